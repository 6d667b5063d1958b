package com.cylavik.nc.detail.modules.headerall.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.headerall.view.HeaderAllDetailPicFragment;
import com.cylavik.nc.detail.modules.headerall.view.HeaderAllVideoFragment;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

public class HeaderAllPicViewModel implements IViewModel {

    /**
     * Running position given to "normal" images across all tabs. It is reset at the start of each
     * build.
     */
    private int imageIndex;
    private Class<? extends Fragment> fragmentClass = null;
    public StatusObservableModel status = new StatusObservableModel();
    /**
     * voData position of the last "appearance" tab, or 0 when there is none. The position counts
     * tabs skipped for being empty.
     */
    public ObservableInt selectedIndex = new ObservableInt();
    public ObservableField<Resource<HeaderAllPicModel>> picResource = new ObservableField<>();
    private DetailRepository repository = new DetailRepository();

    private List<CarOwnerEvaluateModel.ListBean> normalImages = new ArrayList<>();
    private List<CarOwnerEvaluateModel.ListBean> threeDImages = new ArrayList<>();
    private List<CarOwnerEvaluateModel.ListBean> interiorImages = new ArrayList<>();

    /**
     * These hold the same bean objects as threeDImages and interiorImages, so URL rewrites done
     * for one list show in the other.
     */
    private List<CarOwnerEvaluateModel.ListBean> threeDVrImages = new ArrayList<>();
    private List<CarOwnerEvaluateModel.ListBean> interiorVrImages = new ArrayList<>();

    public MutableLiveData<Resource<HeaderAllPicModel>> getPicLiveData() {
        return repository.getHeaderAllPicLiveData();
    }

    public MutableLiveData<Resource<NetModuleData<Misc>>> getMiscLiveData() {
        return repository.getNetModuleLiveData();
    }

    public void requestDetail(int cityId, String url, String vin,
                              String carId, String fragments) {
        repository.requestModuleByCodeAndEnv(cityId, url, vin,
                carId, fragments);
    }

    public void load() {
        status.mStatus.set(1);
        repository.loadHeaderAllPic();
        repository.loadBtnList();
    }

    /**
     * 构造fragment集合
     *
     * @param fragments
     * @param voData
     * @return
     */
    public List<FragmentData> buildFragments(List<FragmentData> fragments,
                                             List<HeaderAllPicModel.ModuleData.Model.VoData> voData,
                                             String carId, String productIdSecret) {
        // Any exception, including a null voData, ends the build with status 2. Fragments added
        // before the failure stay in the list.
        try {
            imageIndex = 0;
            selectedIndex.set(0);
            clearLists();
            for (int i = 0, length = voData.size(); i < length; i++) {
                HeaderAllPicModel.ModuleData.Model.VoData data = voData.get(i);
                String type = voData.get(i).type;
                String title = voData.get(i).title;
                if ("video".equals(type)) {
                    fragmentClass = HeaderAllVideoFragment.class;
                } else {
                    fragmentClass = HeaderAllDetailPicFragment.class;
                }
                List<HeaderAllPicModel.ModuleData.Model.VoData.ImgList> imgList = data.mList;
                // 如果集合是空的，则不创建Fragement
                if (Utils.isListEmpty(imgList)) {
                    continue;
                }
                collectImages(title, imgList);
                // A later "appearance" tab overrides an earlier one as the selection.
                if ("appearance".equals(type)) {
                    selectedIndex.set(i);
                    data.selected = true;
                } else {
                    data.selected = false;
                }
                if (fragmentClass != null) {
                    Bundle bundle = new Bundle();
                    // The tag is the tab's position in voData.
                    FragmentData itemFragment = new FragmentData(fragmentClass, String.valueOf(i));
                    bundle.putSerializable("modelData", data);
                    bundle.putString("carId", carId);
                    bundle.putString("productIdSecret", productIdSecret);
                    itemFragment.a(bundle);
                    fragments.add(itemFragment);
                }
            }
            status.mStatus.set(0);
        } catch (Exception e) {
            e.printStackTrace();
            status.mStatus.set(2);
        }
        return fragments;
    }

