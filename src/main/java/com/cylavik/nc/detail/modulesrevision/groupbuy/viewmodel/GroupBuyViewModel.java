/*
 * Holds the state of a group-buy coupon module. processCouponData reads the model in mModel, keeps
 * its first two coupons as couponOne and couponTwo, and sets holder's count and status from the
 * higher-priority one. The view then pulls groups one at a time per coupon through
 * getNextGroupData, which advances the cursors currentOnePos and currentTwoPos and yields an empty
 * placeholder once a coupon runs out. processCouponData resets both cursors, so it must run before
 * these getters and again whenever the data changes. The class also hands out countdown holders
 * from a fixed round-robin pool, forwards clue submissions and coupon loads to DetailRepository,
 * and builds and shows a share dialog.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.viewmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.AsyncImageLoader;
import com.cylavik.nc.core.util.MiniShareUtils;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder;
import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.GroupBuyHolder;
import com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团
 */
public class GroupBuyViewModel extends BaseModuleViewModel<DetailGroupBuyCouponModel> {

    /**
     * Number of CountDownHolder objects created up front; getCountDownHolder cycles through
     * exactly this many.
     */
    private static final int HOLDER_POOL_SIZE = 10;

    /**
     * Sent as the platform argument of every clue submitted by addCluePlatform.
     */
    private static final String PLATFORM = "newcar_app_detailpintuan";

    // 优惠券数据
    public DetailGroupBuyCouponModel.CouponListBean couponOne;
    // 优惠券数据
    public DetailGroupBuyCouponModel.CouponListBean couponTwo;

    // 标题
    public String title;

    public GroupBuyViewModel() {
        // The pool is filled right here, so it is ready as soon as the view model is built.
        for (int i = 0; i < HOLDER_POOL_SIZE; i++) {
            // Field initializers run before the constructor body, so countDownHolders already
            // exists here even though it is declared further down.
            countDownHolders.add(new CountDownHolder());
        }
    }

    public DetailRepository repository = new DetailRepository();

    public GroupBuyHolder holder = new GroupBuyHolder();
    /**
     * 倒计时复用池
     */
    List<CountDownHolder> countDownHolders = new ArrayList<>();
    /**
     * 复用池中当前活动占用的位置
     */
    int currentHolderPos;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 已经轮播到的位置
     * —— 优惠券1，轮播中当前位置的index
     */
    int currentOnePos = 0;
    /**
     * 已经轮播到的位置
     * —— 优惠券2，轮播中当前位置的index
     */
    int currentTwoPos = 0;

    @Override
    public boolean needHideModule(DetailGroupBuyCouponModel model) {
        return model == null || Utils.isEmpty(model.couponList);
    }

    @Override
    public void parseModel(Bundle bundle, Class<DetailGroupBuyCouponModel> model) {
        super.parseModel(bundle, model);
        // Passing null makes processCouponData rebuild its state from the model the base parse
        // left in mModel.
        processCouponData(null);
    }

    /**
     * 处理优惠券数据，List 中获取多少组群数据，如何排序
     * @param mModel 新数据，为空时使用已有数据
     */
    public void processCouponData(DetailGroupBuyCouponModel mModel) {
        // Coupons and cursors are cleared first, so a call with no usable data leaves nothing from
        // the previous data in place.
        couponOne = null;
        couponTwo = null;
        // 轮播的index复位
        resetCouponOnePosData();
        resetCouponTwoPosData();

        // A null argument keeps the existing mModel, so one method serves both new data and a
        // re-read of the current model.
        if (null != mModel) {
            this.mModel = mModel;
        }
        if (this.mModel == null || Utils.isEmpty(this.mModel.couponList)) {
            return;
        }
        title = this.mModel.title;

        // 只有一个优惠券
        if (this.mModel.couponList.size() == 1) {
            couponOne = this.mModel.couponList.get(0);
            holder.groupBuyCount.set(1);
            holder.groupBuyStatus.set(couponOne.status);
        }
        // 有两个优惠券情况
        else if (this.mModel.couponList.size() >= 2) {
            // Coupons past the second are ignored.
            couponOne = this.mModel.couponList.get(0);
            couponTwo = this.mModel.couponList.get(1);
            // 一号优惠券优先级不低于二号
            if (couponOne.priority >= couponTwo.priority) {
                // Ties in priority go to coupon one: priorities 5 and 5 give count 1 with coupon
                // one's status, while 3 and 7 give count 2 with coupon two's status.
                holder.groupBuyCount.set(1);
                holder.groupBuyStatus.set(couponOne.status);
            } else {
                holder.groupBuyCount.set(2);
                holder.groupBuyStatus.set(couponTwo.status);
            }
        }
    }

