/*
 * Footer of the new-car home section, offering a "look all" entry and an online consulting entry
 * whose visibility follows a stored link. The link is read from shared preferences at construction
 * and can later be replaced by a ConsultingLinkEvent posted on the EventBus; each change toggles
 * the consulting view and its exposure tracking together. In cellInited the view registers with
 * the EventBus and resolves NewCarService from the cell's service manager, and postUnBindView
 * unregisters it, so link events reach this view only between those two calls.
 */
package com.cylavik.newcar.modules.home.agent.newcar.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.statistic.track.TrackEvent;
import com.cylavik.nc.core.statistic.track.Tracker;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.NewCarFooterBinding;
import com.cylavik.newcar.event.ConsultingLinkEvent;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.newcar.service.NewCarService;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.base.AppHost;
import common.core.mvvm.view.CellBindable;
import common.core.utils.preference.SharedPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewCarFooterView extends BaseFrameLayout implements View.OnClickListener, CellBindable {

    private NewCarFooterBinding binding;

    private NewCarService newCarService;

    private String mOnlineConsultingLink;


    public NewCarFooterView(Context context) {
        super(context);
        initView(context);
    }

    public NewCarFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The binding must exist before the link setter below runs, because that setter writes
        // visibility into it and binds tracking to its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_new_car_footer,
                this, true);
        binding.setListener(this);
        // An empty default means the consulting entry starts hidden until a non-empty link is
        // stored in preferences or posted as an event.
        setmOnlineConsultingLink(SharedPrefs.getInstance(AppHost.getInstance().getContext()).
                getString("online_consultant_link", ""));
        trackExposure();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_look_all_new_car:
                if (newCarService != null) {
                    newCarService.onLookAllClick();
                }
                break;
            case R.id.home_service_call:
                if (newCarService != null) {
                    // With a link the service gets the URL; with an empty or null link it falls
                    // back to the context-based overload instead.
                    if (!TextUtils.isEmpty(mOnlineConsultingLink)) {
                        newCarService.onServiceCallClick(mOnlineConsultingLink);
                    } else {
                        newCarService.onServiceCallClick(getContext());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        EventBus.getDefault().register(this);
        newCarService =
                cell.serviceManager == null ? null : cell.serviceManager.getService(NewCarService
                        .class);
    }

    @Override
    public void postBindView(BaseCell cell) {
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        // Pairs with the register call in cellInited; unregistering before the base unbind keeps
        // link events from reaching a view that is no longer bound to a cell.
        EventBus.getDefault().unregister(this);
        super.postUnBindView(cell);
    }

    @Override
    public void setItemData(Object data) {
    }

    private void trackExposure() {
        Tracker.bindTrack(binding.lookAllNewCarView,
                new TrackEvent("95448152"));
    }

    /**
     * Setting "" or null hides the consulting entry and unbinds its exposure tracking; any other
     * string shows it and binds tracking, so both change together on every call.
     */
    public void setmOnlineConsultingLink(String link) {
        mOnlineConsultingLink = link;
        if (binding != null) {
            binding.setConsultingVisible(!TextUtils.isEmpty(link));
        }
        if (!TextUtils.isEmpty(link)) {
            trackConsultingShow();
        } else {
            hideConsulting();
        }
    }

    @Subscribe
    public void onEventMainThread(ConsultingLinkEvent event) {
        if (event != null) {
            setmOnlineConsultingLink(event.link);
        }
    }

    private void trackConsultingShow() {
        Tracker.bindTrack(binding.serviceCallView,
                new TrackEvent("95411300"));
    }

    private void hideConsulting() {
        Tracker.unbindTrack(binding.serviceCallView);
    }
}