    /**
     * Null entries and entries without images are skipped. Each remaining entry's images are
     * sorted by the entry's type, and types other than the four checked are ignored.
     */
    private void collectImages(String title, List<HeaderAllPicModel.ModuleData.Model.VoData.ImgList> imgList) {
        for (int j = 0, size = imgList.size(); j < size; j++) {
            HeaderAllPicModel.ModuleData.Model.VoData.ImgList imgListData = imgList.get(j);
            if (imgListData == null || Utils.isListEmpty(imgListData.imgList)) {
                continue;
            }
            // 根据占位规则得到占位字符串
            List<String> hdParam = imgListData.hdParam;
            List<String> scaleParam = imgListData.scaleParam;

            if ("normal".equals(imgListData.type)) {
                for (CarOwnerEvaluateModel.ListBean listBean : imgListData.imgList) {
                    // Positions continue across tabs. For example, three normal images in the
                    // first tab get 0 to 2, and the next tab's normal images start at 3.
                    listBean.position = imageIndex;
                    imageIndex++;
                    listBean.title = title;
                    listBean = resolveImageUrls(listBean, scaleParam, hdParam, imgListData.type);
                    normalImages.add(listBean);
                }
            } else if ("3D".equals(imgListData.type)) {
                // Added before resolving. Because resolveImageUrls changes the bean in place, the
                // VR list also ends up holding the rewritten URLs.
                threeDVrImages.addAll(imgListData.imgList);
                for (CarOwnerEvaluateModel.ListBean listBean : imgListData.imgList) {
                    listBean = resolveImageUrls(listBean, scaleParam, hdParam, imgListData.type);
                    threeDImages.add(listBean);
                }
            } else if ("interior".equals(imgListData.type)) {
                interiorVrImages.addAll(imgListData.imgList);
                for (CarOwnerEvaluateModel.ListBean listBean : imgListData.imgList) {
                    listBean = resolveImageUrls(listBean, scaleParam, hdParam, imgListData.type);
                    interiorImages.add(listBean);
                }
            } else if ("video".equals(imgListData.type)) {
                for (CarOwnerEvaluateModel.ListBean listBean : imgListData.imgList) {
                    // Video image URLs are rewritten in place but not collected into any list.
                    resolveImageUrls(listBean, scaleParam, hdParam, imgListData.type);
                }
            }
        }
    }

    /**
     * 组装图片url
     *
     * @param listBean 传入实体类
     * @param rule     图片规则
     * @param hdRule   高清图片规则
     * @param type     当前图片类型
     * @return
     */
    private CarOwnerEvaluateModel.ListBean resolveImageUrls(CarOwnerEvaluateModel.ListBean listBean, List<String> rule,
                                                            List<String> hdRule, String type) {
        // host is parsed as an index into both rule lists. For example, hdUrl "a.jpg", host "1",
        // rule ["x","_s"] and hdRule ["y","_hd"] give hdVRUrl "a.jpg_hd", with hdUrl and
        // thumbnailUrl both "a.jpg_s". Other types keep hdVRUrl as the unsuffixed hdUrl. A
        // non-numeric or out-of-range host fails silently: the URLs stay unchanged and type is
        // left unset. An empty hdUrl returns early, also without setting type.
        try {
            if (!Utils.isListEmpty(rule) && rule.size() > Integer.parseInt(listBean.host)) {
                if (TextUtils.isEmpty(listBean.hdUrl)) {
                    return listBean;
                }
                if ("normal".equals(type) || "video".equals(type)) {
                    listBean.hdVRUrl = listBean.hdUrl + hdRule.get(Integer.parseInt(listBean.host));
                } else {
                    listBean.hdVRUrl = listBean.hdUrl;
                }
                listBean.thumbnailUrl = listBean.hdUrl + rule.get(Integer.parseInt(listBean.host));
                listBean.hdUrl = listBean.hdUrl + rule.get(Integer.parseInt(listBean.host));
            }
            listBean.type = type;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listBean;
    }

    private void clearLists() {
        // The lists are cleared rather than replaced, so references handed out earlier see the
        // clearing.
        if (!Utils.isListEmpty(normalImages)) {
            normalImages.clear();
        }
        if (!Utils.isListEmpty(threeDImages)) {
            threeDImages.clear();
        }
        if (!Utils.isListEmpty(interiorImages)) {
            interiorImages.clear();
        }
        if (!Utils.isListEmpty(threeDVrImages)) {
            threeDVrImages.clear();
        }
        if (!Utils.isListEmpty(interiorImages)) {
            interiorVrImages.clear();
        }
    }

    public List<CarOwnerEvaluateModel.ListBean> getNormalImageList() {
        if (Utils.isListEmpty(normalImages)) {
            return new ArrayList<>();
        }
        // Copies hdVRUrl into hdUrl on the stored beans themselves, so the change lasts after the
        // call. For normal images this means the hdRule URL replaces the rule URL.
        for (CarOwnerEvaluateModel.ListBean listBean : normalImages) {
            if (listBean != null && !TextUtils.isEmpty(listBean.hdVRUrl)) {
                listBean.hdUrl = listBean.hdVRUrl;
            }
        }
        return normalImages;
    }

    public List<CarOwnerEvaluateModel.ListBean> get3DImageList() {
        // The live list is returned, not a copy.
        return threeDImages;
    }

    public List<CarOwnerEvaluateModel.ListBean> getInteriorImageList() {
        return interiorImages;
    }

    public List<CarOwnerEvaluateModel.ListBean> get3DVrImageList() {
        if (Utils.isListEmpty(threeDVrImages)) {
            return new ArrayList<>();
        }
        // For 3D images hdVRUrl is the unsuffixed URL, so this undoes the rule suffix. The beans
        // are shared, so get3DImageList sees the change too.
        for (CarOwnerEvaluateModel.ListBean listBean : threeDVrImages) {
            if (listBean != null && !TextUtils.isEmpty(listBean.hdVRUrl)) {
                listBean.hdUrl = listBean.hdVRUrl;
            }
        }
        return threeDVrImages;
    }

    public List<CarOwnerEvaluateModel.ListBean> getInteriorVrImageList() {
        // No hdUrl swap is done here, unlike the 3D getter.
        return interiorVrImages;
    }
}
