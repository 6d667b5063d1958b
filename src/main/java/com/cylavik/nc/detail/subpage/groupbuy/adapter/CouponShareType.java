/*
 * Row type for coupons with status 3 in the group-buy coupon list. It adds a countdown to the
 * activity end and a nested list of participants, and its action button shares the coupon. convert
 * tracks the row, builds the member list, binds the coupon and routes taps to handleClick. A share
 * panel is shown with a local thumbnail first, and the remote image replaces that thumbnail once
 * it loads.
 */
package com.cylavik.nc.detail.subpage.groupbuy.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.AsyncImageLoader;
import com.cylavik.nc.core.util.MiniShareUtils;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponShareTypeBinding;
import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.subpage.groupbuy.track.ActivityRuleClickTrack;
import com.cylavik.nc.detail.subpage.groupbuy.track.CouponButtonClickTrack;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class CouponShareType implements ItemViewType<GroupBuyCouponModel.CouponInfo> {

    /**
     * The member list is built only when this is non-null, and ShareHelper also receives it.
     */
    private Fragment fragment;
    /**
     * Used for the member list's layout manager and adapter, for thumbnail resources, to show the
     * share panel and to return to the UI thread after the image loads.
     */
    private Activity activity;
    /**
     * Appended to the mini-program path of every share built here.
     */
    private String sourceTag;

    public CouponShareType(Fragment fragment, Activity activity, String sourceTag) {
        this.fragment = fragment;
        this.activity = activity;
        this.sourceTag = sourceTag;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_group_buy_dialog_coupon_share_type;
    }

    @Override
    public boolean isForViewType(GroupBuyCouponModel.CouponInfo item, int position) {
        // Position 0 is excluded for all statuses; a status 3 coupon at position 2 uses this
        // layout.
        return position != 0 && item != null
                && 3 == item.status;
    }

    @Override
    public void convert(final ViewHolder holder,
                        final GroupBuyCouponModel.CouponInfo info, int position) {
        if (holder != null && info != null) {
            NcDetailGroupBuyDialogCouponShareTypeBinding binding =
                    (NcDetailGroupBuyDialogCouponShareTypeBinding) holder.getBinding();

            // Tracking
            DetailStatisticUtils.trackDetail(binding.topBinding.tvButton, info.mti);
            DetailStatisticUtils.trackDetail(binding.topBinding.tvInstruction, info.mti);
            DetailListExposureInfoUtils.exposeWithModel(binding.getRoot(), "901577070623", PageKey.DETAIL.getPageKeyCode(), info.mti);

            // The member list is built before setCouponInfo, so the countdown holder and adapter
            // are in place when the bindings run.
            bindMemberList(binding, info);

            binding.setCouponInfo(info);
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick(v, info);
                }
            });
            binding.executePendingBindings();
        }
    }

    /**
     * 显示拼团参与人列表
     */
    private void bindMemberList(NcDetailGroupBuyDialogCouponShareTypeBinding binding,
                                GroupBuyCouponModel.CouponInfo info) {
        // The list is skipped when the fragment, the coupon or its members are null, and the row
        // then binds without a countdown holder.
        if (binding != null && fragment != null && info != null && info.members != null) {
            CountDownHolder handler = new CountDownHolder();
            binding.setCountDownHolder(handler);
            // The remaining time is the end time minus the current time in milliseconds; for
            // example, an activityEndTime 90000 ms after now starts a 90000 ms countdown.
            handler.handler.startCountDown(
                    info.members.activityEndTime - System.currentTimeMillis());

            RecyclerView recyclerView = binding.couponList;
            // A new layout manager and a new adapter are created on every bind, so a recycled row
            // never keeps another coupon's members.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            MemberAdapter adapter = new MemberAdapter(activity, R.layout.nc_detail_member_item);
            adapter.setItems(info.members.details);
            recyclerView.setAdapter(adapter);
        }
    }

    public void handleClick(View view, GroupBuyCouponModel.CouponInfo info) {
        // The action button always tries to share, and the instruction view opens instructionLink
        // only when that link is non-empty.
        if (view.getId() == R.id.tv_action_button) {
            if (info != null) {
                // Unlike the other rows, this action has no link check. Sharing is skipped
                // without a shareBean.
                shareCoupon(info);

                // Tracking
                new CouponButtonClickTrack().putViewMti(view).track();
            }
        } else if (view.getId() == R.id.tv_instruction) {
            if (info != null) {
                if (!TextUtils.isEmpty(info.instructionLink)) {
                    DirectManager.getInstance().openUri(info.instructionLink);

                    // Tracking
                    new ActivityRuleClickTrack().putViewMti(view).track();
                }
            }
        }
    }

    private void shareCoupon(GroupBuyCouponModel.CouponInfo info) {
        // A null result, which happens when the coupon has no shareBean, skips the panel and the
        // image load.
        final ShareHelper.ShareData shareData = buildShareData(info);
        if (shareData != null) {
            ShareHelper shareHelper = new ShareHelper();
            shareHelper.setFragment(fragment);
            shareHelper.setTrackParam("95995476");
            shareHelper.setResultTrackParam("95038567");
            // The panel opens at once with the bundled thumbnail, so the user does not wait for
            // the network image.
            shareHelper.show(activity, shareData, null);

            // The remote image loads asynchronously. If the result is null, the bundled thumbnail
            // stays, and otherwise the update runs on the UI thread because the callback may
            // arrive on another thread.
            AsyncImageLoader.loadImage(shareData.getImageUrl(), (bitmap) -> {
                if (bitmap != null) {
                    activity.runOnUiThread(() -> {
                        shareData.setThumbnail(bitmap);
                        // The share data is passed back to the helper so the already shown panel
                        // uses the new thumbnail.
                        shareHelper.setShareData(shareData);
                    });
                }
            });
        }
    }

    private ShareHelper.ShareData buildShareData(GroupBuyCouponModel.CouponInfo info) {
        Misc.ShareBean originShareBean = info.shareBean;
        // The share data is filled from the coupon's shareBean.
        ShareHelper.ShareData shareData = new ShareHelper.ShareData();
        // Without a shareBean, null is returned and nothing is shared.
        if (null == originShareBean) {
            return null;
        }
        shareData.setImageUrl(originShareBean.getImg_url());
        shareData.setTargetUrl(originShareBean.getUrl());
        shareData.setTitle(originShareBean.getTitle());
        shareData.setDescription(originShareBean.getContent());
        shareData.setShareType(2);
        shareData.setMiniProgramType(originShareBean.getMiniprogramType());
        shareData.setMiniProgramUserName(originShareBean.getUserName());
        // The mini-program path is the shareBean path with this row's sourceTag appended by
        // MiniShareUtils.
        shareData.setMiniProgramPath(MiniShareUtils.appendShareParams(
                originShareBean.getPath(), sourceTag));
        // The bundled bitmap is the thumbnail until shareCoupon replaces it with the loaded image.
        shareData.setThumbnail(
                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.nc_core_ic_download));
        return shareData;
    }
}
