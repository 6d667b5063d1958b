/*
 * Loads a video detail page and a paged list of recommended videos through VideoRepository, and
 * turns both replies into VideoResult values posted on a single LiveData. The constructor
 * subscribes to the repository's detail and list streams under the lifecycle owner. fetchDetail
 * starts the chain. A successful detail reply stores the tabs, share data, car id and MTI model,
 * then asks for list page 1 with that car id. List replies reuse the header title and recommend
 * tab captured while the detail result was built. reset replaces the result LiveData, so observers
 * must call getResultLiveData again afterwards.
 */
package com.cylavik.nc.detail.modules.video.viewmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.video.model.VideoRepository;
import com.cylavik.nc.detail.modules.video.model.entity.VideoItemEntity;
import com.cylavik.nc.detail.modules.video.model.entity.VideoResult;
import com.cylavik.nc.detail.modules.video.view.VideoFragment;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.detail.network.model.VideoListModel;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoViewModel implements IViewModel {

    /**
     * When null, observeRepository attaches nothing, so repository replies never reach this class;
     * when it is a VideoFragment, sendCluePlatform reaches its bottom bar.
     */
    private LifecycleOwner lifecycleOwner;

    private final VideoRepository repository;

    /**
     * Car id taken from the last good detail reply, or -1 when it had none; it is passed as the id
     * for every list request, including loadNextPage.
     */
    private int currentVideoId = -1;

    /**
     * Title from the recommendVideos module header, or "" when that header is missing;
     * buildListResult puts it on the first item of page 1 only.
     */
    private String headerTitle;

    private VideoDetailModel.TabsBean recommendTab;

    public StatusObservableModel statusModel = new StatusObservableModel();

    /**
     * Not final because reset swaps in a fresh instance; observers of the old instance receive
     * nothing after that.
     */
    private MutableLiveData<VideoResult> resultLiveData;

    private List<VideoDetailModel.TabsBean> tabs;

    private MTIModel mtiModel;

    private Misc.ShareBean shareBean;

    // Current page index, start from zero
    private int currentPage;

    /**
     * Page of the latest list request, copied into currentPage only when that reply succeeds.
     * Example: with currentPage 1, loadNextPage asks for 2; if that fails, currentPage stays 1 and
     * the next call asks for 2 again.
     */
    private int requestedPage;

    public VideoViewModel(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        this.repository = new VideoRepository();
        this.resultLiveData = new MutableLiveData<>();
        observeRepository();
    }

    private void observeRepository() {
        if (lifecycleOwner == null) {
            return;
        }
        repository.getDetailLiveData().observe(lifecycleOwner, response -> onDetailResult(response));

        repository.getListLiveData().observe(lifecycleOwner, response -> onListResult(response));
    }

    public MutableLiveData<VideoResult> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Clears the recommend state, car id and tabs before the new detail request; currentPage is
     * not touched here because a successful detail reply sets it to 1.
     */
    public void reload(String clueId) {
        resetRecommend();
        fetchDetail(clueId);
    }

    /**
     * A null id is sent as "". Nothing happens unless the owner is a VideoFragment with a bottom
     * bar, which receives an "enquiry" action with a bundle that marks it as not full screen.
     */
    public void sendCluePlatform(String clueId) {
        if (clueId == null) {
            clueId  = "";
        }
        if (lifecycleOwner instanceof VideoFragment) {
            BottomBarViewModel detailBottomBarViewModel = ((VideoFragment) lifecycleOwner).getDetailBottomBarViewModel();
            if (detailBottomBarViewModel != null) {
                Bundle bundle = new Bundle();
                bundle.putString("doCluePlatform", clueId);
                bundle.putBoolean("is_full_screen", false);
                detailBottomBarViewModel.dispatchNextAction("enquiry", "doCluePlatform", bundle);
            }
        }
    }

    /**
     * Asks for currentPage + 1 with the car id from the detail reply; currentPage itself moves
     * only when that reply succeeds.
     */
    public void loadNextPage() {
        // Increase the next page before it's retrieved
        fetchVideoList(currentPage + 1, currentVideoId);
    }

    /**
     * Returns null until a successful detail reply has stored a share bean. The thumbnail is
     * decoded from a bundled resource on every call, and the share type is fixed at 2 together
     * with the mini program fields.
     */
    public ShareHelper.ShareData buildShareData(Activity activity) {
        if (shareBean == null) {
            return null;
        }

        ShareHelper.ShareData shareData = new ShareHelper.ShareData();
        shareData.setImageUrl(shareBean.getImg_url());
        shareData.setTargetUrl(shareBean.getUrl());
        shareData.setTitle(shareBean.getTitle());
        shareData.setDescription(shareBean.getContent());
        shareData.setShareType(2);
        // 小程序分享的参数
        shareData.setMiniProgramType(shareBean.getMiniprogramType());
        shareData.setMiniProgramUserName(shareBean.getUserName());
        shareData.setMiniProgramPath(shareBean.getPath());

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.nc_core_ic_download);
        shareData.setThumbnail(bitmap);

        return shareData;
    }

    public Misc.ShareBean getShareBean() {
        return shareBean;
    }

    /**
     * An empty id posts an error result and sends no request; otherwise the status is set to 1
     * while the repository loads.
     */
    public void fetchDetail(String clueId) {
        if (!validateId(clueId)) {
            return;
        }
        statusModel.mStatus.set(1);
        repository.loadVideoDetail(clueId);
    }

    /**
     * Records the page first so that onListResult knows which page the next reply belongs to.
     */
    public void fetchVideoList(int pageNo, int clueId) {
        requestedPage = pageNo;
        repository.loadVideoList(pageNo, clueId);
    }

    public List<VideoDetailModel.TabsBean> getTabs() {
        return tabs;
    }

    /**
     * remove the tabs with the given id
     *
     * @param tabId tabID
     */
    public List<VideoDetailModel.TabsBean> removeTab(String tabId) {
        // Returns the list unchanged when there are no tabs or the id is empty. Otherwise it
        // removes every non-null tab whose key matches, changing in place the list taken from the
        // detail model, which is the same list getTabs returns.
        if (Utils.isEmpty(tabs) || TextUtils.isEmpty(tabId)) {
            return getTabs();
        }
        Iterator<VideoDetailModel.TabsBean> iterator = tabs.iterator();
        while (iterator.hasNext()) {
            VideoDetailModel.TabsBean tabsBean = iterator.next();
            if (tabsBean == null) {
                continue;
            }
            if (tabId.equals(tabsBean.key)) {
                iterator.remove();
            }
        }
        return tabs;
    }

    /**
     * Clears all cached detail and paging state and sets the status back to 0. Tabs are cleared in
     * place, so any caller still holding the list from getTabs sees it empty.
     */
    public void reset() {
        mtiModel = null;
        shareBean = null;
        headerTitle = null;
        recommendTab = null;
        currentVideoId = -1;
        if (tabs != null) {
            tabs.clear();
        }
        currentPage = 0;
        requestedPage = 0;
        statusModel.mStatus.set(0);

        resultLiveData = new MutableLiveData<>();
    }

    /**
     * A null resource or a failed reply posts an error result with kind 1 and status 2. A model
     * that is null or fails verify posts an empty result. Only a good model updates the cached
     * fields.
     */
    private void onDetailResult(Resource<VideoDetailModel> resource) {
        if (resource == null) {
            resultLiveData
                    .setValue(VideoResult.createErrorResult(1,
                            2, "returned resource == null."));
            statusModel.mStatus.set(2);
            return;
        }

        if (resource.isSuccessful()) {
            VideoDetailModel model = resource.data;
            // Model validation
            if (model == null || !model.verify()) {
                resultLiveData
                        .setValue(VideoResult.createEmptyResult(1));
                statusModel.mStatus.set(2);
                return;
            }

            shareBean = model.shareBean;

            // Set tabs
            tabs = model.tabs;

            // Without car info the id falls back to -1, and page 1 is still requested with that
            // id.
            if (model.videoInfo != null && model.videoInfo.car != null) {
                currentVideoId = model.videoInfo.car.id;
            } else {
                currentVideoId = -1;
            }

            // mtiModel is left at its previous value when the reply has no videoInfo.
            if (model.videoInfo != null) {
                mtiModel = model.videoInfo.mti;
            }

            // Cache list info for loading next page
            currentPage = 1;
            // The page 1 request is issued before buildDetailResult fills headerTitle and
            // recommendTab, and the detail result is posted after it.
            fetchVideoList(1, currentVideoId);

            // Callback
            resultLiveData.setValue(buildDetailResult(model));
            statusModel.mStatus.set(0);
        } else {
            // 错误的结果处理
            resultLiveData
                    .setValue(VideoResult.createErrorResult(1,
                            resource.code, resource.message));
            statusModel.mStatus.set(2);
        }
    }

    /**
     * List replies post results of kind 2 and never change statusModel. A null resource posts an
     * error result.
     */
    private void onListResult(Resource<List<VideoListModel>> resource) {
        if (resource == null) {
            resultLiveData
                    .setValue(VideoResult.createErrorResult(2,
                            2, "returned resource == null."));
            return;
        }

        if (resource.isSuccessful()) {
            List<VideoListModel> models = resource.data;
            // increase current page index
            currentPage = requestedPage;
            // currentPage has already moved to the requested page here, so an empty page still
            // counts as loaded and the next loadNextPage asks for the page after it.
            if (Utils.isEmpty(models)) {
                resultLiveData
                        .setValue(VideoResult.createEmptyResult(2));
                return;
            }
            resultLiveData.setValue(buildListResult(currentPage, resource.data));
        } else {
            // 错误的结果处理
            resultLiveData
                    .setValue(VideoResult.createErrorResult(2,
                            resource.code, resource.message));
        }
    }

    private boolean validateId(String clueId) {
        if (TextUtils.isEmpty(clueId)) {
            this.resultLiveData
                    .setValue(VideoResult.createErrorResult(1,
                            3, "illegal arguments"));
            return false;
        }

        return true;
    }

    /**
     * Items come out in a fixed order: one type 1 video item when videoInfo exists, then type 2
     * car items in module order. The recommendVideos module adds no items; it only records the
     * header title and tab used later by list pages.
     */
    private VideoResult buildDetailResult(VideoDetailModel model) {
        List<VideoItemEntity> items = new ArrayList<>();
        // Video module items
        if (model.videoInfo != null) {
            VideoItemEntity videoItemEntity = new VideoItemEntity();
            videoItemEntity.type = 1;
            videoItemEntity.videoInfo = model.videoInfo;
            // attach extra info
            attachTabToEntity(model, "currentVideoCars", videoItemEntity);
            items.add(videoItemEntity);
        }

        // Current car and recommend videos module items
        if (Utils.isEmpty(model.modules)) {
            return VideoResult.createDetailResult(1, model, items);
        }

        for (VideoDetailModel.ModulesBean item : model.modules) {
            if (item == null) {
                continue;
            }

            String tmpl = item.tmpl;

            if ("recommendVideos".equals(tmpl)) {
                applyRecommendModule(model, item);
            } else if ("currentVideoCars".equals(tmpl)) {
                appendCarItems(model, item, items);
            }
        }

        return VideoResult.createDetailResult(1, model, items);
    }

    /**
     * Each non-null element is parsed into a CarBean; an element that fails to parse is skipped
     * after its stack trace is printed. Example: with three elements, index 0 gets the header
     * title and index 2 is marked last.
     */
    private void appendCarItems(VideoDetailModel model,
                                VideoDetailModel.ModulesBean item, List<VideoItemEntity> items) {
        if (item.value == null || item.value.body == null || Utils.isEmpty(item.value.body.list)) {
            // no items
            return;
        }

        VideoDetailModel.TabsBean tab = findTab(model, item.tmpl);

        // Add car items
        VideoDetailModel.ModulesBean.ValueBean.HeaderBean headerBean = item.value.header;
        VideoDetailModel.ModulesBean.ValueBean.BodyBean bodyBean = item.value.body;
        for (JsonElement jsonElement : bodyBean.list) {
            if (jsonElement == null || jsonElement.isJsonNull()) {
                continue;
            }
            // indexOf returns the first equal element, and Gson elements compare by content, so
            // duplicate entries share the first one's index. If element 0 is null, no car gets the
            // header title.
            int index = bodyBean.list.indexOf(jsonElement);
            try {
                VideoDetailModel.CarBean carBean = GsonUtil.getInstance().fromJson(jsonElement.toString(), VideoDetailModel.CarBean.class);
                VideoItemEntity videoItemEntity = new VideoItemEntity();
                videoItemEntity.type = 2;
                // 是否为最后一项
                videoItemEntity.isLast = (index == bodyBean.list.size() - 1);
                // 第一项显示车辆标题
                if (index == 0) {
                    videoItemEntity.title = headerBean == null ? null : headerBean.title;
                } else {
                    videoItemEntity.title = null;
                }
                videoItemEntity.car = carBean;

                // attach extra info
                copyTabInfo(tab, videoItemEntity);

                items.add(videoItemEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 处理推荐模块的业务逻辑
     */
    private void applyRecommendModule(VideoDetailModel model, VideoDetailModel.ModulesBean item) {
        // 保存推荐模块的tab
        recommendTab = findTab(model, "recommendVideos");

        // An empty string, not null, is stored when the module has no header, so list items then
        // get "" as their title.
        if (item.value != null && item.value.header != null) {
            headerTitle = item.value.header.title;
        } else {
            headerTitle = "";
        }
    }

    /**
     * Every non-null model becomes a type 3 item tagged with the recommend tab. The index comes
     * from indexOf, so when element 0 is null, no item on page 1 gets headerTitle.
     */
    private VideoResult buildListResult(int pageNumber, List<VideoListModel> models) {
        List<VideoItemEntity> items = new ArrayList<>();

        // Add items
        for (VideoListModel item : models) {
            if (item == null) {
                continue;
            }
            VideoItemEntity videoItemEntity = new VideoItemEntity();
            videoItemEntity.type = 3;

            int index = models.indexOf(item);
            // 仅需要第一页的第一项显示Title
            if (pageNumber == 1 && index == 0) {
                videoItemEntity.title = headerTitle;
            } else {
                videoItemEntity.title = null;
            }
            videoItemEntity.listModel = item;

            // attach extra info
            copyTabInfo(recommendTab, videoItemEntity);

            items.add(videoItemEntity);
        }

        return VideoResult.createListResult(2, pageNumber, items);
    }

    /**
     * Returns the first non-null tab whose key equals the tag, or null when the model, its tabs or
     * the tag are missing.
     */
    private VideoDetailModel.TabsBean findTab(VideoDetailModel model, String tag) {
        if (model == null || Utils.isEmpty(model.tabs) || TextUtils.isEmpty(tag)) {
            return null;
        }
        for (VideoDetailModel.TabsBean tabsBean : model.tabs) {
            if (tabsBean == null) {
                continue;
            }
            if (tag.equals(tabsBean.key)) {
                return tabsBean;
            }
        }
        return null;
    }

    public MTIModel getMtiModel() {
        return mtiModel;
    }

    /**
     * Tags the entity with the matching tab's name and key; missing input or no matching tab
     * leaves the entity unchanged.
     */
    private void attachTabToEntity(VideoDetailModel model, final String tabId, VideoItemEntity entity) {
        if (model == null || TextUtils.isEmpty(tabId) || entity == null) {
            return;
        }
        VideoDetailModel.TabsBean tab = findTab(model, tabId);
        copyTabInfo(tab, entity);
    }

    /**
     * A null tab leaves tabName and tabKey at whatever the entity already holds.
     */
    private void copyTabInfo(VideoDetailModel.TabsBean tab, VideoItemEntity entity) {
        if (tab == null) {
            return;
        }
        entity.tabName = tab.name;
        entity.tabKey = tab.key;
    }

    /**
     * Unlike reset, this keeps the share bean, MTI model and page counters, and sets headerTitle
     * to "" rather than null.
     */
    private void resetRecommend() {
        headerTitle = "";
        recommendTab = null;
        currentVideoId = -1;
        if (!Utils.isEmpty(tabs)) {
            tabs.clear();
        }
    }
}
