package com.cylavik.nc.detail.modules.headerall.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicActivity;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class HeaderAllDetailPicViewModel extends BaseModuleViewModel<HeaderAllPicModel.ModuleData.Model.VoData> {

    private static final String TAG = "HeaderAllDetailPicViewModel";
    private HeaderAllPicModel.ModuleData.Model.VoData mModel;
    private HeaderAllPicModel.ModuleData.Model.VoData.ImgList mVideoModel;
    /**
     * Owning fragment, used for its activity and arguments. It is null after the no-argument
     * constructor, which makes checkActivity return false.
     */
    private Fragment mFragment;

    public HeaderAllDetailPicViewModel() {
    }

    public HeaderAllDetailPicViewModel(Fragment fragment) {
        this.mFragment = fragment;
    }

    public HeaderAllPicModel.ModuleData.Model.VoData getMenu() {
        // The result is cached in mModel, and the method never returns null.
        mModel = getModel();
        if (mModel != null) {
            return mModel;
        }
        return new HeaderAllPicModel.ModuleData.Model.VoData();
    }

    public List<CarOwnerEvaluateModel.ListBean> getMenuImageList() {
        mModel = getMenu();
        // Returns the image list of the first "normal" entry, or a new empty list. For example,
        // entry types [video, normal, normal] give the second entry's list.
        if (mModel != null && !Utils.isListEmpty(mModel.mList)) {
            for (int i = 0; i < mModel.mList.size(); i++) {
                if ("normal".equals(mModel.mList.get(i).type)) {
                    return mModel.mList.get(i).imgList;
                }
            }
        }
        return new ArrayList<>();
    }

    // 返回tabName
    public String getTabName() {
        mModel = getMenu();
        if (mModel != null) {
            return mModel.title;
        }
        return "";
    }

    // 返回上报的view_type: 普通图片 | 外观全景 | 内饰全景
    public String getViewType() {
        // The type maps to a tracking label: "appearance" gives the exterior panorama label,
        // "center" the interior panorama label, and anything else, null included, the plain image
        // label.
        String type = getMenu().type;
        if ("appearance".equals(type)) {
            return "外观全景";
        } else if ("center".equals(type)) {
            return "内饰全景";
        } else {
            return "普通图片";
        }
    }

    // 返回按钮文案btn_title: 全屏 | 播放 | ""
    public String getBtnTitle() {
        // Panorama types get the full-screen label, "video" gets the play label, and any other
        // type an empty string.
        String type = getMenu().type;
        if ("appearance".equals(type) || "center".equals(type)) {
            return "全屏";
        } else if ("video".equals(type)) {
            return "播放";
        } else {
            return "";
        }
    }

    public HeaderAllPicModel.ModuleData.Model.VoData.ImgList initVideoModel() {
        mModel = getMenu();
        if (mModel != null && !Utils.isListEmpty(mModel.mList)) {
            // The first "video" entry wins and is remembered. When there is none, the entry
            // remembered by an earlier call is returned, which is null on a first call.
            for (int i = 0; i < mModel.mList.size(); i++) {
                if ("video".equals(mModel.mList.get(i).type)) {
                    mVideoModel = mModel.mList.get(i);
                    return mVideoModel;
                }
            }
        }
        return mVideoModel;
    }

    public String getVideoImgUrl() {
        if (mVideoModel != null) {
            return mVideoModel.coverUrl;
        }
        return "";
    }

    public String getVideoLink() {
        if (mVideoModel != null) {
            return mVideoModel.videoUrl;
        }
        return "";
    }

    public void directVideoLink(String url) {
        // Empty or null links are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DirectManager.getInstance().openUri(url);
    }

    public void directVR() {
        List<CarOwnerEvaluateModel.ListBean> appearances = null;
        List<CarOwnerEvaluateModel.ListBean> vrImageList = null;
        // Both lists stay null unless the host activity is HeaderAllPicActivity.
        if (checkActivity()) {
            appearances = ((HeaderAllPicActivity)mFragment.getActivity()).getLandSpaceApperanceImageList();
            vrImageList = ((HeaderAllPicActivity)mFragment.getActivity()).getLandSpaceVRImageList();
        }

        // Navigation happens only if at least one list has items. The path is the first VR image's
        // hdVRUrl, or "" when the list is empty, its first item is null or that URL is empty.
        if (!Utils.isListEmpty(vrImageList) || !Utils.isListEmpty(appearances)) {
            Bundle bundle = getBundle(appearances, !Utils.isListEmpty(vrImageList) ? vrImageList.get(0) != null ?
                    TextUtils.isEmpty(vrImageList.get(0).hdVRUrl) ? "" : vrImageList.get(0).hdVRUrl : "" : "");
            if (mFragment.getArguments() != null) {
                // Merged after getBundle, so an argument key with the same name replaces the value
                // built there.
                bundle.putAll(mFragment.getArguments());
            }
            ARouter.getInstance().build("/nc_vr/page").withBundle("params", bundle).navigation();
        }
    }

    public Bundle getBundle(List<CarOwnerEvaluateModel.ListBean> appearances, String path) {
        Bundle bundle = new Bundle();
        try {
            // Appearances go in as JSON. The path is wrapped as the hdUrl of a one-item list. A
            // failure part way leaves whatever keys were already added, and the exception is only
            // printed.
            bundle.putString("extra_vr_images", GsonUtil.getInstance().toJson(appearances));
            List<CarOwnerEvaluateModel.ListBean> interior = new ArrayList<>();
            CarOwnerEvaluateModel.ListBean bean = new CarOwnerEvaluateModel.ListBean();
            bean.hdUrl = path;
            interior.add(bean);
            bundle.putString("type", getMenu().type);
            bundle.putString("extra_interior_url", GsonUtil.getInstance().toJson(interior));
            if (checkActivity()) {
                bundle.putString("extra_identity", ((HeaderAllPicActivity)mFragment.getActivity()).getExtraIdentity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }

    public boolean checkActivity() {
        // True only when the fragment is set and attached to a HeaderAllPicActivity.
        return (mFragment != null && mFragment.getActivity() != null && mFragment.getActivity() instanceof HeaderAllPicActivity);
    }

    public List<VRCarModel.ImageItemModel> toImageItemList(List<CarOwnerEvaluateModel.ListBean> appearances) {
        // Empty input gives null rather than an empty list. A null bean becomes a null item.
        if (Utils.isListEmpty(appearances)) {
            return null;
        }
        List<VRCarModel.ImageItemModel> list = new ArrayList<>();
        for (CarOwnerEvaluateModel.ListBean bean : appearances) {
            list.add(toImageItemModel(bean));
        }
        return list;
    }

    public VRCarModel.ImageItemModel toImageItemModel(CarOwnerEvaluateModel.ListBean listBean) {
        if (listBean == null) {
            return null;
        }
        VRCarModel.ImageItemModel imageItemModel = new VRCarModel.ImageItemModel();
        // Image and thumbnail both take the bean's hdUrl.
        imageItemModel.mImage = listBean.hdUrl;
        imageItemModel.mThumb = listBean.hdUrl;
        return imageItemModel;
    }

    public boolean isCenter() {
        if ("center".equals(getMenu().type)) {
            return true;
        }
        return false;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
