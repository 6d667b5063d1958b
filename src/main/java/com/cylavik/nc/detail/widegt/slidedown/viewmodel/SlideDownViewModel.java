/*
 * Submits the banner's lead data through ClueRepository, sending logged-out users to login first.
 * It also sends statistic, click and show tracking events for the detail page.
 */
package com.cylavik.nc.detail.widegt.slidedown.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.ClueRepository;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonMonitorTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.event.LoginEvent;
import common.core.utils.ToastUtil;

public class SlideDownViewModel {

    private ClueRepository clueRepository;

    public SlideDownViewModel() {
        clueRepository = new ClueRepository();
    }

    /**
     * 提交线索留资需要先校验用户是否登录
     * @param bean 带提交数据
     */
    public void submitWithLogin(IBNetModel.IBDialogBean bean) {
        // The logged-out path submits nothing here. SlideDownView.onEvent calls submit when the
        // tagged LoginEvent comes back.
        if (UserHelper.getInstance().isLoggedIn()) {
            submit(bean);
        } else {
            // 未登录用户走登录流程，然后继续提交留资
            LoginEvent event = new LoginEvent("login_event_tag_slide_down_view");
            DirectManager.getInstance().openLogin(event);
        }
    }

    /**
     * 提交线索留资信息
     * @param bean 待提交数据
     */
    public void submit(IBNetModel.IBDialogBean bean) {
        // A null bean ends here, with no toast, no tracking and no request.
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.message)) {
            ToastUtil.showLongToast(bean.message);
        }
        // An empty carId is only reported to monitoring, with service=empty. The submit below
        // still runs.
        if (TextUtils.isEmpty(bean.carId)) {
            new CommonMonitorTrack(0,"",
                    PageType.DETAIL).setEventId("901628758041")
                    .putParams("service", "empty").asyncCommit();
        }
        clueRepository.submitStoreAppoint(bean.cluePhone, bean.carId, bean.cluePlatform,"");
    }

    public void trackStatistic(View view, IBNetModel.IBDialogBean dialogBean) {
        // A view is registered only when the bean carries mti. Otherwise nothing is tracked.
        if (dialogBean != null && dialogBean.mti != null) {
            StatisticUtil.trackClick(view, PageKey.DETAIL.getPageKeyCode(), dialogBean.mti);
        }
    }

    public void trackClick(View target, Fragment fragment, String title) {
        new CommonClickTrack(fragment, PageType.DETAIL).bindView(target).putParams("title",title).asyncCommit();
    }

    public void trackShow(View target, Fragment fragment) {
        new CommonShowTrack(fragment, PageType.DETAIL).bindView(target).asyncCommit();
    }


}
