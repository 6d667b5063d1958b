/*
 * Footer for the new-car section with a view-all button and a service button. Construction
 * inflates a data-bound layout, builds a NewCarViewModel on the host activity's first fragment,
 * reads the saved consultant link and registers an exposure on the left area. The consultant link
 * drives the service side. When it is non-empty, the right area is shown and gets its own
 * exposure; when it is empty, that area is hidden and its exposure is cleared. A tap opens the
 * link, or places a phone call when there is none. A delivered IsOnlineConsultantEvent can replace
 * the link later.
 */
package com.cylavik.nc.home.agent.newcar.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.event.IsOnlineConsultantEvent;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.newcar.viewmodel.NewCarViewModel;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeNewCarFooterBinding;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

public class NewCarFooterView extends BaseFrameLayout implements View.OnClickListener {
    private NcHomeLayoutHomeNewCarFooterBinding binding;
    private NewCarViewModel viewModel;
    private String onlineConsultingLink;

    /**
     * Describes onClick for the click aspect; it is built once when the class loads and reused for
     * every click.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory =  new Factory("NewCarFooterView.java", NewCarFooterView.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.agent.newcar.view.NewCarFooterView", "android.view.View", "v", "", "void"), 60);
    }


    public NewCarFooterView(Context context) {
        super(context);
        init(context);
    }

    public NewCarFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_home_layout_home_new_car_footer, this, true);
        binding.setClickListener(this);
        // The context must be an AppCompatActivity whose fragment manager already holds a
        // fragment, or the cast or get(0) throws.
        viewModel = new NewCarViewModel(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0));

        // If the preference is missing, the value is an empty string, and that hides the service
        // entry.
        String mOnlineConsultingLink = SharePreferenceManager.getInstance(Common.getInstance().getAppContext()).getStringOrDefault("online_consultant_link", "");
        setmOnlineConsultingLink(mOnlineConsultingLink);

        trackNewCarExposure();
    }

    @Override
    public void setItemData(Object data) { }

    @Override
    public void onClick(View v) {
        // The aspect is notified before the id is checked, so it sees every click on this
        // listener.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);

        int id = v.getId();
        if (id == R.id.home_look_all_new_car) {
            if (viewModel != null) {
                viewModel.onViewAllBrandClick();
            }
        } else if (id == R.id.home_service_call) {
            if (viewModel != null) {
                // A consultant link opens the consultant page; without one the service phone is
                // called.
                if (!TextUtils.isEmpty(onlineConsultingLink)) {
                    viewModel.openConsultantPage(onlineConsultingLink);
                } else {
                    viewModel.callServicePhone(getContext());
                }
            }
        }
    }

    private void trackNewCarExposure() {
        ExposureEngine.setExposureInfo(binding.leftLayout, new ExposureInfo("95448152"));
    }


    /**
     * Visibility and right-area exposure both follow the link. The exposure helpers read
     * binding.rightLayout directly, so init only calls this after inflation.
     */
    public void setmOnlineConsultingLink(String link) {
        onlineConsultingLink = link;
        if (binding != null) {
            binding.setVisible(!TextUtils.isEmpty(link));
        }
        if (!TextUtils.isEmpty(link)) {
            trackConsultantExposure();
        } else {
            clearConsultantExposure();
        }
    }

    @Subscribe
    public void onEventMainThread(IsOnlineConsultantEvent consultantEvent) {
        if (consultantEvent != null) {
            // consultantId becomes the new link, so an empty id hides the service entry again and
            // drops its exposure.
            setmOnlineConsultingLink(consultantEvent.consultantId);
        }
    }

    private void trackConsultantExposure() {
        ExposureEngine.setExposureInfo(binding.rightLayout, new ExposureInfo("95411300"));
    }

    private void clearConsultantExposure() {
        ExposureEngine.clearExposureInfo(binding.rightLayout);
    }
}
