/*
 * Drives the coupon-claim module of a detail page. showTicketDialog opens a bottom dialog that
 * lists the model's coupons, and a tap there or on the outer area goes through getTicketClick.
 * Coupons with need_buy 1 open their buy_url, while need_buy 0 coupons are claimed through
 * GetTicketRepository, whose result getResult exposes. Claiming needs a logged-in user, which
 * mViewHolder.visible records. When the user is logged out, the tapped coupon waits in mBean while
 * the login page opens, and refreshLoginStatus(true) claims it afterwards.
 */
package com.cylavik.nc.detail.modules.getticket.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.getticket.model.GetTicketRepository;
import com.cylavik.nc.detail.modules.getticket.pojo.GetTicketViewHolder;
import com.cylavik.nc.detail.modules.getticket.view.DialogListView;
import com.cylavik.nc.detail.modules.getticket.view.GetTicketAdapter;
import com.cylavik.nc.detail.network.model.GetTicketModel;
import com.cylavik.nc.detail.statistic.track.getticket.GetTicketAreaClickTrack;
import com.cylavik.nc.detail.statistic.track.getticket.GetTicketDialogItemClickTrack;
import com.cylavik.nc.detail.statistic.track.getticket.GetTicketDialogShowTrack;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.base.ThreadManager;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;

/**
 * 立即领券viewModel
 *
 */

public class GetTicketViewModel extends BaseModuleViewModel<GetTicketModel> {
    /**
     * Milliseconds getTicket waits after dismissing the dialog before it starts the claim.
     */
    private static final int DELAY_TIME = 250;

    private static final String TAG = "GetTicketViewModel";
    public final StatusObservableModel mStatusModel = new StatusObservableModel();
    /**
     * Its visible flag holds the login state: refreshLoginStatus writes it, and getTicketClick and
     * closeDialog read it.
     */
    private GetTicketViewHolder mViewHolder = new GetTicketViewHolder();
    private BaseDialogHelper dialogListView;
    /**
     * Coupon waiting for a login. getTicketClick sets it; refreshLoginStatus consumes it and
     * clearCouponsId drops it.
     */
    private Coupon mBean;
    /**
     * Route of the pending coupon, so the claim after login takes the same path.
     */
    private boolean isOut = false;
    private GetTicketAdapter mGetTicketAdapter;
    private GetTicketRepository mGetTicketRepository;
    private Fragment mFragment;

    /**
     * Leaves the fragment and repository unset, so showTicketDialog returns at once.
     */
    public GetTicketViewModel() {

    }

    public GetTicketViewModel(Fragment fragment) {
        mFragment = fragment;
        mGetTicketRepository = new GetTicketRepository();
        // Nothing is pending yet, so this only sets the login flag; closeDialog finds no dialog
        // and does nothing.
        initLoginStatus();
    }

    /**
     * 设置初始化登录状态
     */
    private void initLoginStatus() {
        if (UserHelper.getInstance().isLoggedIn()) {
            refreshLoginStatus(true);
        } else {
            refreshLoginStatus(false);
        }
    }

