/*
 * Renders a group-buy card. It parses module arguments into the view model, fills a horizontal
 * coupon list, then picks a display mode from the holder's groupBuyStatus. In status 1 two
 * MarqueeAnimControler instances work as a pair: the right one is built first, and only when it
 * finishes initialising is the left one built against it. Each left-side page then tells the right
 * side, via setNextNormalPlay, how to play next. Left paging state is kept in currentCoupon (1 or
 * 2) and needShowQueue. Each resume after the first re-requests data, and the observer redraws.
 * Pausing stops and releases both controllers.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.core.network.model.BaseRequestExtra;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.MarqueeAnimControler;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentGroupbuyBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemToGroupBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding;
import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder;
import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.GroupBuyHolder;
import com.cylavik.nc.detail.modulesrevision.groupbuy.track.CouponHotClickTrack;
import com.cylavik.nc.detail.modulesrevision.groupbuy.track.GroupMarqueeInfoClickTrack;
import com.cylavik.nc.detail.modulesrevision.groupbuy.track.GroupMarqueeShowTrack;
import com.cylavik.nc.detail.modulesrevision.groupbuy.track.ToGroupClickTrack;
import com.cylavik.nc.detail.modulesrevision.groupbuy.viewmodel.GroupBuyViewModel;
import com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;

import common.core.event.LoginEvent;
import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.viewmodel.Resource;

import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description 拼团模块页面
 */
public class GroupBuyFragment extends ModuleFragment<GroupBuyViewModel, NcDetailFragmentGroupbuyBinding> {
    private static final String TAG = "GroupBuyFragment";

    private CouponAdapter couponAdapter;

    /**
     * Filled lazily on a coupon click from the carSummary module's title. While that title is
     * missing it stays empty, and the lookup is retried on every click.
     */
    private String carName = "";
    private String carId = "";
    private String productIdSecret = "";
    private String skuId = "";

    //曝光事件id
    private static final String EXPOSURE_EVENT_ID = "901577070618";

    //左右滚动控制类  左侧控制器
    MarqueeAnimControler groupControler;
    //滚动控制类  右侧控制器（参照标准）
    MarqueeAnimControler topControler;
    //当前显示的拼团  目前仅支持：1，2
    private int currentCoupon;
    //每组显示的拼团条数
    private static final int COMMON_COUPON_SIZE = 2;

    //记录左侧动画是否已初始化完成
    private boolean animSuccess = false;
    //登录后是否需要上报线索
    private boolean needCluePlatform = false;

    @Override
    public void init() {
        // Must run first, because the title set next and the holder read by dispatchUIShow come
        // from the model parsed here.
        viewModel.parseModel(getModuleArguments(), DetailGroupBuyCouponModel.class);
        mBinding.setSubtitle(viewModel.title);
        mBinding.setClickHandler(this);
        //初始化队列
        needShowQueue = new LinkedList<>();
        // The queue is created just above, before dispatchUIShow, because processMarqueeShow
        // clears it and the left-side data callback polls it.
        initBundleInfo();
        initCoupon();
        dispatchUIShow();
    }

    /**
     * False until the first onResumePage. That first resume only flips it, so later resumes are
     * the only ones that call refresh.
     */
    private boolean hasInit = false;

    /**
     * Hands one flag from each left-side page to the next. A page that fills its second slot
     * offers true for a real group or false for an empty placeholder, and the following page polls
     * it. A polled true makes the second row of both left items visible.
     */
    private Queue<Boolean> needShowQueue;

    private void initBundleInfo() {
        if (getModuleArguments() != null) {
            final Bundle bundle = getModuleArguments();
            // Missing keys default to empty strings, which refresh then passes on as they are.
            this.productIdSecret = bundle.getString("productIdSecret", "");
            this.carId = bundle.getString("carId", "");
            this.skuId = bundle.getString("skuIdSecret", "");
        }


        // 绑定viewModel数据，网络请求数据
        viewModel.bindData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResource((Resource<DetailGroupBuyCouponModel>) o);
            }

