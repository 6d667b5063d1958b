/*
 * Holds the state and actions behind a detail page. Loading goes to DetailRepository, and the view
 * model keeps the current FragmentData list, the ceiling entries and, for each ceiling entry, the
 * list position where its module starts. setCeilingAndFragments fills those lists and rebuilds
 * moduleIndexes. getFragmentPosition and updateCeilingState then read moduleIndexes as the list
 * scrolls, to select a quick-entry item and to show or hide the sticky header. It also builds
 * share data from Misc, sends consult clicks through one lazily created AttactionViewModel, opens
 * a clue pop-up through ARouter when the server asks for it, and commits tracking events.
 */
package com.cylavik.nc.detail.modules.main.viewmodel;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.network.ib.IBRepository;
import com.cylavik.nc.core.util.MiniShareUtils;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.modules.main.model.FlagState;
import com.cylavik.nc.detail.modules.main.pojo.DetailViewHolder;
import com.cylavik.nc.detail.modules.main.pojo.FastEnteranceHolder;
import com.cylavik.nc.detail.network.model.CeilingModel;
import com.cylavik.nc.detail.network.model.CluePopWindowModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.detail.CeilingShowTrack;
import com.cylavik.nc.detail.weex.DetailDegrationEvent;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.AttactionViewModel;
import com.cylavik.nc.dynamicmodule.base.FragmentDataFactory;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.NCStatisticTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DetailViewModel implements IViewModel {

    private DetailRepository repository;
    public StatusObservableModel statusModel;
    public DetailViewHolder viewHolder;
    public FlagState flagState = new FlagState();  //问答楼层的展开状态
    /**
     * Entry j belongs to ceilingModels entry j, and holds -1 when that module is absent from the
     * list.
     */
    public List<Integer> moduleIndexes;  //存储每个楼层在当前列表中的位置
    public int currentPosition;
    private List<CeilingModel> ceilingModels;   //天花板的数据
    public IBRepository ibRepository;
    /**
     * Being a CopyOnWriteArrayList, each clear or addAll copies the backing array, and iterators
     * see a snapshot.
     */
    private List<FragmentData> fragmentDataList; // 当前列表的数据
    private Misc.Attention attention;
    private AttactionViewModel attentionViewModel;
    private ShareHelper.ShareData shareData;




    public DetailViewModel() {
        repository = new DetailRepository();
        statusModel = new StatusObservableModel();
        viewHolder = new DetailViewHolder();
        moduleIndexes = new ArrayList<>();
        // Starts at -1 so that the first valid lastPosition passed to updateCeilingState differs
        // from it and triggers a selection pass.
        currentPosition = -1;
        ceilingModels = new ArrayList<>();
        ibRepository = new IBRepository();
        fragmentDataList = new CopyOnWriteArrayList<>();
    }

    /**
     * Delegates to DetailRepository and returns its Disposable to the caller. The three observers
     * receive the list data, the Misc data and the decoration data.
     */
    public Disposable loadDetailData(LifecycleOwner owner, String carId, String cityId, String dealerId, String source, Observer<Resource<List<FragmentData>>> detailObserver, Observer<Resource<Misc>> miscObserver, Observer<Resource<Misc>> detailDecorationObserver) {
        return repository.loadDetail(owner, carId, cityId, dealerId, source, detailObserver, miscObserver, detailDecorationObserver);
    }

    /**
     * Uses the attention platform once setAttention has supplied one, and an empty string before
     * that. The value goes to the shared attention view model with track source 7.
     */
    public void onConsultClick(LifecycleOwner owner, Bundle bundle) {
        String tContent = "";
        if (attention != null) {
            tContent = attention.platform;
        }
        getAttentionViewModel(owner, 7, bundle).onClickInternal(tContent);
    }

    public void performConsultAction(LifecycleOwner owner, String platForm, Bundle bundle) {
        getAttentionViewModel(owner, 7, bundle).doNextAction(platForm, null);
    }

    /**
     * The status parameter is one of two fixed strings chosen by isFollowed. The Mti model stays
     * null until setAttention runs.
     */
    public void trackFollowStatus(Fragment fragment, boolean isFollowed) {
        NCStatisticTrack ncStatisticTrack = new NCStatisticTrack.Builder()
                .setFragment(fragment)
                .setPageType(PageType.DETAIL)
                .setMtiPageName(PageKey.DETAIL.getPageKeyCode())
                .setTrackType(StatisticTrack.StatisticTrackType.CLICK)
                .setMtiModel(attention == null ? null : attention.mti)
                .addExtraParam("status", isFollowed ? "加入" : "取消")
                .build();
        ncStatisticTrack.commit();
    }

    /**
     * Builds the view model on the first call only, with an empty BtnListBean. Later calls return
     * that instance and ignore their own owner, trackFrom and bundle, so the first caller's
     * lifecycle owner stays bound.
     */
    private AttactionViewModel getAttentionViewModel(LifecycleOwner owner, int trackFrom, Bundle bundle) {
        if (attentionViewModel == null) {
            attentionViewModel = new AttactionViewModel(new Misc.BtnListBean(), bundle);
            attentionViewModel.bindLifecycleOwner(owner);
            attentionViewModel.setTrackFrom(trackFrom);
            attentionViewModel.initWithoutBtnStatus();
        }
        return attentionViewModel;
    }

    public void setAttention(Misc.Attention attention) {
        this.attention = attention;
    }

    /**
     * Skips when owner or observer is null or the extra data is not a ModuleData. The module is
     * turned into FragmentData at the event's order. Only a non-null result with order above 0 is
     * delivered, through a fresh MutableLiveData that hands it to observer once owner is active.
     */
    public void observeDegradeModule(LifecycleOwner owner, DetailDegrationEvent event, Observer<FragmentData> observer) {
        if (event.getExtraData() == null || owner == null || observer == null || !(event.getExtraData() instanceof NetModuleData.ModuleData)) {
            return;
        }
        FragmentDataFactory factory = new FragmentDataFactory();
        FragmentData data = factory.createFragmentDataFromModule(event.getOrder(), (NetModuleData.ModuleData) event.getExtraData());
        if (data != null && event.getOrder() > 0) {
            MutableLiveData<FragmentData> mutableLiveData = new MutableLiveData<>();
            mutableLiveData.observe(owner, observer);
            mutableLiveData.setValue(data);
        }
    }

    public void observeCluePop(LifecycleOwner owner, String tag, String carId) {
        // Observes the repository's clue pop-up LiveData with owner's lifecycle and passes each
        // result, together with carId, to handleCluePop.
        repository.loadCluePopWindow().liveData.observe(owner, resource -> handleCluePop(carId, resource));
    }

    private void handleCluePop(String carId, Resource<CluePopWindowModel> resource) {
        // Only a response with code 0 and data goes on. An error or empty response leaves the
        // preference untouched.
        if (resource == null || resource.code != 0 || resource.data == null) {
            return;
        }
        if (resource.data.isShow()) {
            showCluePopWindow(resource.data, carId);
        }
        // Written after any valid response, whether or not the pop-up was shown.
        SharePreferenceManager.getInstance().putBoolean2("is_cure_pop", false);
    }

    /**
     * Packs the model's texts, carId and clue platform into a bundle under the key params, then
     * opens the consult pop-up route with shop and phone hidden.
     */
    private void showCluePopWindow(CluePopWindowModel model, String carId) {
        Bundle bundle = new Bundle();
        bundle.putString("consultTitle", model.getTitle());
        bundle.putString("consultButtonTitle", model.getButtonTitle());
        bundle.putString("consultContent", model.getContent());
        bundle.putString("consultPlaceHolder", model.getPlaceholder());
        bundle.putString("chekuanId", carId);
        bundle.putString("platform", model.getCluePlatform());
        bundle.putBoolean("isShowShopAndPhone", false);
        ARouter.getInstance().build("/nc_detail/bottom/consult_pop").withBundle("params", bundle).navigation();
    }

    /**
     * Empties only the list data. ceilingModels and moduleIndexes keep their values until the next
     * setCeilingAndFragments.
     */
    public void clearFragmentData() {
        fragmentDataList.clear();
    }


    /**
     * 获取属于每段列表中的子列表的开始下标
     */
    private void updateModulePositions() {
        // For each ceiling entry j, finds the first list item whose extra map has a non-empty
        // moduleKey equal to the entry's tmpls, and records that item's position.
        moduleIndexes.clear();
        for (int j = 0; j < ceilingModels.size(); j++) {   //遍历天花板
            String moduleKey = ceilingModels.get(j).tmpls;
            for (int i = 0; i < fragmentDataList.size(); i++) {    //遍历模块列表，查询该层楼是否存在
                if (fragmentDataList.get(i).c() != null) {  //null处理
                    String tmpKey = (String) fragmentDataList.get(i).c().get("moduleKey");
                    if (!TextUtils.isEmpty(tmpKey)) {
                        if (moduleKey.equals(tmpKey)) {
                            moduleIndexes.add(i);
                            break;
                        }
                    }
                }
            }
            // A match has already grown the list to j + 1 entries, so a size of j or less means no
            // match, and adding -1 keeps the entries aligned. For example, ceiling keys A, B, C
            // against list keys none, A, C give [1, -1, 2].
            if (moduleIndexes.size() <= j) {  //如果模块列表中没有该楼层，记为-1
                moduleIndexes.add(-1);
            }
        }
    }

    /**
     * 获取指定楼层在当前列表中的位置
     */
    public int getFragmentPosition(int index) {
        if (index == -1) {  //-1 对应列表顶部
            return 0;
        } else if (moduleIndexes.size() > index) {
            return moduleIndexes.get(index);
        }
        return -1;
    }

    public void setCeilingAndFragments(List<CeilingModel> ceilingModels, List<FragmentData> fragmentDataList) {
        // If either list is empty nothing is replaced, and the earlier ceiling data and
        // moduleIndexes stay in force.
        if (Utils.isListEmpty(ceilingModels) || Utils.isListEmpty(fragmentDataList)) {
            return;
        }
        this.fragmentDataList.clear();
        this.fragmentDataList.addAll(fragmentDataList);
        this.ceilingModels.clear();
        this.ceilingModels.addAll(ceilingModels);
        // Runs after both lists are refilled, because it matches ceiling keys against list
        // entries.
        updateModulePositions();
    }

    public void initShareData(Misc mModel, Resources resources, String sourceToken) {
        // Without share info the previous shareData is kept, so getShareData returns null until a
        // Misc with share info arrives.
        if (mModel.getShare() != null) {
            Misc.ShareBean shareBean = mModel.getShare();
            shareData = new ShareHelper.ShareData();
            shareData.setImageUrl(shareBean.getImg_url());
            shareData.setTargetUrl(shareBean.getUrl());
            shareData.setTitle(shareBean.getTitle());
            shareData.setDescription(shareBean.getContent());
            shareData.setShareType(2);
            shareData.setMiniProgramType(shareBean.getMiniprogramType());
            shareData.setMiniProgramUserName(shareBean.getUserName());
            shareData.setMiniProgramPath(MiniShareUtils.appendShareParams(shareBean.getPath(), sourceToken));
            // The thumbnail is decoded from a bundled resource and is not fetched from the image
            // URL.
            Bitmap thumb = BitmapFactory.decodeResource(resources, R.mipmap.nc_core_ic_download);
            shareData.setThumbnail(thumb);
        }
    }

    public ShareHelper.ShareData getShareData(){
        return shareData;
    }

    /**
     * 1. 更新 ‘ 快速入口bar ’ 的选中状态；2. 更新吸顶头部的信息显示
     */
    public void updateCeilingState(int lastPosition, View view, View anchorView, List<FastEnteranceHolder> list) {
        // Does nothing until moduleIndexes has been built and quick-entry items exist.
        if (Utils.isListEmpty(list) || Utils.isListEmpty(moduleIndexes)) {
            return;
        }
        //如果是RecyclerView，采用此方式计算是否已滑动到底部
        boolean isScrollBottom = view instanceof RecyclerView && ((RecyclerView) view).computeVerticalScrollExtent() + ((RecyclerView) view).computeVerticalScrollOffset() >= ((RecyclerView) view).computeVerticalScrollRange();
        // At the bottom the last item is selected even when its module starts above the visible
        // end. Setting currentPosition to Integer.MAX_VALUE makes the next call away from the
        // bottom recompute the selection.
        if (isScrollBottom) { //如果滑动到底部，单独处理吸顶选中
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    list.get(i).selected.set(true);
                } else {
                    list.get(i).selected.set(false);
                }
            }
            currentPosition = Integer.MAX_VALUE;
            return;
        }
        RecyclerView rv = (RecyclerView) view;
        // Where SystemBarUtils is unsupported the height is 0, so the white background and the
        // header text can show even at offset 0.
        int statusBarHeight = SystemBarUtils.isSupported() ? SystemBarUtils.getStatusBarHeight(rv.getContext()) : 0;
        //吸顶背景的显示处理
        if (rv.computeVerticalScrollOffset() < statusBarHeight) {     //滑动距离小于状态栏高度时清除背景
            viewHolder.icon.set(null);
        } else {    //否则设为白色背景
            viewHolder.icon.set(new ColorDrawable(Color.WHITE));
        }
        //吸顶文字的显示处理
        if (lastPosition >= moduleIndexes.get(0) && rv.computeVerticalScrollOffset() >= statusBarHeight) {  //如果最后一个可见的下标大于等于第一个楼层的下标，显示吸顶文字
            // The show event is committed only on the change from collapsed to expanded, not on
            // every scroll call.
            if (!viewHolder.expanded.get()) {
                CeilingShowTrack track = new CeilingShowTrack(getCeilingTitles());
                track.setMti(Mti.getInstance().buildMtiFromView(anchorView), Mti.getInstance().getExtras(anchorView));
                track.commit();
            }
            viewHolder.expanded.set(true);
        } else {
            viewHolder.expanded.set(false);
        }
        if (currentPosition == lastPosition) {  //如果当前最后一个可见的下标和上次一样，直接返回
            return;
        }
        currentPosition = lastPosition;
        //更新吸顶选中项
        for (int i = 0; i < list.size() && i < moduleIndexes.size(); i++) { //遍历吸顶bar的显示
            // A module is selected when lastPosition lies between its start and the next module's
            // start, with both ends included. The last module, or one followed by a -1 entry, has
            // no upper end. A later match overrides an earlier one. With [2, 5, 9], lastPosition 5
            // and 6 both select item 1, and 10 selects item 2. If nothing matches, the previous
            // selection stays.
            int startIndex = moduleIndexes.get(i);
            int endIndex = i == moduleIndexes.size() - 1 ? -1 : moduleIndexes.get(i + 1);
            boolean selected = (endIndex != -1 && startIndex != -1 && lastPosition >= startIndex && lastPosition <= endIndex) ||
                    (endIndex == -1 && startIndex != -1 && lastPosition >= startIndex);
            if (selected) {    //显示出的item赋值为select true，隐藏的为false
                for (int j = 0; j < list.size(); j++) {
                    if (i == j) {
                        list.get(j).selected.set(true);
                    } else {
                        list.get(j).selected.set(false);
                    }
                }
            }
        }
    }

    /**
     * Joins the non-null titles, each followed by a comma, so titles A and B give "A,B,". An empty
     * list gives an empty string.
     */
    private String getCeilingTitles() {
        StringBuffer sb = new StringBuffer();
        if (Utils.isListEmpty(ceilingModels)) {
            return sb.toString();
        }
        for (int i = 0; i < ceilingModels.size(); i++) {
            CeilingModel model = ceilingModels.get(i);
            if (model != null) {
                sb.append(model.title);
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Compares a screen-coordinate point with the view's rectangle from getLocationOnScreen and
     * its measured size, with edges included. An unmeasured view covers only its top-left point.
     */
    public boolean isPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    public void sendIbRequest(String carId) {
        ibRepository.fetchDialog(13, "", carId);
    }
}