    public void showTicketDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mFragment == null) {
            return;
        }
        //埋点
        new GetTicketAreaClickTrack(mFragment).commit();
        new GetTicketDialogShowTrack(mFragment).commit();

        mGetTicketAdapter = new GetTicketAdapter(activity);
        dialogListView = new DialogListView(activity,
                mFragment,
                TextUtil.getString4(R.string.nc_detail_dialog_bottom_ticket_title),
                mGetTicketAdapter,
                "from_ticket");
        dialogListView.show2();
        mGetTicketAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Only item views tagged with a Coupon react, and they always take the dialog path
                // (isOut false).
                if (view.getTag() instanceof Coupon) {
                    Coupon bean = (Coupon) view.getTag();
                    getTicketClick(bean, false);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });

        GetTicketModel getTicketModel = getModel();
        if (getTicketModel != null) {
            if (!Utils.isListEmpty(getTicketModel.coupon_list)) {
                mGetTicketAdapter.addAll(getModel().coupon_list);
            } else if (!Utils.isListEmpty(getTicketModel.coupon_show_list)) {
                mGetTicketAdapter.addAll(getModel().coupon_show_list);
            }
        }
    }

    /**
     * 列表点击统一处理
     *
     * @param bean  领券数据
     * @param isOut 是否外层点击
     */
    public void getTicketClick(Coupon bean, boolean isOut) {
        // The bean and path are stored before the null check, so a null bean also clears any
        // pending coupon.
        mBean = bean;
        this.isOut = isOut;
        if (mBean == null) {
            return;
        }
        // need_buy 1 goes to purchase without a login. need_buy 0 needs a login; otherwise the
        // coupon stays in mBean for refreshLoginStatus. Other values are only tracked.
        if (mBean.need_buy == 1) {
            initTicket(mBean, isOut);
        } else if (mBean.need_buy == 0) {
            if (mViewHolder.visible.get()) {
                initTicket(mBean, isOut);
            } else {
                ArouterUtil.openLoginPage(true);
            }
        }
        getTicketDialogClickTrack();
    }

    /**
     * 购买弹窗点击埋点
     */
    private void getTicketDialogClickTrack() {
        if (mFragment != null) {
            if (mBean != null) {
                new GetTicketDialogItemClickTrack(mFragment, mBean.coupon_id, mBean.need_buy).commit();
            }
        }
    }

    /**
     * 网络请求领券
     */
    private void initTicket(Coupon bean, boolean isOut) {
        if (isOut) {
            getTicketOut(bean);
        } else {
            getTicket(bean);
        }
    }

    /**
     * 获取网络请求数据
     */
    public MutableLiveData<Resource<CommonModel>> getResult() {
        return mGetTicketRepository.getResultData();
    }

    /**
     * 立即领券
     */
    public void getTicket(Coupon bean) {
        // closeDialog returns true only when no dialog was ever built, so a dialog-path claim is
        // dropped before showTicketDialog has run.
        if (closeDialog()) {
            return;
        }
        ThreadManager.postDelayed((() -> getTicketOut(bean)), DELAY_TIME);
    }

    public void getTicketOut(Coupon bean) {
        if (bean == null) {
            return;
        }
        if (bean.need_buy == 1) {
            //去购买
            DirectManager.getInstance().openUri(bean.buy_url);
        } else if (bean.need_buy == 0) {
            // The status is set to 1 before the request goes out; the outcome arrives through
            // getResult.
            mStatusModel.mStatus.set(1);
            mGetTicketRepository.getTicket(bean);
        }
    }

    public void clearCouponsId() {
        mBean = null;
    }

    /**
     * Returns true when there is no dialog. Otherwise it dismisses the dialog, but only while the
     * user counts as logged in, and returns false.
     */
    private boolean closeDialog() {
        if (dialogListView == null) {
            return true;
        }
        if (mViewHolder.visible.get()) {
            dialogListView.dismiss();
        }
        return false;
    }

    /**
     * 刷新登录状态
     */
    public void refreshLoginStatus(boolean loginSuccess) {
        // Stays 0 when nothing is pending, so a null bean still reaches the claim branch, where
        // getTicketOut returns on null.
        int needBuy = 0;
        if (loginSuccess) {
            mViewHolder.visible.set(true);
        } else {
            mViewHolder.visible.set(false);
        }
        Coupon bean = mBean;
        // The stored bean is consumed here, so a later login refresh does not claim it again.
        mBean = null;
        if (bean != null) {
            needBuy = bean.need_buy;
        }
        // Example: a logged-out tap on a need_buy 0 coupon in the dialog leaves it pending with
        // isOut false. refreshLoginStatus(true) then calls getTicket, which dismisses the dialog
        // and claims the coupon 250 ms later.
        if (loginSuccess && needBuy == 0) {
            if (isOut) {
                getTicketOut(bean);
            } else {
                getTicket(bean);
            }
        }
        closeDialog();
    }

    @Override
    public boolean needHideModule(GetTicketModel model) {
        GetTicketModel mModel = getModel();
        // Ignores its argument and checks the current model. Because && binds before ||, the
        // module hides when the model is null or both lists are empty.
        return mModel == null || Utils.isListEmpty(mModel.coupon_list) && Utils.isListEmpty(mModel.coupon_show_list);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