    /**
     * 是否最多只有一个可用优惠券，且其拼团数不超过两个
     */
    public boolean onlyOneCoupon() {
        // Counts only coupons with status 1. Returns true when exactly one is active and it has at
        // most two groups, with a null list counting as zero; two active coupons, or one active
        // coupon with three groups, give false.
        int sum = 0;
        boolean hasCounOne = false;
        boolean couponOneHas2 = false;
        if (couponOne != null && couponOne.status == 1) {
            hasCounOne = true;
            sum += 1;
            int size = couponOne.groups != null ? couponOne.groups.size() : 0;
            couponOneHas2 = size <= 2;
        }
        boolean hasCounTwo = false;
        boolean couponTwoHas2 = false;
        if (couponTwo != null && couponTwo.status == 1) {
            hasCounTwo = true;
            sum += 1;
            int size = couponTwo.groups != null ? couponTwo.groups.size() : 0;
            couponTwoHas2 = size <= 2;
        }
        // 两个有至少一个满足条件
        return sum <= 1 && ((hasCounOne && couponOneHas2) || ((hasCounTwo && couponTwoHas2)));
    }

    public void resetCouponOnePosData() {
        currentOnePos = 0;
    }

    public void resetCouponTwoPosData() {
        currentTwoPos = 0;
    }

    public boolean hasMarquee() {
        return couponOne != null || couponTwo != null;
    }

    /**
     * 是否所有的优惠券都没有数据
     */
    public boolean isAllCouponNoGroup() {
        // True only when both coupons exist, both have status 1 and both group lists are empty;
        // with a single coupon this returns false.
        if (couponOne != null && couponOne.status == 1 && Utils.isEmpty(couponOne.groups)
                && couponTwo != null && couponTwo.status == 1 && Utils.isEmpty(couponTwo.groups)) {
            return true;
        }
        return false;
    }

    /**
     * 获取需要展示的数据
     * @param couponNum 哪个优惠券 1 - 第一个；  2 - 第二个
     * @return 数据
     */
    public DetailGroupBuyCouponModel.StartGroupsBean getNextStartGroupData(int couponNum) {
        // Returns the same startGroups object on every call and moves no cursor; a coupon whose
        // status is not 1 yields null.
        if (couponNum == 1 && couponOne != null && couponOne.status == 1) {
            if (couponOne.startGroups != null) {
                return couponOne.startGroups;
            }
        }

        if (couponNum == 2 && couponTwo != null && couponTwo.status == 1) {
            if (couponTwo.startGroups != null) {
                return couponTwo.startGroups;
            }
        }

        return null;
    }

    /**
     * Sends the current user's phone number with the given position and PLATFORM.
     */
    public void addCluePlatform(String position) {
        repository.submitClue(UserHelper.getInstance().getPhone(), position, PLATFORM);
    }

