/*
 * Turns the header picture response into tab fragments and flat per-type image lists for a viewer.
 * refresh sets the status to loading and asks DetailRepository to load both the picture data and
 * the button list, whose results arrive through the two LiveData getters. buildFragments then
 * walks each module, makes one FragmentData per module that has images, and through collectImages
 * and resolveImageUrls fills the per-type lists with beans whose URLs have been completed. The
 * getters hand those lists out afterwards, and since a rebuild clears them in place, it also
 * empties any list a caller still holds.
 */
package com.cylavik.nc.detail.modules.headerall.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.modules.headerall.view.HeaderAllDetailPicFragment;
import com.cylavik.nc.detail.modules.headerall.view.HeaderAllVideoFragment;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

public class HeaderAllPicDataHolder implements ViewModelMarker {

    /**
     * Running index given to each normal image across all modules; reset to 0 at the start of each
     * build.
     */
    private int position;
    public StatusObservableModel statusModel = new StatusObservableModel();
    public ObservableInt selectedIndex = new ObservableInt();
    public ObservableField<Resource<HeaderAllPicModel>> picData = new ObservableField<>();
    /**
     * Fragment class for the module currently being processed, overwritten on every loop pass.
     */
    private Class<? extends Fragment> fragmentClass = null;
    private DetailRepository dataSource = new DetailRepository();
    private List<CarOwnerEvaluateModel.ListBean> normalList = new ArrayList<>();
    /**
     * 3D and interior beans go into both a display list and a VR source list, and both lists hold
     * the same bean objects.
     */
    private List<CarOwnerEvaluateModel.ListBean> threeDList = new ArrayList<>();
    private List<CarOwnerEvaluateModel.ListBean> interiorList = new ArrayList<>();
    private List<CarOwnerEvaluateModel.ListBean> threeDVRSourceList = new ArrayList<>();
    private List<CarOwnerEvaluateModel.ListBean> interiorVRSourceList = new ArrayList<>();

    public MutableLiveData<Resource<HeaderAllPicModel>> getPicLiveData(){
        return dataSource.getHeaderAllPicLiveData();
    }

    public MutableLiveData<Resource<Misc.BtnListBean>> getBtnLiveData(){
        return dataSource.getBtnListLiveData();
    }

    /**
     * Status 1 is set before the loads start; buildFragments later sets 0 on success or 2 on
     * failure.
     */
    public void refresh(){
        statusModel.mStatus.set(1);
        dataSource.loadHeaderAllPic();
        dataSource.loadBtnList();
    }

    /**
     * Appends to the caller's list rather than replacing it, and returns that same list; if an
     * exception is thrown part-way, fragments already added stay in it and the status becomes 2.
     */
    public List<FragmentData> buildFragments(List<FragmentData> list, List<HeaderAllPicModel.ModuleData.Model.VoData> moduleDataList){
        try {
            position = 0;
            selectedIndex.set(0);
            clearLists();
            int size = moduleDataList.size();
            for(int i = 0; i < size; i++){
                HeaderAllPicModel.ModuleData.Model.VoData module = moduleDataList.get(i);
                String mType = moduleDataList.get(i).type;
                String mTitle = moduleDataList.get(i).title;
                if("video".equals(mType)){
                    fragmentClass = HeaderAllVideoFragment.class;
                }else {
                    fragmentClass = HeaderAllDetailPicFragment.class;
                }
                List<HeaderAllPicModel.ModuleData.Model.VoData.ImgList> imageList = module.mList;
                // Modules without images get no fragment, but the loop index still advances, so
                // fragment tags and selectedIndex refer to the position in moduleDataList, not in
                // list.
                if (CommonUtils.isEmpty(imageList)) {
                    continue;
                }
                // Runs before the module is put into the bundle, so the fragment gets beans whose
                // URLs are already completed.
                collectImages(mTitle, imageList);
                // 外观默认显示处理
                if("appearance".equals(mType)){
                    // If several modules are of type appearance, the last one wins; with none,
                    // selectedIndex stays 0.
                    selectedIndex.set(i);
                    module.selected = true;
                }else {
                    module.selected = false;
                }
                if (fragmentClass != null) {
                    Bundle bundle = new Bundle();
                    // The tag is the module index as text, for example "2" for the third module.
                    FragmentData fragmentData = new FragmentData(fragmentClass, String.valueOf(i));
                    bundle.putSerializable("modelData", module);
                    fragmentData.a(bundle);
                    list.add(fragmentData);
                }
            }
            statusModel.mStatus.set(0);
        }catch (Exception e){
            e.printStackTrace();
            statusModel.mStatus.set(2);
        }
        return list;
    }

