/*
 * Builds the "mine" tab: the user header, an order summary and a server-driven list of menu rows.
 * At creation it registers on EventBus, starts loading the menu and attaches the order observer.
 * If a user is already logged in it also fetches orders with the stored token; otherwise it shows
 * the not-logged-in order state. The login-success, logout and order-refresh events update the
 * same view-model fields again and reload orders, so the page follows login changes made anywhere
 * in the app. Clicks on menu rows come back through click(), which opens a native page, opens a
 * web page or places a service call, depending on the row's type.
 */
package com.cylavik.newcar.modules.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.MineFragmentBinding;
import com.cylavik.newcar.databinding.MineItemBinding;
import com.cylavik.newcar.event.LoginSuccessEvent;
import common.core.event.LogoutEvent;
import com.cylavik.newcar.event.OrderRefreshEvent;
import com.cylavik.newcar.config.Config;
import com.cylavik.newcar.router.NativeLinkChecker;
import com.cylavik.newcar.router.NativeLinkOpener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.html.Html5Fragment;
import com.cylavik.newcar.modules.html.launch.Html5LaunchParams;
import com.cylavik.newcar.modules.html.launch.WebUserInfoManager;
import com.cylavik.newcar.modules.list.pop.FilterManager;
import com.cylavik.newcar.modules.main.MainFragment;
import com.cylavik.newcar.modules.mine.viewmodel.MineViewModel;
import com.cylavik.newcar.network.model.MineModel;
import com.cylavik.newcar.network.model.MineOrderModel;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.statistic.track.mine.FeedbackClickTrack;
import com.cylavik.newcar.statistic.track.mine.HeadIconClickTrack;
import com.cylavik.newcar.statistic.track.mine.MineItemTrack;
import com.cylavik.newcar.statistic.track.mine.OrderClickTrack;
import com.cylavik.newcar.statistic.track.mine.SettingClickTrack;
import com.cylavik.newcar.utils.CityManager;
import com.cylavik.newcar.utils.PhoneCallHelper;
import com.cylavik.newcar.utils.UserManager;

import common.core.mvvm.viewmodel.Resource;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.ExpandFragment;
import common.utils.StatusBarUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.internetenvsetting.HostChangedManager;

public class MineFragment extends BaseUiFragment implements MineItemClickListener{

    private MineViewModel mMineViewModel;

    private MineFragmentBinding mFragmentMineBinding;

    /**
     * Supplied by setMainFragment; the pick-a-car click switches its tab, so it must be set before
     * that button can be pressed.
     */
    private MainFragment mMainFragment;

    /**
     * Last order summary with data; both order-link clicks do nothing until it is set.
     */
    private MineOrderModel mMineOrderModel;

    /**
     * Menu row type that opens a page, native or web, from the row's link.
     */
    private static final int TYPE_OPEN_PAGE = 1;

    /**
     * Menu row type that fetches and dials the service phone for the current city.
     */
    private static final int TYPE_CALL_PHONE = 2;

    @Override
    protected void report() {

    }

    @Override
    public void onStartImpl() {
        super.onStartImpl();

    }

    public void setMainFragment(MainFragment fragment){
        mMainFragment = fragment;
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyImpl; the event handlers below depend on
        // this registration.
        EventBus.getDefault().register(this);

        mMineViewModel = new MineViewModel(getApplication());

        mFragmentMineBinding = MineFragmentBinding.inflate(inflater);

        mFragmentMineBinding.setFragment(this);

        mFragmentMineBinding.setViewModel(mMineViewModel);

        mFragmentMineBinding.orderLayout.setViewModel(mMineViewModel);

        // The order observer is attached before getOrderModel can run, so the first order response
        // is not missed.
        getMineInfo();

        bindOrderModel();

        // Same setup as the LoginSuccessEvent handler, applied here for a user who was already
        // logged in when the page was built.
        if(UserManager.getInstance().isLogin()){
            mMineViewModel.hasUnreadMessage.set(true);
            mMineViewModel.loginHint.set(UserManager.getInstance().getPhone());
            mMineViewModel.promotionText.set(getContext().getResources().getString(R.string.mine_tip));
            getOrderModel(UserManager.getInstance().getToken());
        } else {
            showOrderData(ORDER_STATUS_NO_LOGIN);
        }

        return mFragmentMineBinding.getRoot();
    }

