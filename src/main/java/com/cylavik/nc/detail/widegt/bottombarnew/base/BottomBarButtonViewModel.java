/*
 * Holds one bottom-bar button's server data and the page bundle, and reports its tracking events.
 * onClick and commitShowTrack read the same page fields from the bundle to build a click or show
 * track. onClick also runs onClickImpl, whose default opens a fixed API path and then the data's
 * link. Subclasses can override init, onClickImpl, doNextAction and helpDraw, and the factory sets
 * the lifecycle owner and track source before init. The popup helper is created on the first show
 * and then reused.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.collect.GZCollectRepository;
import com.cylavik.nc.detail.event.FinanceBottomClickEvent;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.detail.statistic.track.bottombar.ShowInfo;
import com.cylavik.nc.detail.statistic.track.bottombar.ShowTrack;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarPopUpHelper;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.IViewModel;

import org.greenrobot.eventbus.EventBus;

public class BottomBarButtonViewModel implements IViewModel {

    protected Bundle bundle;
    private static final String TITLE = "title";
    /**
     * BottomBarViewModel.dispatchNextAction compares this value with the target action to choose a
     * button.
     */
    public String action = "";
    protected BottomBarPopUpHelper helper;
    protected BottomBarView mParent;
    protected Misc.BtnListBean mData;
    public DetailRepository detailRepository = new DetailRepository();
    public GZCollectRepository collectRepository = new GZCollectRepository();
    protected LifecycleOwner owner;
    protected int trackFrom;

    public BottomBarButtonViewModel(Misc.BtnListBean data, Bundle bundle) {
        mData = data;
        this.bundle = bundle;
        if (mData != null) {
            this.action = mData.action;
        }
    }

    /**
     * 按钮的点击事件
     */
    public final void onClick(View view) {
        // Both are needed to build the track, so when either is null the click does nothing, and
        // onClickImpl does not run either.
        if (mData == null || bundle == null) {
            return;
        }
        // Missing keys default to empty strings and page id 0, so the track can still be built.
        String pageType = bundle.getString("page_type", "");
        int pageId = bundle.getInt("page_id", 0);
        String pageName = bundle.getString("page_name", "");

        ClickInfo info = new ClickInfo();
        info.eventId = mData.eventId;
        info.params.put("btn_title", mData.title);
        String title = bundle.getString("selected_title", "");
        String productIdSecret = bundle.getString("productIdSecret", "");
        info.params.put(TITLE, title);
        info.params.put("productIdSecret", productIdSecret);

        // A track source of 1, set through the factory, also posts a FinanceBottomClickEvent on
        // the default EventBus before the click is handled.
        if (1 == trackFrom) {
            EventBus.getDefault().post(new FinanceBottomClickEvent());
        }

        // onClickImpl runs before the track is committed and gets the same ClickInfo, so params an
        // override adds appear in the click track.
        onClickImpl(info);
        new ClickTrack(PageType.get(pageType), pageId, pageName)
                .addClickInfo(info)
                .withMtiJson(Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view))
                .commit();
    }

    /**
     * 按钮的show深度流埋点
     *
     * @param view 按钮的view
     */
    public void commitShowTrack(View view) {
        // Unlike onClick, a null view also aborts here, since the mti data is built from the view.
        if (mData == null || bundle == null || view == null) {
            return;
        }
        String pageType = bundle.getString("page_type", "");
        int pageId = bundle.getInt("page_id", 0);
        String pageName = bundle.getString("page_name", "");

        ShowInfo info = new ShowInfo();
        info.eventId = mData.eventId;
        info.params.put("btn_title", mData.title);
        String title = bundle.getString("selected_title", "");
        String productIdSecret = bundle.getString("productIdSecret", "");
        info.params.put(TITLE, title);
        info.params.put("productIdSecret", productIdSecret);

        new ShowTrack(PageType.get(pageType), pageId, pageName)
                .addShowInfo(info)
                .withMtiJson(Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view))
                .commit();

    }

    /**
     * 按钮的点击事件实现
     *
     * @param info 深度流信息
     */
    public void onClickImpl(ClickInfo info) {
        DirectManager.getInstance().openApiPath("openMarkCheckIndexTask");
        // 按钮唤起跳转
        DirectManager.getInstance().openUri(mData.link);
    }

    public void doNextAction(String action, Bundle params) {
    }

    public void init() {
    }

    /**
     * 按钮的自定义绘制
     *
     * @param container       按钮的容器
     * @param descriptionText 按钮的文字
     * @param imageView       按钮的图标
     * @return 返回true则拦截默认绘制
     */
    public boolean helpDraw(ViewGroup container,
                            TextView descriptionText,
                            SimpleDraweeView imageView) {
        // The default returns false, so the button's standard drawing runs.
        return false;
    }

    /**
     * 设置底bar父视图
     *
     * @param parent
     */
    public void setParent(BottomBarView parent) {
        mParent = parent;
    }

    public final void bindLifecycleOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void setTrackFrom(int from) {
        this.trackFrom = from;
    }

    public Misc.BtnListBean getData() {
        return mData;
    }

    public Bundle getArgumentData() {
        return bundle;
    }

    public String getAction() {
        return action;
    }

    public void showPopupWindow(Context context, View v) {
        // The helper is built once, from the first context and anchor view; later calls reuse it
        // even when a different view is passed.
        if (helper == null) {
            helper = new BottomBarPopUpHelper(context, v);
        }
        helper.showConsultPopUp(getData());
    }

    public void hidePopupWindow() {
        // No helper exists until a popup has been shown, so hiding before that does nothing.
        if (helper == null) {
            return;
        }
        helper.dismiss();
    }
}
