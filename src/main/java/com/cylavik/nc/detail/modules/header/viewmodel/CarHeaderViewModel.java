/*
 * Takes the header-photo model parsed from the module Bundle and files its decorate-type entries
 * by type (VR, video, image), separating the server-chosen priority entry from the remaining tabs.
 * While filing, it builds each banner item's thumbnailUrl by appending a per-host size parameter
 * to its hdUrl. The split of tabs also drives tracking: show events carry the joined non-priority
 * tab titles, and click events carry a tab label. Tab clicks route to the image list, the VR
 * viewer or a video link, passing the caller identity set through setFromActivity and ids from the
 * owning fragment. clickTab expects parseModel to have run first, since the VR branch reads
 * mVREntity and mVoData.
 */
package com.cylavik.nc.detail.modules.header.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderShowTrack;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderTypeBtnClickTrack;
import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;

import common.core.utils.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

/**
 * description:车辆头图 ViewModel
 */
public class CarHeaderViewModel extends BaseModuleViewModel<HeaderPhotoModel> {

    public static final String EXTRA_VR_IMAGES = "extra_vr_images";
    public static final String EXTRA_INTERIOR_URL = "extra_interior_url";


    public static final String TYPE_IMAGE = "normal"; //图片
    public static final String TYPE_VR = "3D"; //VR
    public static final String TYPE_VIDEO = "video"; //视频

    public static final String TRACK_SEPARATOR = "/"; //埋点分隔符

    /**
     * Root of the parsed response; parseVoData also reads its priorityType, and the VR jump reads
     * its interiorUrl.
     */
    public HeaderPhotoModel.CarHeaderData mVoData;

    public HeaderPhotoModel.LiveLabelBean mLiveLabelEntity; //直播数据

    public HeaderPhotoModel.DecorateTypeBean mVREntity; //VR View实体
    public HeaderPhotoModel.DecorateTypeBean mImagesEntity; //车辆图片img实体
    public HeaderPhotoModel.DecorateTypeBean mVideoEntity; //视频实体

    /**
     * Entry whose type equals data.priorityType; if several match, the last one in the list is
     * kept.
     */
    public HeaderPhotoModel.DecorateTypeBean mPriorityEntity; //优先级实体

    /**
     * Every non-null entry that is not the priority one, in server order; getTabsTrackTitle builds
     * the show-track title from this list.
     */
    public List<HeaderPhotoModel.DecorateTypeBean> mNonPriorityTypes; //排除优先级页面的tab
    /**
     * Forwarded as "extra_identity" in every jump bundle; it stays null until setFromActivity is
     * called.
     */
    private String sFromActivity; //跳转私有参数, 对应 extra_identity

    private static String TAG = "CarHeaderViewModel";

    /**
     * Stays null when the no-argument constructor is used, in which case tracking is skipped and
     * jump bundles carry no productIdSecret or carId.
     */
    private ModuleFragment mFragment;

    public CarHeaderViewModel(ModuleFragment fragment) {
        super();
        mFragment = fragment;
    }

    public CarHeaderViewModel() {
        super();
    }

    @Override
    public void parseModel(Bundle bundle, Class<HeaderPhotoModel> clazz) {
        super.parseModel(bundle, clazz);
        // Runs after the base class has stored the model, so getModel() returns the freshly parsed
        // instance.
        parse(getModel());
    }

    public boolean isAutoPlay(){
        return mVideoEntity != null && mVideoEntity.autoPlay;
    }

    public String getVideoLink(){
        return mVideoEntity == null? null : mVideoEntity.linkUrl;
    }

    /**
     * 解析数据
     */
    private void parse(HeaderPhotoModel model) {
        if(model == null){
            return;
        }
        mVoData = model.data;
        if(mVoData != null){
            mLiveLabelEntity = mVoData.liveLabel;
            parseVoData(mVoData.decorateTypes);
        }
    }