    /**
     * 获得优惠券一的下一条拼团信息，没有剩余时生成空Item
     */
    public GroupBuyCouponModel.GroupInfo getNextGroupOneData() {

        // Null means the coupon is absent or inactive, while an item with isEmpty set means it is
        // active but has no groups left.
        if (couponOne == null || couponOne.status != 1) {
            return null;
        }

        // 不足情况 生成空
        if (Utils.isEmpty(couponOne.groups)
                || getGroupOneCount() <= 0) {
            return generateEmptyInfo();
        }
        // getGroupOneCount is zero once currentOnePos reaches the list size, so this index stays
        // in range; with three groups, calls return items 0, 1 and 2, then placeholders until the
        // cursor is reset.
        GroupBuyCouponModel.GroupInfo info = couponOne.groups.get(currentOnePos);
        // 更新当前位置数据
        currentOnePos ++;
        return info;
    }

    /**
     * Unlike the other getters this ignores status, so an inactive coupon still reports its group
     * count.
     */
    public int getGroupSize(int couponNum) {
        if (couponNum == 1 && couponOne != null && !Utils.isEmpty(couponOne.groups)) {
            return couponOne.groups.size();
        }

        if (couponNum == 2 && couponTwo != null && !Utils.isEmpty(couponTwo.groups)) {
            return couponTwo.groups.size();
        }

        return 0;
    }

    /**
     * Each active coupon with groups counts as 1, or 2 if it has two or more. Coupon two's value
     * wins whenever it is positive, so group counts of 5 and 1 give 1, and 5 and none give 2.
     */
    public int getRequireShowSize() {
        int couponOneSize = 0;
        int couponTwoSize = 0;
        if (couponOne != null && couponOne.status == 1 && !Utils.isEmpty(couponOne.groups)) {
            if (couponOne.groups.size() >= 2) {
                couponOneSize = 2;
            } else {
                couponOneSize = 1;
            }
        }

        if (couponTwo != null && couponTwo.status == 1 && !Utils.isEmpty(couponTwo.groups)) {
            if (couponTwo.groups.size() >= 2) {
                couponTwoSize = 2;
            } else {
                couponTwoSize = 1;
            }
        }

        // 优惠券二可用时以其为准
        return couponTwoSize > 0 ? couponTwoSize : couponOneSize;
    }

    private GroupBuyCouponModel.GroupInfo generateEmptyInfo() {
        GroupBuyCouponModel.GroupInfo info = new GroupBuyCouponModel.GroupInfo();
        info.isEmpty = true;
        return info;
    }

    /**
     * Any couponNum other than 1 is treated as coupon two, here and in getNextGroupData.
     */
    public boolean currentIsEnd(int couponNum) {
        if (couponNum == 1) {
            return getGroupOneCount() <= 0 ? true : false;
        }
        return getGroupTwoCount() <= 0 ? true : false;
    }

    /**
     * 按优惠券序号获得下一条拼团信息
     */
    public GroupBuyCouponModel.GroupInfo getNextGroupData(int couponNum) {
        if (couponNum == 1) {
            return getNextGroupOneData();
        } else {
            return getNextGroupTwoData();
        }
    }

    public GroupBuyCouponModel.GroupInfo getNextGroupTwoData() {

        if (couponTwo == null || couponTwo.status != 1) {
            return null;
        }

        if (Utils.isEmpty(couponTwo.groups)
                || getGroupTwoCount() <= 0) {
            return generateEmptyInfo();
        }
        // Same cursor rules as getNextGroupOneData, using currentTwoPos and getGroupTwoCount.
        GroupBuyCouponModel.GroupInfo info = couponTwo.groups.get(currentTwoPos);
        // 更新当前位置数据
        currentTwoPos ++;
        return info;
    }

    /**
     * Returns the LiveData held by the same repository instance that refreshData loads through.
     */
    public MutableLiveData<Resource<DetailGroupBuyCouponModel>> bindData() {
        return repository.getGroupBuyCouponLiveData();
    }

    /**
     * 刷新拼团数据
     */
    public void refreshData(
            LifecycleOwner owner,
            String offerId,
            String cityId,
            String clueId) {
        repository.loadGroupBuyCoupon(owner, offerId, cityId, clueId);
    }

