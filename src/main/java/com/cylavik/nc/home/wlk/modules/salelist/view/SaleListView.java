/*
 * Renders one sale-list entry on the home page from a SaleListModel and handles taps on its
 * container. setItemData stores the model, tags the root and container with its mti for
 * statistics, reports exposure and binds the model to the layout; onClick later reads that stored
 * model. A tap on cl_container sends an area-click track, then opens the item's link for a
 * logged-in user or the login screen otherwise.
 */
package com.cylavik.nc.home.wlk.modules.salelist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeLayoutSaleListInfoBinding;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleListModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.home.wlk.statistic.SaleListAreaClickTrack;
import com.cylavik.nc.mti.app.Mti;

import common.core.event.LoginEvent;

import java.util.List;

public class SaleListView extends BaseFrameLayout<SaleListModel> implements View.OnClickListener {

    NcHomeLayoutSaleListInfoBinding binding;

    public SaleListView(Context context) {
        super(context);
        inflateBinding(context);
    }

    public SaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public SaleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        // Inflated with attachToRoot true, so the layout becomes a child of this frame whichever
        // constructor runs.
        binding = NcHomeLayoutSaleListInfoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void setItemData(SaleListModel item) {
        // A missing binding or item leaves the previous data and bindings untouched.
        if (binding == null || item == null) {
            return;
        }
        // data follows each bound item, so onClick and navigateOrLogin read the shown one.
        data = item;

        IndexStatisticUtils.statisticIndex(binding.getRoot(), item.mti);
        IndexStatisticUtils.statisticIndex(binding.containerLayout,item.mti);
        IndexExposureInfoUtils.exposeIndexModuleB(binding.getRoot());
        binding.setSaleListModel(item);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        if(data==null){
            return ;
        }
        int id = v.getId();
        Fragment fragment = null;
        // The view's context must be an AppCompatActivity, otherwise this cast throws.
        AppCompatActivity mHomeFragmentActivity = ((AppCompatActivity) v.getContext());
        if(mHomeFragmentActivity!=null&&mHomeFragmentActivity.getSupportFragmentManager()!=null&&!Utils.isListEmpty(mHomeFragmentActivity.getSupportFragmentManager().getFragments())){
            List<Fragment> fg = mHomeFragmentActivity.getSupportFragmentManager().getFragments();
            // The first fragment in the activity's support fragment manager owns the click track.
            // With no fragments, the track is skipped but navigation still happens.
            fragment = fg.get(0);
        }
        if (id == R.id.cl_container) {
            if (fragment != null) {
                SaleListAreaClickTrack saleListAreaClickTrack = new SaleListAreaClickTrack(fragment, Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v));
                saleListAreaClickTrack.commit();
            }
            navigateOrLogin();
        }

    }
    private void navigateOrLogin() {
        if (UserHelper.getInstance().isLoggedIn()) {
            // The empty first argument is passed as is; only the item's linkUrl selects the
            // target.
            DirectManager.getInstance().openApiCommand("", data.linkUrl);
        } else {
            // 未登录跳转登录
            LoginEvent event = new LoginEvent("from_sale_list");
            DirectManager.getInstance().openLogin(event);
        }
    }
}