    private void getMineInfo() {
        // These timing fields come from the base class and record when the network request and the
        // UI build start and end.
        mStartTimeOfNet = System.currentTimeMillis();
        mMineViewModel.getMineInfo().observe(this, new Observer<Resource<MineModel>>() {
            @Override
            public void onChanged(@Nullable Resource<MineModel> model) {
                if(model.status == 0){
                    mStartTimeOfGenerateUi = System.currentTimeMillis();
                    mMineViewModel.showBanner.set(true);
                    // Cleared before each rebuild so repeated responses replace the rows instead
                    // of adding to them.
                    mFragmentMineBinding.llMineItems.removeAllViews();
                    if(model.data != null && model.data.mList != null && model.data.mList.size() > 0){
                        // Each inner list is one group: its first row shows the group gap, and
                        // later rows show a thin divider. For [[A,B],[C]], A and C get gaps and B
                        // gets a divider.
                        for(List<MineModel.ListBean> mineItemList : model.data.mList){
                            boolean divider = true;
                            for(MineModel.ListBean item : mineItemList){
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_layout,null);
                                MineItemBinding itemBinding = DataBindingUtil.bind(view);
                                if (divider){
                                    itemBinding.groupSpace.setVisibility(View.VISIBLE);
                                    itemBinding.itemDivider.setVisibility(View.GONE);
                                    divider = false;
                                } else {
                                    itemBinding.groupSpace.setVisibility(View.GONE);
                                    itemBinding.itemDivider.setVisibility(View.VISIBLE);
                                }
                                itemBinding.setItem(item);
                                itemBinding.setListener(MineFragment.this);
                                mFragmentMineBinding.llMineItems.addView(view);
                            }
                        }
                    }
                    mEndTimeOfGenerateUi = System.currentTimeMillis();
                }else{
                    mMineViewModel.showBanner.set(false);
                }
            }
        });
    }

    private void bindOrderModel(){
        mMineViewModel.getOrderResult().observe(this, new Observer<Resource<MineOrderModel>>() {
            @Override
            public void onChanged(@Nullable Resource<MineOrderModel> model) {
                // Any status-0 response is passed to the layout, even with null data; only
                // non-null data is kept for the link clicks.
                if(model.status == 0){
                    mFragmentMineBinding.orderLayout.setOrder(model.data);
                    if(model.data != null){
                        mMineOrderModel = model.data;
                        // The flag is set from whether the order-list link is present.
                        if(!TextUtils.isEmpty(mMineOrderModel.mOrderListLink)) {
                            mMineViewModel.isRefreshing.set(true);
                        } else{
                            mMineViewModel.isRefreshing.set(false);
                        }
                        showOrderData(ORDER_STATUS_LOGIN_HAS_DATA);
                    } else{
                        showOrderData(ORDER_STATUS_LOGIN_NO_DATA);
                    }
                } else if(model.status == 1){
                    // Server code 408051 is handled as a forced logout: posting LogoutEvent resets
                    // this page through its own handler, and the stored user is cleared as well.
                    if (model.code == 408051){
                        EventBus.getDefault().post(new LogoutEvent());
                        UserManager.getInstance().logout();
                    } else {
                        showOrderData(ORDER_STATUS_LOGIN_NO_DATA);
                    }
                }else{
                    showOrderData(ORDER_STATUS_LOGIN_NO_DATA);
                }
            }
        });
    }

    /**
     * The result comes through the observer attached in bindOrderModel, not as a return value.
     */
    private void getOrderModel(String token){
        mMineViewModel.getOrders(token);
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()){
            case R.id.iv_head_icon:
                new HeadIconClickTrack(this).commit();
                go2Login();
                break;
            case R.id.ll_setting_item:
                // The program's setting page, the twin of the older SettingFragment.
                ARouter.getInstance().build("/nc_mine/set").navigation();
                break;
            case R.id.ll_order_detail:
                new OrderClickTrack(MineFragment.this,"1").commit();
                if(mMineOrderModel != null) {
                    // Adds the token with "&", so the detail link must already carry a query
                    // string.
                    Html5Fragment.start(this, "订单详情", mMineOrderModel.mMoreOrdersLink + "&token=" + UserManager.getInstance().getToken());
                }
                break;
            case R.id.tv_check_all_order:
                if(mMineOrderModel != null) {
                    Html5Fragment.start(this, "订单列表", mMineOrderModel.mOrderListLink);
                }
                break;
            case R.id.tv_pick_out_car:
                // Clears the shared filters so the car list opened on tab 1 starts unfiltered.
                FilterManager.getInstance().getFilters().clear();
                mMainFragment.changeTab(1, true);
                break;
            case R.id.ll_order_logout:
                new OrderClickTrack(MineFragment.this,"0").commit();
                go2Login();
                break;
        }
        return super.onClickImpl(view);
    }

    private void go2Login(){
        // Each tap creates and shows a new LoginFragment on top of this page.
        LoginFragment loginFragment = ExpandFragment.newFragment(getContext(),LoginFragment.class);
        showFragment(loginFragment);
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(LoginSuccessEvent event){
        // Guarded by isAdded because getContext() is needed for the resource string and would be
        // unavailable on a detached fragment.
        if (isAdded()){
            mMineViewModel.hasUnreadMessage.set(true);
            mMineViewModel.loginHint.set(UserManager.getInstance().getPhone());
            mMineViewModel.promotionText.set(getContext().getResources().getString(R.string.mine_tip));
            getOrderModel(UserManager.getInstance().getToken());
        }
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event){
        if (isAdded()){
            mMineViewModel.hasUnreadMessage.set(false);
            mMineViewModel.loginHint.set("点击头像登录");
            mMineViewModel.promotionText.set(getContext().getResources().getString(R.string.mine_tip));
            showOrderData(ORDER_STATUS_NO_LOGIN);

            if (getActivity() != null) {
                // Passes the current host environment and channel so the web user-info launch
                // follows the logged-out state.
                Html5LaunchParams launchParams = new Html5LaunchParams(getActivity(), HostChangedManager.getInstance().getEnvironment().toString(), "49", Config.channel);
                WebUserInfoManager.getInstance().launch(launchParams);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(OrderRefreshEvent event){
        // Reloads orders only for a logged-in user, since the request needs a token.
        if (isAdded() && UserManager.getInstance().isLogin()) {
            getOrderModel(UserManager.getInstance().getToken());
        }
    }

    /**
     * Order-area states written into orderCount: not logged in, logged in with an order, and
     * logged in without one.
     */
    public static final int ORDER_STATUS_NO_LOGIN = 0;

    public static final int ORDER_STATUS_LOGIN_HAS_DATA = 1;

    public static final int ORDER_STATUS_LOGIN_NO_DATA = 2;

    /**
     * Copies the state constant into the view model; values other than the three constants are
     * ignored.
     */
    private void showOrderData(int type){
        switch (type){
            case ORDER_STATUS_NO_LOGIN:
                mMineViewModel.orderCount.set(ORDER_STATUS_NO_LOGIN);
                break;
            case ORDER_STATUS_LOGIN_HAS_DATA:
                mMineViewModel.orderCount.set(ORDER_STATUS_LOGIN_HAS_DATA);
                break;
            case ORDER_STATUS_LOGIN_NO_DATA:
                mMineViewModel.orderCount.set(ORDER_STATUS_LOGIN_NO_DATA);
                break;
        }
    }

    @Override
    public void click(MineModel.ListBean item) {
        String link = item.mLink;
        // Types other than the two constants do nothing. Native links are tracked as feedback or
        // setting clicks by a substring of the link before they open.
        if(item.mType == TYPE_OPEN_PAGE){
            if(NativeLinkChecker.isNativeLink(link)){
                if(link.contains("openFeedback")){
                    new FeedbackClickTrack(this).commit();
                } else if(link.contains("openSetting")){
                    new SettingClickTrack(this).commit();
                }
                NativeLinkOpener opener = new NativeLinkOpener();
                opener.open(getContext(), link);
            } else {
                // Non-native links open in a web page, with the row text as its title.
                Html5Fragment.start(this, item.mText, link);
            }
        } else if(item.mType == TYPE_CALL_PHONE){
            showProgressDialog();
            // The dialog stays open until the phone number for the current city arrives; the dial
            // then uses model.data.
            PhoneCallHelper.getServicePhone(CityManager.getInstance().getCityId()).observe(MineFragment.this, new Observer<Resource<String>>() {
                @Override
                public void onChanged(@Nullable Resource<String> model) {
                    dismissDialog();
                    PhoneCallHelper.callPhone(model.data, new MineItemTrack(MineFragment.this));
                }
            });
        }
    }

    @Override
    protected void onVisibilityImpl(int isVisibile) {
        super.onVisibilityImpl(isVisibile);
        if(isVisibile == View.VISIBLE){
            StatusBarUtils.setStatusBar(this.getActivity(), true, false);
        }

        // first makes the manual page report run only on the first time the page becomes visible,
        // not on every return to it.
        if(first && isVisibile == View.VISIBLE){
            first = false;
            reportManual();
        }
    }

    boolean first = true;

    @Override
    public String getPageType() {
        return PageType.MY.getPageType();
    }
}
