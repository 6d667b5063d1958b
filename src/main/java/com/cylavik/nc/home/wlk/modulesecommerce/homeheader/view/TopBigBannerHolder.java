/*
 * Binds one banner page: shows the bean through data binding, attaches page tracking and, on a
 * click, commits a click track and then opens the bean's link.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.home.databinding.NcHomeItemPageBigBannerBinding;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel;
import com.cylavik.nc.home.wlk.statistic.GenericClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;

public class TopBigBannerHolder extends Holder<HomeHeaderModel.BannerListBean> {
    NcHomeItemPageBigBannerBinding binding;
    public TopBigBannerHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void initView(View view) {
        // updateUI does nothing while this binding is null.
        binding = (NcHomeItemPageBigBannerBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void updateUI(HomeHeaderModel.BannerListBean bean) {
        if (binding == null || bean == null) {
            return;
        }
        binding.setBanner(bean);
        IndexStatisticUtils.statisticIndexForPage(binding.getRoot(),
                bean.mti,
                PageKey.INDEX4.getPageKeyCode());
        // A new listener is made for each update and holds this bean, so a reused page opens the
        // link of the banner it shows now.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GenericClickTrack(WLKHomePageFragment.class.hashCode(), WLKHomePageFragment.class.getSimpleName())
                        .withView(binding.getRoot())
                        .commit();
                DirectManager.getInstance().openUri(bean.link);
            }
        });
        // Applies the bindings at once, so a reused page does not show the previous bean for a
        // frame.
        binding.executePendingBindings();
    }
}
