/*
 * Binds coupon list items and handles claiming a coupon when its get button is tapped. A tap
 * stores the coupon in pendingCoupon, sets requesting and commits a click track. It then either
 * opens login or asks the view model to receive the coupon. The view model's common LiveData
 * result reaches handleTicketResult, which shows a toast, may open a landing link, and clears both
 * fields. EventBus events resubmit the pending coupon (Record) or release the requesting guard
 * (ClueInfo).
 */
package com.cylavik.nc.list.list.adapter;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.arouter.track.ClueInfo;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListItemCouponBinding;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.cylavik.nc.list.network.model.coupon.CouponModel.Coupon2;
import com.cylavik.nc.list.track.ListIdClickTrack;
import com.cylavik.nc.list.track2.ListTrackHelper;

import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.model.Record;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.StringUtils;
import common.core.utils.ToastUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponViewType extends SingleTypeAdapter {
    /**
     * Result code that, on a failed claim, makes handleTicketResult open the coupon's received
     * link before the message is shown.
     */
    private final int couponType = -3;

    /**
     * Coupon of the claim in progress. It is set on tap, kept across a login redirect so a Record
     * event can resubmit it, and cleared after each LiveData result.
     */
    private Coupon2 pendingCoupon;
    private ListViewModel viewModel;
    /**
     * Blocks a second claim while one is pending. handleTicketResult or a ClueInfo event resets
     * it; a tap that only opens login leaves it set.
     */
    private boolean requesting;

    @Override
    protected void bindItem(ItemViewHolder holder, Object item, int position) {
        bindCoupon(holder, (Coupon2) item, position);
    }

    public CouponViewType(Context context, int layoutRes, ListViewModel viewModel) {
        super(context, layoutRes);

        // Paired with the unregister in onDetachedFromRecyclerView, so the subscriber methods
        // below get events from construction until detach.
        EventBus.getDefault().register(this);
        this.viewModel = viewModel;
        // The context must be a LifecycleOwner, otherwise this cast throws. Each emission is
        // handled whether or not a claim is pending.
        this.viewModel.getCommonLiveData().observe((LifecycleOwner) this.context, resource -> handleTicketResult(resource));
    }

    private void handleTicketResult(Resource resource) {
        if (pendingCoupon != null) {
            // 领取成功，跳转落地页
            if (resource.status == 0) {
                ToastUtils.showShort(StringUtils.getString4(R.string.nc_core_get_ticket_success));
                OpenApiDispatcher.getInstance().open(pendingCoupon.getNotReceivedLink());
            } else if (resource.status == 1) {
                if (resource.code == couponType) {
                    // 已领取，跳转已领取落地页
                    OpenApiDispatcher.getInstance().open(pendingCoupon.getReceivedLink());
                }
                ToastUtils.showShort(resource.message);
            }
        }

        // The reset runs for every result, including one that arrives with no pending coupon, so
        // the next tap is accepted.
        requesting = false;
        pendingCoupon = null;
    }

    /**
     * 初始化View
     */
    @Override
    protected void onItemViewCreated(ItemViewHolder holder, View itemView) {
        super.onItemViewCreated(holder, itemView);
        ((NcListItemCouponBinding) holder.getBinding()).setOnGetClick(v -> {onGetTicketClick(holder, v);});
    }

    /**
     * 点击领取触发的事件
     *
     * @param holder
     * @param view
     */
    private void onGetTicketClick(ItemViewHolder holder, View view) {
        if (requesting){
            return;
        }

        requesting = true;
        // The coupon is read from the holder tag set in bindCoupon, not looked up by adapter
        // position.
        pendingCoupon = (Coupon2) holder.getTag();

        // 点击领取
        new ListIdClickTrack(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0), pendingCoupon.getCouponId())
                .asyncCommit();

        // Without a login the claim is deferred: requesting and pendingCoupon stay set, and the
        // coupon is resubmitted only if a Record event arrives.
        if (!UserSession.getInstance().isLoggedIn()) {
            RouteNavigator.openLogin(true);
            return;
        }

        viewModel.receiveCoupon(pendingCoupon);
    }

    protected void bindCoupon(ItemViewHolder holder, final Coupon2 item, int position) {
        if (holder == null || item == null) {
            return;
        }
        // onGetTicketClick and onItemAttached read this tag back, so it must be set before either
        // of them runs.
        holder.setTag(item);
        ((NcListItemCouponBinding) holder.getBinding()).setCoupon(item);
        if (TextUtils.isEmpty(item.getUrl())) {
            ((NcListItemCouponBinding) holder.getBinding()).ivCouponBg.setImageResource(R.drawable.nc_list_bg_coupon);
        }

        // 格式化优惠券金额，如1000.00 -> 1000，800.5 -> 800，800.23 -> 800
        String price = String.valueOf(new BigDecimal(item.getPrice()).intValue());
        ((NcListItemCouponBinding) holder.getBinding()).tvPrice.setText(TextUtils.isEmpty(price) ? "" : price);
        ((NcListItemCouponBinding) holder.getBinding()).executePendingBindings();
    }

    /**
     * 收到事件后，重新触发领券
     *
     * @param record
     */
    @Subscribe
    public void onEventMainThread(Record record) {
        // This only resubmits the claim; requesting keeps the value set by the original tap, and
        // the claim result clears it.
        if (pendingCoupon != null) {
            viewModel.receiveCoupon(pendingCoupon);
        }
    }

    /**
     * 重置领取状态
     *
     * @param clueInfo
     */
    @Subscribe
    public void onEventMainThread(ClueInfo clueInfo) {
        if (requesting) {
            requesting = false;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onItemAttached((ItemViewHolder) holder);
    }

    /**
     * 曝光优惠券数据
     *
     * @param holder
     */
    public void onItemAttached(ItemViewHolder holder) {
        // The tag must already hold a Coupon2 from bindCoupon; a null tag fails at getCouponId.
        super.onViewAttachedToWindow(holder);
        ListTrackHelper.trackIdClick(holder.getItemView(), ((Coupon2) holder.getTag()).getCouponId());
    }
}