            // Ignores null resources and any status other than 0. On status 0 it reprocesses the
            // data, then reruns the same title, coupon and status-dependent drawing that init
            // runs.
            public void handleResource(final Resource<DetailGroupBuyCouponModel> resource) {
                if (resource == null || resource.status != 0) {
                    return;
                }
                viewModel.processCouponData(resource.data);

                //刷新标题
                mBinding.setSubtitle(viewModel.title);
                //重新初始化coupon
                initCoupon();
                //重新初始化Show
                dispatchUIShow();
            }
        });
    }

    /**
     * 初始化优惠券
     */
    private void initCoupon() {
        DetailGroupBuyCouponModel model = viewModel.getModel();
        if (model == null) {
            return;
        }

        // Called again on every successful refresh, each time with the current model's mti.
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), EXPOSURE_EVENT_ID, PageKey.DETAIL.getPageKeyCode(), model.mti);

        // The layout manager and adapter are set up once, with the first list. Later calls swap in
        // the new list and redraw all items.
        if (couponAdapter == null) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            couponAdapter = new CouponAdapter(getActivity(), model.couponList);
            mBinding.recyclerView.setAdapter(couponAdapter);
        } else {
            couponAdapter.setItems(model.couponList);
            couponAdapter.notifyDataSetChanged();
        }
    }

    private void refresh() {
        viewModel.refreshData(this, carId, productIdSecret, skuId);
    }

    private void dispatchUIShow() {
        // Status 1 shows the two marquees. Statuses 2 and 3 share the single-group view and differ
        // only in its click action. Status 4 shows only the prompt text. Any other value leaves
        // the section untouched.
        int status = viewModel.holder.groupBuyStatus.get();
        switch (status) {
            case 1:
                processMarqueeShow();
                break;
            case 2:
                processNormalShow();
                break;
            case 3:
                processNormalShow();
                break;
            case 4:
                processUseShow();
                break;
        }
    }


    /**
     * 拼团使用中
     */
    private void processUseShow() {
        // A count of exactly 1 selects couponOne; any other count selects couponTwo.
        DetailGroupBuyCouponModel.CouponListBean couponBean = viewModel.holder.groupBuyCount.get() == 1 ?
                viewModel.couponOne : viewModel.couponTwo;
        mBinding.priceText.setText(couponBean.promptText);
    }

    private void processNormalShow() {
        DetailGroupBuyCouponModel.CouponListBean couponBean = viewModel.holder.groupBuyCount.get() == 1 ?
                viewModel.couponOne : viewModel.couponTwo;

        // With no groups, the item keeps whatever it showed before, including its earlier click
        // listener and countdown.
        if (Utils.isListEmpty(couponBean.groups)) {
            return;
        }

        // Only the first group of the chosen coupon is shown here.
        GroupBuyCouponModel.GroupInfo groupInfo = couponBean.groups.get(0);

        GroupPhotoAdapter adapter = new GroupPhotoAdapter(getActivity(), groupInfo.joined, groupInfo.remaining);
        mBinding.groupDataItem.photoContainer.setAdapter(adapter);
        mBinding.groupDataItem.setGroupInfo(groupInfo);
        final String link = groupInfo.link;


        final DetailGroupBuyCouponModel.CouponListBean finalCouponBean = couponBean;
        mBinding.groupDataItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupBuyHolder holder = viewModel.holder;
                // The status is read at tap time. Status 3 opens the share dialog; any other
                // status reports a clue and then follows the group link.
                if (holder.groupBuyStatus.get() == 3) {
                    viewModel.showShareDialog(GroupBuyFragment.this, getActivity(), finalCouponBean, carId);
                } else {
                    addCluePlatform();
                    DirectManager.getInstance().openApiCommand("", link);
                }
            }
        });

        CountDownHolder holder = viewModel.getCountDownHolder();
        // The countdown length is the end time minus now, in milliseconds. For example, an end
        // time 90,000 ms away starts a 90-second countdown, and a past end time gives a negative
        // value.
        holder.handler.startCountDown(groupInfo.activityEndTime - System.currentTimeMillis());
        mBinding.groupDataItem.setCountDown(holder);
    }

    /**
     * When logged in, the clue is reported at once. Otherwise needCluePlatform is set, so the next
     * LoginEvent reports it, and a LoginCancelEvent drops it.
     */
    final void addCluePlatform() {
        if (UserHelper.getInstance().isLoggedIn()) {
            viewModel.addCluePlatform(carId);
        } else {
            needCluePlatform = true;
        }
    }

    /**
     * 接受登录成功/失败的通知
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // The flag is cleared before the retry so that, if the user is still logged out,
        // addCluePlatform sets it again instead of leaving a stale value.
        if (needCluePlatform) {
            needCluePlatform = false;
            addCluePlatform();
        }
    }

    @Subscribe
    public void onEventMainThread(LoginCancelEvent event) {
        needCluePlatform = false;
    }

    /**
     * 上下滚动样式Show
     */
    private void processMarqueeShow() {
        //清空队列数据
        needShowQueue.clear();
        //这里赋默认值：1
        currentCoupon = 1;
        // Every status-1 dispatch builds a fresh right-side controller. The left-side controller
        // is built only from this controller's init-finished callback.
        topControler = new MarqueeAnimControler(mBinding.rightFrame);
        topControler.setInitFinishCallBack(() -> processGroupMarqueeShow());

        topControler.setDataCallBack(new MarqueeAnimControler.ResetDataCallBack() {

            // Alternates between start-group source 1 and source 2 across calls, starting at 1.
            private int position = 1;

            @Override
            public void setNextData(View popView) {
                NcDetailItemToGroupBinding addView;
                // Reads from position, then flips it. If the result is null, it tries the other
                // source; if that is also null, it flips back and reads the first source once
                // more. For example: position 1 is empty, so it tries 2; 2 is empty, so it retries
                // 1. Info can still end up null.
                DetailGroupBuyCouponModel.StartGroupsBean info = viewModel.getNextStartGroupData(position);
                position = position == 1 ? 2 : 1;
                if (info == null) {
                    info = viewModel.getNextStartGroupData(position);
                    if (info == null) {
                        position = position == 1 ? 2 : 1;
                        info = viewModel.getNextStartGroupData(position);
                    }
                }

                final String link;
                final MTIModel mti;
                // Any view other than the first item's root is treated as the second item.
                if (popView == mBinding.toGroupItem1.getRoot()) {
                    addView = mBinding.toGroupItem1;
                } else {
                    addView = mBinding.toGroupItem2;
                }
                if (info != null) {
                    link = info.link;//开团
                    mti = info.mti;
                } else {
                    // A null info still gets tracked with an empty MTIModel and a click listener
                    // with an empty link, and setGroupBean receives null.
                    mti = new MTIModel();//赋默认值，防止null
                    link = "";
                }
                DetailStatisticUtils.trackDetail(mBinding.blockLayout, mti);
                addView.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ToGroupClickTrack(GroupBuyFragment.this).putViewMti(v).commit();
                        //登录上报
                        addCluePlatform();
                        DirectManager.getInstance().openApiCommand("", link);
                    }
                });
                addView.setGroupBean(info);
            }
        });
    }


    /**
     * 左侧拼团信息滚动展示
     */
    private void processGroupMarqueeShow() {


        // Without marquee data the left frame is hidden and no new left controller is created.
        if (!viewModel.hasMarquee()) {
            mBinding.leftFrame.setVisibility(View.GONE);
            return;
        }

        // Built against topControler, which has already finished initialising, because this method
        // runs from its init callback.
        groupControler = new MarqueeAnimControler(mBinding.leftFrame, topControler);
        //初始化完成后执行动画（只初始化一次）
        groupControler.setInitFinishCallBack(() -> {
            // With a single coupon the left side is filled but never animated. animSuccess is
            // still set, and onVisibilityImpl also checks onlyOneCoupon.
            if (!viewModel.onlyOneCoupon()) {
                groupControler.startMarqueeAnim();
            }
            animSuccess = true;
        });
        //初始化一组数据
        groupControler.setDataCallBack(new MarqueeAnimControler.ResetDataCallBack() {

            @Override
            public void setNextData(View popView) {

                final NcDetailItemTwoGroupBinding addView;
                // Only the two known item roots are filled. Any other view returns early, so the
                // right side is not told anything for it.
                if (mBinding.twoGroupItem1.getRoot() == popView) {
                    addView = mBinding.twoGroupItem1;
                } else if (mBinding.twoGroupItem2.getRoot() == popView) {
                    addView = mBinding.twoGroupItem2;
                } else {
                    addView = null;
                }

                if (addView == null) {
                    return;
                }

                //初始化状态
                mBinding.twoGroupItem1.secondGroup.getRoot().setVisibility(View.GONE);
                mBinding.twoGroupItem2.secondGroup.getRoot().setVisibility(View.GONE);
                //传给右侧控制器的播放标记
                boolean isDouble = false;
                //默认上有2条
                for (int i = 0; i < COMMON_COUPON_SIZE; i++) {
                    //外部定位View
                    final NcDetailItemGroupDataBinding view;
                    //设置数据
                    if (i == 0) {
                        view = addView.firstGroup;
                    } else {
                        view = addView.secondGroup;
                    }
                    // On null, it switches to the other coupon, which also resets both coupons'
                    // position data, and retries. If that retry is also null, the whole item is
                    // hidden and the method returns before the right-side sync.
                    GroupBuyCouponModel.GroupInfo groupInfo = viewModel.getNextGroupData(currentCoupon);
                    if (groupInfo == null) {

                        //当前拼团取完，切换到另一个
                        changeCurrentCoupon();
                        groupInfo = viewModel.getNextGroupData(currentCoupon);
                        if (groupInfo == null) {
                            //子模块消失
                            addView.getRoot().setVisibility(View.GONE);
                            return;
                        }
                    }

                    // isEmpty marks a placeholder node. In the first slot, if the current coupon
                    // still has groups, it switches and takes the other coupon's next group,
                    // switching back if that is null; if the size is 0, the placeholder stays. In
                    // the second slot the placeholder is shown, the coupon is switched for the
                    // next page, and false is queued.
                    if (groupInfo.isEmpty) {
                        //空数据节点，取另一个拼团的数据
                        if (i == 0) {
                            if (viewModel.getGroupSize(currentCoupon) != 0) {
                                changeCurrentCoupon();
                                groupInfo = viewModel.getNextGroupData(currentCoupon);
                                if (groupInfo == null) {
                                    changeCurrentCoupon();
                                    groupInfo = viewModel.getNextGroupData(currentCoupon);
                                }
                            }
                        } else if (i == 1) {
                            changeCurrentCoupon();
                            // The reset above hid both second rows, so a false or missing flag
                            // from the previous page leaves them hidden.
                            Boolean block = needShowQueue.poll();

                            if (block != null && block) {
                                mBinding.twoGroupItem1.secondGroup.getRoot().setVisibility(View.VISIBLE);
                                mBinding.twoGroupItem2.secondGroup.getRoot().setVisibility(View.VISIBLE);
                            }
                            //新队列
                            needShowQueue.offer(false);
                            isDouble = true;
                        }
                    } else {
                        // A real group in the second slot queues true. isDouble is set only when
                        // currentIsEnd reports true for the current coupon.
                        if (i == 1) {
                            if (viewModel.currentIsEnd(currentCoupon)) {
                                isDouble = true;
                            }
                            Boolean block = needShowQueue.poll();
                            if (block != null && block) {
                                mBinding.twoGroupItem1.secondGroup.getRoot().setVisibility(View.VISIBLE);
                                mBinding.twoGroupItem2.secondGroup.getRoot().setVisibility(View.VISIBLE);
                            }
                            //新队列
                            needShowQueue.offer(true);
                        }
                    }
                    //设置数据
                    GroupPhotoAdapter adapter = new GroupPhotoAdapter(getActivity(), groupInfo.joined, groupInfo.remaining);
                    view.photoContainer.setAdapter(adapter);
                    view.setGroupInfo(groupInfo);
                    final String link = groupInfo.link;
                    //跳转曝光
                    DetailStatisticUtils.trackDetail(view.shadowLayout, groupInfo.mti);
                    // A show track is committed each time a slot is filled, so every marquee page
                    // logs again.
                    new GroupMarqueeShowTrack(GroupBuyFragment.this).putViewMti(view.shadowLayout).commit();
                    view.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转上报
                            new GroupMarqueeInfoClickTrack(GroupBuyFragment.this).putViewMti(v).commit();
                            //登录上报
                            addCluePlatform();
                            DirectManager.getInstance().openApiCommand("", link);
                        }
                    });

                    // Placeholders cancel the countdown and blank its text; real groups count down
                    // to activityEndTime.
                    CountDownHolder holder = viewModel.getCountDownHolder();
                    if (groupInfo.isEmpty) {
                        holder.handler.cancelCountDown();
                        holder.text.set("");
                    } else {
                        holder.handler.startCountDown(groupInfo.activityEndTime - System.currentTimeMillis());
                    }
                    view.setCountDown(holder);
                }
                //左右同步
                if (topControler != null) {
                    // Reached only if both slots were filled without the early return.
                    topControler.setNextNormalPlay(isDouble);
                }

            }
        });
    }


    /**
     * 切换当前的拼团
     */
    private void changeCurrentCoupon() {
        // Flips between 1 and 2 and resets the position data of both coupons, not just the one
        // being left.
        currentCoupon = currentCoupon == 1 ? 2 : 1;
        viewModel.resetCouponOnePosData();
        viewModel.resetCouponTwoPosData();

    }

    @Override
    protected void onVisibilityImpl(boolean visibilityOrProgress) {
        super.onVisibilityImpl(visibilityOrProgress);
        //卡片从可见到不可见时，暂停正在轮播的动画

        //只处理轮播卡片
        if (groupControler != null && animSuccess && !viewModel.onlyOneCoupon()) {
            // Only a left marquee that finished init and has more than one coupon is resumed or
            // stopped here; the right controller is not touched.
            if (visibilityOrProgress) {
                //开启
                groupControler.startMarqueeAnim();
            } else {
                //停止
                groupControler.stopMarqueeAnim();
            }
        }
    }


    @Override
    public void onResumePage() {
        // 页面可见时，触发此方法
        super.onResumePage();

        if (!hasInit) {
            hasInit = true;
        } else {
            refresh();
        }
    }

    @Override
    public void onPausePage() {
        // Both controllers are stopped and released, but the fields keep their references. New
        // ones are built only when a later refresh dispatches status 1 again.
        if (groupControler != null) {
            groupControler.stopMarqueeAnim();
            groupControler.releaseMarqueeAnim();
        }

        if (topControler != null) {
            topControler.stopMarqueeAnim();
            topControler.releaseMarqueeAnim();
        }

        super.onPausePage();
        // 页面不可见时，触发此方法
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
    }


    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_groupbuy, container);
    }

    @Override
    protected GroupBuyViewModel onCreateTopViewModel() {
        return new GroupBuyViewModel();
    }


    @Override
    public String getPageType() {
        return "";
    }

    @Override
    public boolean onClickImpl(View view) {
        // Only the coupon area opens the coupon list; every click still reaches the superclass.
        if (view.getId() == R.id.cl_coupon) {
            if (TextUtils.isEmpty(carName)) {
                HeaderTextModel model = getOtherModuleData("carSummary", HeaderTextModel.class);
                if (model != null && !TextUtils.isEmpty(model.title)) {
                    // The blank string resource is removed from the title before it is used as
                    // car_name.
                    carName = model.title.replace(ResourceUtil.getString2(com.cylavik.nc.core.R.string.nc_core_blank), "");
                }
            }
            // Builds the openCouponList open-API URL and appends car_name, car_id and
            // product_id_secret as encoded query parameters.
            Uri.Builder urlBuilder = Uri.parse(BaseRequestExtra.buildOpenApiUrl("openCouponList")).buildUpon();
            urlBuilder.appendQueryParameter("car_name", carName);
            urlBuilder.appendQueryParameter("car_id", carId);
            urlBuilder.appendQueryParameter("product_id_secret", productIdSecret);
            DirectManager.getInstance().openApiCommand("", urlBuilder.toString());
            new CouponHotClickTrack(this).commit();
        }
        return super.onClickImpl(view);
    }

}