    private void parseVoData(List<HeaderPhotoModel.DecorateTypeBean> data) {
        if(Utils.isEmpty(data)){
            return;
        }

        mNonPriorityTypes = new ArrayList<>();
        // Each non-null entry is handled once: it is filed under its type field (a later entry of
        // the same type replaces an earlier one), then placed either as the priority entry or in
        // the non-priority list, and finally given thumbnail URLs.
        for(HeaderPhotoModel.DecorateTypeBean item : data){
            if(item == null){
                continue;
            }

            if(TYPE_VR.equals(item.type)){
                mVREntity = item;
            }else if(TYPE_VIDEO.equals(item.type)){
                mVideoEntity = item;
            }else if(TYPE_IMAGE.equals(item.type)){
                mImagesEntity = item;
            }

            // With an empty priorityType nothing counts as priority, and every entry lands in
            // mNonPriorityTypes.
            if(!TextUtils.isEmpty(mVoData.priorityType) && mVoData.priorityType.equals(item.type)){
                mPriorityEntity = item;
            }else{
                mNonPriorityTypes.add(item);
            }

            generateThumbnailUrl(item);
        }
    }

    private void generateThumbnailUrl(HeaderPhotoModel.DecorateTypeBean item){
        if(item == null || TextUtils.isEmpty(item.type) || Utils.isEmpty(item.items)){
            return;
        }

        for(HeaderPhotoModel.BannerItemBean bannerItem : item.items){
            if(bannerItem == null || TextUtils.isEmpty(bannerItem.hdUrl)){
                continue;
            }
            // The item's host string picks which size parameter of its parent entry to use.
            String parm = getThumbnailParamsByType(item, bannerItem.host);
            if(TextUtils.isEmpty(parm)){
                continue;
            }

            // Example: hdParams has two entries and host is "1", so the second entry is appended
            // to hdUrl. Video entries never get a parameter, so their thumbnailUrl is left as
            // delivered.
            bannerItem.thumbnailUrl = bannerItem.hdUrl + parm;
        }
    }

