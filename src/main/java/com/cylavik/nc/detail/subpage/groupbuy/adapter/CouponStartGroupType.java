/*
 * Binds coupon list rows after the header row whose coupon status is 1, and shows the coupon's
 * group-buy groups either as one fixed card or as a marquee that rotates through them two at a
 * time. convert records an ItemBean for each adapter position in itemBeans. The marquee
 * controller's callbacks, the fragment's page-state listener and updateMarqueeRange all read that
 * shared map to refill, start or stop animations. Animation runs only for coupons with more than
 * two groups, and onPageReady releases every stored controller and empties the map.
 */
package com.cylavik.nc.detail.subpage.groupbuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.MarqueeAnimControler;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponStartGroupTypeBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding;
import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder;
import com.cylavik.nc.detail.modulesrevision.groupbuy.view.GroupPhotoAdapter;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.subpage.groupbuy.OnPageStateChangedListener;
import com.cylavik.nc.detail.subpage.groupbuy.track.ActivityRuleClickTrack;
import com.cylavik.nc.detail.subpage.groupbuy.track.CouponButtonClickTrack;
import com.cylavik.nc.detail.subpage.groupbuy.track.MarqueeClickTrack;
import com.cylavik.nc.detail.subpage.groupbuy.track.MarqueeShowTrack;
import com.cylavik.nc.detail.subpage.groupbuy.view.GroupBuyCouponFragment;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class CouponStartGroupType implements ItemViewType<GroupBuyCouponModel.CouponInfo> {
    private Context context;
    private GroupBuyCouponFragment fragment;
    /**
     * One entry per bound adapter position, keyed by that position; a rebind at the same position
     * replaces the entry, and releaseMarquees empties the map.
     */
    private SparseArray<ItemBean> itemBeans = new SparseArray<>();

    public CouponStartGroupType(GroupBuyCouponFragment fragment, Context context) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_group_buy_dialog_coupon_start_group_type;
    }

    @Override
    public boolean isForViewType(GroupBuyCouponModel.CouponInfo item, int position) {
        // Position 0 is claimed by HeaderType, so this type only takes later rows, and only when
        // status is 1.
        return position != 0 && item != null && item.status == 1;
    }

    @Override
    public void convert(ViewHolder holder, final GroupBuyCouponModel.CouponInfo couponInfo, int position) {
        if (holder == null || couponInfo == null) {
            return;
        }
        final NcDetailGroupBuyDialogCouponStartGroupTypeBinding binding =
                (NcDetailGroupBuyDialogCouponStartGroupTypeBinding) holder.getBinding();
        // 缓存marquee 动画Controler
        ItemBean itemBean = new ItemBean();
        itemBean.setMarqueeControler(new MarqueeAnimControler(binding.groupFrame));
        itemBean.setBindingA(binding.leftGroupBinding);
        itemBean.setBindingB(binding.rightGroupBinding);
        // Starts the rotation cursor at the first group; refreshGroupItems advances it as it fills
        // slots.
        itemBean.setPosition(0);
        itemBean.setCouponInfo(couponInfo);
        // Must be stored before bindGroups runs, because bindGroups looks the bean up by this same
        // position and returns early if it is missing.
        itemBeans.put(position, itemBean);

        DetailStatisticUtils.trackDetail(binding.topBinding.tvInstruction, couponInfo.mti);
        DetailStatisticUtils.trackDetail(binding.topBinding.linearLayout, couponInfo.mti);
        // 曝光
        DetailListExposureInfoUtils.exposeWithModel(binding.getRoot(), "901577070623", PageKey.DETAIL.getPageKeyCode(), couponInfo.mti);
        // 团列表
        bindGroups(position, binding);

        binding.setCouponInfo(couponInfo);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleActionClick(v, couponInfo);
            }
        });
        // Registered on every bind; loading changes start or stop all stored marquees, and
        // page-ready releases them.
        fragment.setOnPageStateChangedListener(new OnPageStateChangedListener() {
            @Override
            public void onLoadingChanged(boolean isLoadingData) {
                handlePageStateChange(isLoadingData);
            }

            @Override
            public void onPageReady() {
                releaseMarquees();
            }
        });
        binding.executePendingBindings();
    }

    /**
     * 绑定团列表
     */
    private void bindGroups(int position, NcDetailGroupBuyDialogCouponStartGroupTypeBinding binding) {
        ItemBean itemBean = itemBeans.get(position);
        if (itemBean == null || itemBean.getCouponInfo() == null) {
            return;
        }
        GroupBuyCouponModel.CouponInfo couponInfo = itemBean.getCouponInfo();
        if (Utils.isListEmpty(couponInfo.groups)) {
            // 没有数据
            binding.setGroupEnded(false);
            binding.setGroupStarted(false);
        } else if (couponInfo.groups.size() == 1) {
            // 只有一个拼团
            binding.setGroupEnded(true);
            binding.setGroupStarted(false);
            bindSingleGroup(couponInfo, binding);
        } else {
            // 多个拼团
            binding.setGroupEnded(false);
            binding.setGroupStarted(true);
            // 设置marquee动画
            final int size = couponInfo.groups.size();
            // The callbacks capture this bean, so the cursor and bindings they use are the ones
            // stored for this row.
            MarqueeAnimControler controler = itemBean.getMarqueeControler();
            controler.setInitFinishCallBack(() -> startMarqueeIfNeeded(size, controler));
            controler.setDataCallBack(view -> refreshGroupItems(itemBean, couponInfo, view));
        }
    }

    /**
     * 少于3个的不设置marquee动画
     */
    private static void startMarqueeIfNeeded(int count, MarqueeAnimControler controler) {
        // Uses the same threshold as hasEnoughGroups: with exactly 2 groups the callbacks are set
        // but the animation is not started here.
        if (count > 2) {
            controler.startMarqueeAnim();
        }
    }


    /**
     * Called by the marquee controller with one of its child views, and fills that view's two
     * slots with the next groups in the rotation. With 3 groups and cursor 0, the first slot gets
     * group 0 and the second gets group 1, leaving cursor 2. The next call shows group 2, then
     * wraps to group 0 and leaves cursor 1.
     */
    private void refreshGroupItems(ItemBean bean, GroupBuyCouponModel.CouponInfo couponInfo, View view) {
        // Returns without filling when the view's window is not visible, so the cursor does not
        // advance.
        if (view.getWindowVisibility() != View.VISIBLE) {
            return;
        }
        NcDetailItemTwoGroupBinding groupBinding = null;
        // The controller's view is matched to the left or right binding by root view id; a view
        // that matches neither is ignored.
        if (bean.getBindingA().getRoot().getId() == view.getId()) {
            groupBinding = bean.getBindingA();
        } else if (bean.getBindingB().getRoot().getId() == view.getId()) {
            groupBinding = bean.getBindingB();
        }
        if (groupBinding == null) {
            return;
        }
        for (int i = 0; i < 2; i++) {
            NcDetailItemGroupDataBinding dataBinding =
                    i == 0 ? groupBinding.firstGroup : groupBinding.secondGroup;
            List<GroupBuyCouponModel.GroupInfo> groups =
                    couponInfo.groups;
            int position = bean.getPosition();
            // Wraps before reading, since the previous increment can leave the cursor equal to the
            // list size.
            if (position > groups.size() - 1) {
                position = 0;
            }
            GroupBuyCouponModel.GroupInfo info = groups.get(position);
            bean.setPosition(++position);
            GroupPhotoAdapter adapter = new GroupPhotoAdapter(context,
                    info.joined,
                    info.remaining);
            dataBinding.photoContainer.setAdapter(adapter);
            final String link = info.link;
            DetailStatisticUtils.trackDetail(dataBinding.shadowLayout, info.mti);
            dataBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMarqueeClick(v, link);
                }
            });
            // Reuses the holder already on the binding, so a refreshed slot keeps the same
            // countdown object across rotations.
            CountDownHolder timeHolder;
            timeHolder = dataBinding.getCountDown();
            if (timeHolder == null) {
                timeHolder = new CountDownHolder();
            }
            dataBinding.setCountDown(timeHolder);
            // The remaining time is the end timestamp minus the current time, so activityEndTime
            // is treated as epoch milliseconds.
            timeHolder.handler.startCountDown(info.activityEndTime -
                    System.currentTimeMillis());
            dataBinding.setGroupInfo(info);
            if (view.getWindowVisibility() == View.VISIBLE) {
                new MarqueeShowTrack().withView(dataBinding.shadowLayout).commit();
            }
        }
    }

    /**
     * The click is tracked even when there is no link; navigation happens only for a non-empty
     * link.
     */
    private void onMarqueeClick(View v, String link) {
        new MarqueeClickTrack().withView(v).commit();
        if (!TextUtils.isEmpty(link)) {
            DirectManager.getInstance().openUri(link);
        }
    }

    /**
     * 只有1个时的展示
     */
    private void bindSingleGroup(GroupBuyCouponModel.CouponInfo couponInfo,
                                 NcDetailGroupBuyDialogCouponStartGroupTypeBinding binding) {
        // Reached only from bindGroups when groups has exactly one entry.
        final GroupBuyCouponModel.GroupInfo info = couponInfo.groups.get(0);
        GroupPhotoAdapter adapter = new GroupPhotoAdapter(context, info.joined, info.remaining);
        CountDownHolder timeHolder = binding.groupDataBinding.getCountDown();
        if (timeHolder == null) {
            timeHolder = new CountDownHolder();
        }
        DetailStatisticUtils.trackDetail(binding.groupDataBinding.shadowLayout, info.mti);

        binding.groupDataBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMarqueeClick(v, info.link);
            }
        });
        binding.groupDataBinding.photoContainer.setAdapter(adapter);
        binding.groupDataBinding.setCountDown(timeHolder);
        timeHolder.handler.startCountDown(info.activityEndTime - System.currentTimeMillis());
        binding.groupDataBinding.setGroupInfo(info);

        // Unlike refreshGroupItems, this commits the show event without a visibility check.
        new MarqueeShowTrack().withView(binding.groupDataBinding.shadowLayout).commit();
    }


    /**
     * The action layout and the instruction text share this listener. The view id selects which
     * link to open, and the track event is sent only after a link is opened.
     */
    private void handleActionClick(View v, GroupBuyCouponModel.CouponInfo couponInfo) {
        int id = v.getId();
        if (id == R.id.ll_action_layout) {
            if (couponInfo != null && !TextUtils.isEmpty(couponInfo.buttonLink)) {
                DirectManager.getInstance().openUri(couponInfo.buttonLink);
                new CouponButtonClickTrack().withView(v).commit();
            }
        } else if (id == R.id.tv_instruction) {
            if (couponInfo != null && !TextUtils.isEmpty(couponInfo.instructionLink)) {
                DirectManager.getInstance().openUri(couponInfo.instructionLink);
                new ActivityRuleClickTrack().withView(v).commit();
            }
        }
    }

    /**
     * 处理fragment生命周期事件
     */
    private void handlePageStateChange(boolean isLoadingData) {
        // When loading is true, every stored marquee starts; when it is false, they stop. Rows
        // with two or fewer groups are skipped inside startMarquee and stopMarquee.
        int size = itemBeans.size();
        for (int i = 0; i < size; i++) {
            int position = itemBeans.keyAt(i);
            if (isLoadingData) {
                startMarquee(position);
            } else {
                stopMarquee(position);
            }
        }
    }

    /**
     * After the clear, page-state events and updateMarqueeRange find no items until convert binds
     * rows again.
     */
    private void releaseMarquees() {
        for (int i = 0; i < itemBeans.size(); i++) {
            ItemBean itemBean = itemBeans.valueAt(i);
            if (itemBean != null && itemBean.getMarqueeControler()
                    != null) {
                itemBean.getMarqueeControler().releaseMarqueeAnim();
            }
        }
        itemBeans.clear();
    }

    /**
     * 取消某个位置item的marquee动画
     */
    private void stopMarquee(int position) {
        ItemBean itemBean = itemBeans.get(position);
        if (itemBean == null) {
            return;
        }
        MarqueeAnimControler controler = itemBean.getMarqueeControler();
        if (controler != null && hasEnoughGroups(itemBean.getCouponInfo())) {
            controler.stopMarqueeAnim();
        }
    }

    /**
     * 开启某个位置item的marquee动画
     */
    private void startMarquee(int position) {
        ItemBean itemBean = itemBeans.get(position);
        if (itemBean == null) {
            return;
        }
        MarqueeAnimControler controler = itemBean.getMarqueeControler();
        if (controler != null && hasEnoughGroups(itemBean.getCouponInfo())) {
            controler.startMarqueeAnim();
        }
    }

    /**
     * 是否有足够的团，才能展示marquee
     */
    private boolean hasEnoughGroups(GroupBuyCouponModel.CouponInfo couponInfo) {
        // Uses the same more-than-two threshold as startMarqueeIfNeeded, so start and stop calls
        // only reach controllers that were set up to animate.
        return couponInfo != null &&
                !Utils.isListEmpty(couponInfo.groups) &&
                couponInfo.groups.size() > 2;
    }

    /**
     * 控制start group item marquee动画状态
     * 只有可视范围内item的marquee动画运行，其他item不能运行
     */
    public void updateMarqueeRange(int firstVisibleItemPos, int lastVisibleItemPos) {
        for (int i = 0; i < itemBeans.size(); i++) {
            int position = itemBeans.keyAt(i);
            ItemBean itemBean = itemBeans.valueAt(i);
            if (itemBean == null) {
                continue;
            }
            MarqueeAnimControler controler = itemBean.getMarqueeControler();
            if (controler == null || !hasEnoughGroups(itemBean.getCouponInfo())) {
                continue;
            }
            if (position >= firstVisibleItemPos &&
                    position <= lastVisibleItemPos) {
                controler.startMarqueeAnim();
            } else {
                controler.stopMarqueeAnim();
            }
        }
    }

    /**
     * Per-row state: the row's marquee controller, its two rotating child bindings, the bound
     * coupon, and position, which is the rotation cursor into the coupon's groups rather than the
     * adapter position.
     */
    private static class ItemBean {
        MarqueeAnimControler marqueeControler;
        NcDetailItemTwoGroupBinding bindingA;
        NcDetailItemTwoGroupBinding bindingB;
        GroupBuyCouponModel.CouponInfo couponInfo;
        int position;

        public MarqueeAnimControler getMarqueeControler() {
            return marqueeControler;
        }

        public void setMarqueeControler(MarqueeAnimControler marqueeControler) {
            this.marqueeControler = marqueeControler;
        }

        public NcDetailItemTwoGroupBinding getBindingA() {
            return bindingA;
        }

        public void setBindingA(NcDetailItemTwoGroupBinding bindingA) {
            this.bindingA = bindingA;
        }

        public NcDetailItemTwoGroupBinding getBindingB() {
            return bindingB;
        }

        public void setBindingB(NcDetailItemTwoGroupBinding bindingB) {
            this.bindingB = bindingB;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public GroupBuyCouponModel.CouponInfo getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(GroupBuyCouponModel.CouponInfo couponInfo) {
            this.couponInfo = couponInfo;
        }
    }
}