    /**
     * 获取倒计时复用池
     */
    public CountDownHolder getCountDownHolder() {
        // Wraps to the start after the tenth holder, so the eleventh call returns the same holder
        // as the first.
        if (currentHolderPos>= HOLDER_POOL_SIZE) {
            currentHolderPos = 0;
        }
        CountDownHolder result = countDownHolders.get(currentHolderPos);
        currentHolderPos++;
        return result;
    }

    /**
     * 展示分享弹窗
     */
    public void showShareDialog(Fragment fragment, Activity activity, DetailGroupBuyCouponModel.CouponListBean info, String clueId){
        // clueId is passed as getShareData's platform parameter and is built into the mini program
        // path.
        final ShareHelper.ShareData mData = getShareData(activity, info, clueId);

        // Null only when info or activity is null; a coupon without shareBean still gets an empty
        // ShareData, and the dialog is shown.
        if (mData == null) {
            return;
        }

        final ShareHelper mShareHelper = new ShareHelper();
        mShareHelper.setFragment(fragment);
        mShareHelper.setAppId("YOUR_APP_ID");
        mShareHelper.setQqAppId("YOUR_QQ_APP_ID");

        // The dialog opens at once with the bundled default thumbnail, which the loaded image
        // replaces later.
        mShareHelper.show(activity, mData, null);
        AsyncImageLoader.loadImage(mData.getImageUrl(), (Bitmap bitmap) -> {
            // A null bitmap leaves the default thumbnail in place.
            if (bitmap != null) {
                // 异步回调在子线程中，需要到主线程更新UI
                activity.runOnUiThread(() -> {
                    mData.setThumbnail(bitmap);
                    mShareHelper.setShareData(mData);
                });
            }
        });
    }

    /**
     * 获取分享的内容数据
     */
    private ShareHelper.ShareData getShareData(Activity activity, DetailGroupBuyCouponModel.CouponListBean info, String platform) {

        if (info == null || activity == null) {
            return null;
        }
        Misc.ShareBean shareBean = info.shareBean;

        ShareHelper.ShareData mShareData = new ShareHelper.ShareData();

        if (shareBean == null) {
            return mShareData;
        }

        mShareData.setImageUrl(shareBean.getImg_url());
        mShareData.setTargetUrl(shareBean.getUrl());
        mShareData.setTitle(shareBean.getTitle());
        mShareData.setDescription(shareBean.getContent());
        mShareData.setShareType(2);
        mShareData.setMiniProgramType(shareBean.getMiniprogramType());
        mShareData.setMiniProgramUserName(shareBean.getUserName());
        mShareData.setMiniProgramPath(MiniShareUtils.buildSharePath(shareBean.getPath(), platform));

        // 小程序默认图片
        Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.nc_core_ic_download);
        // This decoded thumbnail stays in use until showShareDialog swaps in the loaded image.
        mShareData.setThumbnail(bm);

        return mShareData;
    }

    /**
     * 优惠券一剩余未轮播的拼团数
     */
    private int getGroupOneCount() {
        // Remaining groups are the list size minus the cursor, floored at zero: size 3 with cursor
        // 1 gives 2, and cursor 3 or more gives 0. Null or empty lists give 0.
        if (couponOne != null && !Utils.isEmpty(couponOne.groups)) {
            if (currentOnePos > couponOne.groups.size() - 1) {
                return 0;
            }
            return couponOne.groups.size() - currentOnePos;
        }
        return 0;
    }

    /**
     * Same rule for coupon two, using currentTwoPos.
     */
    private int getGroupTwoCount() {
        if (couponTwo != null && !Utils.isEmpty(couponTwo.groups)) {
            if (currentTwoPos > couponTwo.groups.size() - 1) {
                return 0;
            }
            return couponTwo.groups.size() - currentTwoPos;
        }
        return 0;
    }

    @Override
    public String getTag() {
        return null;
    }
}