    /**
     * host 作为下标, 取对应类型的缩略图参数
     */
    private String getThumbnailParamsByType(HeaderPhotoModel.DecorateTypeBean decorateTypeBean, String host) {

        // With -1 as the default, a host that yields no non-negative index gives no parameter, and
        // the thumbnail URL is not built.
        int index = Utils.parseIntOrDefault(host , -1);
        if(index < 0){
            return null;
        }

        String param = null;

        if(TYPE_VR.equals(decorateTypeBean.type)){

            // VR entries index scaleParams and image entries index hdParams; an index past the end
            // of the list returns null.
            if(!Utils.isEmpty(decorateTypeBean.scaleParams) && index < decorateTypeBean.scaleParams.size()){
                param = decorateTypeBean.scaleParams.get(index);
            }


        }else if(TYPE_IMAGE.equals(decorateTypeBean.type)){
            if(!Utils.isEmpty(decorateTypeBean.hdParams) && index < decorateTypeBean.hdParams.size()){
                param = decorateTypeBean.hdParams.get(index);
            }

        }

        return param;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public void commitShowTrack(HeaderPhotoModel.DecorateTypeBean decorateTypeBean) {

        if(decorateTypeBean == null){
            return;
        }

        String type = getTrackTypeByContentType(decorateTypeBean.type);
        String title = getTabsTrackTitle();
        // The event is still sent when only one of title and type is present; for example, a video
        // entry with no other tabs has the type "video" but a null title.
        if(mFragment == null || (TextUtils.isEmpty(title) && TextUtils.isEmpty(type))){
            return;
        }
        new CarHeaderShowTrack(mFragment, type, title)
                .setMti(PageKey.DETAIL.getPageKeyCode(), decorateTypeBean.mtiModel)
                .commit();
    }

    /**
     * 触发图片/视频/vr点击时上报埋点
     */
    public void commitTabClickTrack(HeaderPhotoModel.DecorateTypeBean decorateTypeBean){
        // Called from clickTab only after the type has been checked as one of the three known
        // values, so clickType is non-empty there.
        String clickType = getTabTrackTypeByContentType(decorateTypeBean.type);
        if(mFragment == null || TextUtils.isEmpty(clickType)){
            return;
        }
        new CarHeaderTypeBtnClickTrack(mFragment, clickType)
                .setMti(PageKey.DETAIL.getPageKeyCode(), decorateTypeBean.mtiModel)
                .commit();
    }

    //返回埋点时使用的type类型
    private String getTrackTypeByContentType(String type){
        if(TextUtils.isEmpty(type)){
            return null;
        }

        String result = null;

        // Maps the content type to the value used in show events; any other type gives null.
        if(TYPE_IMAGE.equals(type)){
            result = "picture";
        }else if(TYPE_VIDEO.equals(type)){
            result = "video";
        }else if(TYPE_VR.equals(type)){
            result = "360";
        }

        return result;
    }

    private String getTabTrackTypeByContentType(String type){
        if(TextUtils.isEmpty(type)){
            return null;
        }

        String result = null;

        // Maps the content type to the label used in click events; these same labels make up the
        // show-track title.
        if(TYPE_IMAGE.equals(type)){
            result = "图片";
        }else if(TYPE_VIDEO.equals(type)){
            result = "视频播放";
        }else if(TYPE_VR.equals(type)){
            result = "360看车";
        }

        return result;
    }

    /**
     * 上报埋点时 拼接非优先 tab 的标题
     */
    private String getTabsTrackTitle(){
        if(Utils.isEmpty(mNonPriorityTypes)){
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Example: non-priority tabs of VR then image give "360看车/图片/", which is trimmed to
        // "360看车/图片". Unknown types are skipped, so a list holding only unknown types yields an
        // empty string rather than null.
        for(HeaderPhotoModel.DecorateTypeBean item : mNonPriorityTypes){
            if(item == null || TextUtils.isEmpty(item.type)){
                continue;
            }

            if(TYPE_VR.equals(item.type)){
                stringBuilder.append("360看车");
                stringBuilder.append(TRACK_SEPARATOR);
            } else if(TYPE_VIDEO.equals(item.type)){
                stringBuilder.append("视频播放");
                stringBuilder.append(TRACK_SEPARATOR);
            } else if(TYPE_IMAGE.equals(item.type)){
                stringBuilder.append("图片");
                stringBuilder.append(TRACK_SEPARATOR);
            }
        }
        String result = stringBuilder.toString();
        if(result.length() > 0 && result.endsWith(TRACK_SEPARATOR)){
            //取前length - 1 长度 取消分割符
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    public void clickTab(HeaderPhotoModel.DecorateTypeBean decorateTypeBean, String linkUrl) {
        // Any type other than image, VR or video is ignored, and no click event is sent for it.
        if(decorateTypeBean == null || TextUtils.isEmpty(decorateTypeBean.type) ||
                (!TYPE_VR.equals(decorateTypeBean.type) && !TYPE_IMAGE.equals(decorateTypeBean.type) && !TYPE_VIDEO.equals(decorateTypeBean.type))){
            return;
        }

        // The click is reported before navigating, so it is recorded for every branch below.
        commitTabClickTrack(decorateTypeBean);

        if(TYPE_IMAGE.equals(decorateTypeBean.type)) {
            // A null tab type opens the full image list without preselecting a tab.
            jumpToImageList(null);
        }else if(TYPE_VR.equals(decorateTypeBean.type)){
            jumpToVRDetail(mVREntity.items, mVoData.interiorUrl);
        }else if(TYPE_VIDEO.equals(decorateTypeBean.type)){
            // With the native player, the video tab opens the in-app image list focused on the
            // video tab; otherwise the caller's linkUrl is opened.
            if (BizConfigUtils.isNativePlayer()) {
                jumpToImageList(decorateTypeBean.type);
            }else{
                jumpToLink(linkUrl);
            }
        }
    }

    public void setFromActivity(String fromActivity) {
        sFromActivity = fromActivity;
    }

    private Bundle getBundle(List<HeaderPhotoModel.BannerItemBean> data, String interiorUrl){
        Bundle bundle = new Bundle();
        try {
            // VR images are passed as a JSON string, and the interior URL is wrapped as a
            // one-element BannerItemBean list so the receiver can decode both keys the same way.
            bundle.putString(EXTRA_VR_IMAGES, GsonUtil.getInstance().toJson(data));
            List<HeaderPhotoModel.BannerItemBean> items = new ArrayList<>();
            items.add(new HeaderPhotoModel.BannerItemBean(interiorUrl));
            bundle.putString(EXTRA_INTERIOR_URL, GsonUtil.getInstance().toJson(items));

            bundle.putString("extra_identity", sFromActivity);

            if(mFragment != null && mFragment.getModuleArguments() != null){
                bundle.putString("productIdSecret", mFragment.getModuleArguments().getString("productIdSecret"));
                bundle.putString("carId", mFragment.getModuleArguments().getString("carId"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return bundle;
    }

    /**
     * VR看车跳转
     */
    public void jumpToVRDetail(List<HeaderPhotoModel.BannerItemBean> images, String compass){
        Intent intent = new Intent();
        // The compass argument becomes the interior URL in the bundle; DirectManager dispatches
        // the intent by its "openVR" action.
        intent.putExtra("params", getBundle(images, compass));
        intent.putExtra("action", "openVR");
        DirectManager.getInstance().handleIntent(intent);
    }

    /**
     *  视频为大图
     */
    public void jumpToLargeImage(HeaderPhotoModel.BannerItemBean bannerItem){
        if(bannerItem == null){
            return;
        }
        // Builds a one-item gallery in which the thumbnail URL serves as both the full and the
        // preview image.
        CarOwnerEvaluateModel.ListBean item = new CarOwnerEvaluateModel.ListBean();
        item.hdUrl = bannerItem.thumbnailUrl;
        item.thumbnailUrl = bannerItem.thumbnailUrl;
        List<CarOwnerEvaluateModel.ListBean> list = new ArrayList<>();
        list.add(item);

        Bundle bundle = new Bundle();
        // The cast is sound because the list is an ArrayList, which implements Serializable.
        bundle.putSerializable("model", (Serializable) list);
        bundle.putString("extra_identity", sFromActivity);
        ARouter.getInstance().build("/nc_detail/evaluate/check").withBundle("params", bundle).navigation();
    }

    public void jumpToImageList(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_identity", sFromActivity);
        // The tab type is null when opening all images and "video" when opening the video tab.
        bundle.putString("extra_tab_type", type);

        if(mFragment != null && mFragment.getModuleArguments() != null){
            bundle.putString("productIdSecret", mFragment.getModuleArguments().getString("productIdSecret"));
            bundle.putString("carId", mFragment.getModuleArguments().getString("carId"));
        }

        ARouter.getInstance().build("/nc_detail/header/all").withBundle("params", bundle).navigation();
    }

    public void jumpToLink(String linkUrl) {
        if(TextUtils.isEmpty(linkUrl)){
            // An empty link is logged and nothing is opened.
            GLog.f(TAG, "无效的link");
            return;
        }

        DirectManager.getInstance().openUri(linkUrl);
    }

    public static VRCarModel.ImageItemModel toImageItemModel(HeaderPhotoModel.BannerItemBean src){
        if(src == null){
            return null;
        }

        VRCarModel.ImageItemModel dst = new VRCarModel.ImageItemModel();
        // Copies the full image, the thumbnail and the host index into the VR viewer's item type.
        dst.mImage = src.hdUrl;
        dst.mThumb = src.thumbnailUrl;
        dst.host = src.host;

        return dst;
    }

    public static List<VRCarModel.ImageItemModel> toImageItemList(List<HeaderPhotoModel.BannerItemBean> src){
        if(Utils.isEmpty(src)){
            // A null or empty source returns null rather than an empty list; null items become
            // null entries, so indexes line up with the source.
            return null;
        }

        List<VRCarModel.ImageItemModel> dst = new ArrayList<>();

        for(HeaderPhotoModel.BannerItemBean item : src){
            dst.add(toImageItemModel(item));
        }

        return dst;
    }
}