    private void collectImages(String title, List<HeaderAllPicModel.ModuleData.Model.VoData.ImgList> imageList) {
        int groupSize = imageList.size();
        for (int j = 0; j < groupSize; j++) {
            HeaderAllPicModel.ModuleData.Model.VoData.ImgList imgList = imageList.get(j);
            // Null entries, entries with no images and entries of an unknown type add nothing.
            if (imgList == null || CommonUtils.isEmpty(imgList.imgList)) {
                continue;
            }
            List<String> hdParamList = imgList.hdParam;
            List<String> scaleParamList = imgList.scaleParam;
            if("normal".equals(imgList.type)){
                List<CarOwnerEvaluateModel.ListBean> bigImages = imgList.imgList;
                for(CarOwnerEvaluateModel.ListBean imgBean : bigImages){
                    // position keeps counting across modules: if two modules hold 3 and 2 normal
                    // images, they get positions 0 to 2 and 3 to 4.
                    int index = position++;
                    imgBean.position = index;
                    imgBean.title = title;
                    imgBean = resolveImageUrls(imgBean, scaleParamList, hdParamList, imgList.type);
                    normalList.add(imgBean);
                }
            }else if("3D".equals(imgList.type)){
                // addAll copies references, and resolveImageUrls changes each bean in place, so
                // threeDVRSourceList and threeDList end up sharing the same beans.
                threeDVRSourceList.addAll(imgList.imgList);
                List<CarOwnerEvaluateModel.ListBean> bigImages = imgList.imgList;
                for(CarOwnerEvaluateModel.ListBean imgBean : bigImages){
                    imgBean = resolveImageUrls(imgBean, scaleParamList, hdParamList, imgList.type);
                    threeDList.add(imgBean);
                }
            }else if("interior".equals(imgList.type)){
                interiorVRSourceList.addAll(imgList.imgList);
                List<CarOwnerEvaluateModel.ListBean> bigImages = imgList.imgList;
                for(CarOwnerEvaluateModel.ListBean imgBean : bigImages){
                    imgBean = resolveImageUrls(imgBean, scaleParamList, hdParamList, imgList.type);
                    interiorList.add(imgBean);
                }
            }else if("video".equals(imgList.type)){
                // Video images are only completed, not collected; they stay reachable through the
                // module's own list.
                List<CarOwnerEvaluateModel.ListBean> bigImages = imgList.imgList;
                for(CarOwnerEvaluateModel.ListBean imgBean : bigImages){
                    resolveImageUrls(imgBean, scaleParamList, hdParamList, imgList.type);
                }
            }
        }
    }

    /**
     * host is read as an index into both parameter lists but is checked only against
     * scaleParamList. Example: hdUrl U, host "1", scaleParam [S0, S1], hdParam [H0, H1] and type
     * normal give hdVRUrl U+H1, and thumbnailUrl and hdUrl both U+S1; for 3D or interior, hdVRUrl
     * stays U.
     */
    private CarOwnerEvaluateModel.ListBean resolveImageUrls(CarOwnerEvaluateModel.ListBean imgBean, List<String> scaleParamList, List<String> hdParamList, String type) {
        try {
            // A non-numeric host or a failed list lookup is caught below, and type is then left
            // unset, just as it is after the early return for an empty hdUrl.
            if (!CommonUtils.isEmpty(scaleParamList) && scaleParamList.size() > Integer.parseInt(imgBean.host)) {
                if (TextUtils.isEmpty(imgBean.hdUrl)) {
                    return imgBean;
                }
                if("normal".equals(type) || "video".equals(type)) {
                    // 高清图地址
                    imgBean.hdVRUrl = imgBean.hdUrl + hdParamList.get(Integer.parseInt(imgBean.host));
                }else {
                    imgBean.hdVRUrl = imgBean.hdUrl;
                }
                // 缩略图地址
                imgBean.thumbnailUrl = imgBean.hdUrl + scaleParamList.get(Integer.parseInt(imgBean.host));
                imgBean.hdUrl = imgBean.hdUrl + scaleParamList.get(Integer.parseInt(imgBean.host));
            }
            imgBean.type = type;
        }catch (Exception e){
            e.printStackTrace();
        }
        return imgBean;
    }

    /**
     * Clears the lists in place rather than replacing them, so lists returned earlier by the
     * getters are emptied too.
     */
    private void clearLists(){
        if(!CommonUtils.isEmpty(normalList)){
            normalList.clear();
        }
        if(!CommonUtils.isEmpty(threeDList)){
            threeDList.clear();
        }
        if(!CommonUtils.isEmpty(interiorList)){
            interiorList.clear();
        }
        if(!CommonUtils.isEmpty(threeDVRSourceList)){
            threeDVRSourceList.clear();
        }
        if(!CommonUtils.isEmpty(interiorVRSourceList)){
            interiorVRSourceList.clear();
        }
    }

    /**
     * Swaps each bean's hdUrl for its HD address before returning the live list, while
     * thumbnailUrl keeps the scaled address; an empty list yields a new empty list instead.
     */
    public  List<CarOwnerEvaluateModel.ListBean> getNormalImageList(){
        if(CommonUtils.isEmpty(normalList)){
            return new ArrayList<>();
        }
        for (CarOwnerEvaluateModel.ListBean bean : normalList) {
            if (bean != null && !TextUtils.isEmpty(bean.hdVRUrl)) {
                bean.hdUrl = bean.hdVRUrl;
            }
        }
        return normalList;
    }

    public List<CarOwnerEvaluateModel.ListBean> getThreeDImageList(){
        return threeDList;
    }

    public List<CarOwnerEvaluateModel.ListBean> getInteriorImageList(){
        return interiorList;
    }

    /**
     * For 3D beans hdVRUrl is the unsuffixed URL, so this rewrite strips the scale suffix from
     * hdUrl, and because the beans are shared, threeDList sees the change too.
     */
    public List<CarOwnerEvaluateModel.ListBean> getThreeDVRList(){
        if(CommonUtils.isEmpty(threeDVRSourceList)){
            return new ArrayList<>();
        }
        for (CarOwnerEvaluateModel.ListBean bean : threeDVRSourceList) {
            if (bean != null && !TextUtils.isEmpty(bean.hdVRUrl)) {
                bean.hdUrl = bean.hdVRUrl;
            }
        }
        return threeDVRSourceList;
    }

    /**
     * Unlike the 3D getter, this one leaves each interior bean's scaled hdUrl unchanged.
     */
    public List<CarOwnerEvaluateModel.ListBean> getInteriorVRList(){
        return interiorVRSourceList;
    }

}
