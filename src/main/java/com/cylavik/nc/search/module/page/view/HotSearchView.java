/*
 * Shows the hot-search keywords as tappable labels and acts on a tap. From onInitExecute on, the
 * view model's result LiveData is observed. A successful resource with a non-empty keyword list is
 * wrapped into label items, handed to the adapter and shown; any other result hides the section. A
 * tap reaches onItemClick through the adapter listener set in initView. It is then tracked and
 * handed to the view model to update filters and history. Finally it either opens the item's link
 * or tells the parent SearchFragment to reload, so the parent must be a SearchFragment.
 */
package com.cylavik.nc.search.module.page.view;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.network.model.car.SearchField;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.search.binding.HotViewBinding;
import com.cylavik.nc.search.module.page.model.ArchLifecycleOwner;
import com.cylavik.nc.search.module.page.model.SearchModel;
import com.cylavik.nc.search.repository.model.hotsearch.HotSearchModel;
import com.cylavik.nc.search.track.SearchFieldClickTrack;
import com.cylavik.nc.search.view.SearchFragment;
import com.cylavik.nc.search.widget.labelsview.LabelItem;
import com.cylavik.nc.search.widget.labelsview.LabelsView;
import com.cylavik.nc.search.widget.labelsview.adapter.SearchFieldLabelsAdapter;
import com.cylavik.nc.search.widget.labelsview.listener.ItemClickListener;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel2.Resource;

import java.util.ArrayList;
import java.util.List;

public class HotSearchView extends BaseView<SearchModel> implements ItemClickListener<SearchField> {

    private HotViewBinding binding;
    private LabelsView labelsView;
    private SearchFieldLabelsAdapter adapter;
    /**
     * Kept from the constructor for onInitExecute, since observation does not start before then.
     */
    private LifecycleOwner lifecycleOwner;

    public HotSearchView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        // initView runs in the constructor, so binding, labelsView and adapter exist before
        // getView is called or any result can arrive.
        initView();
    }

    private void initView() {
        binding = HotViewBinding.inflate(LayoutInflater.from(context));
        labelsView = binding.hotLabelsView;
        adapter = new SearchFieldLabelsAdapter(context);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 热门标签的点击事件
     * 执行跳转
     */
    private void onLabelSelected(SearchField item) {
        if (item == null) {
            return;
        }
        // 埋点
        new SearchFieldClickTrack(getParent(), item.fieldName, item.text, item.value,
                                  CitySelectionStore.getInstance().getSelectCityIdString(),
                                  CitySelectionStore.getInstance().getSelectCityName()).asyncCommit();

        // 更新筛选条件并保存历史
        viewModel.postResult(item);
        // 若是跳转，就执行打开协议
        if ("detail".equals(item.fieldName)) {
            // A detail item with an empty or null link is still tracked and saved to filters and
            // history, but opens nothing.
            if (!TextUtils.isEmpty(item.link)) {
                DirectManager.getInstance().openUri(item.link);
            }
        } else {
            // 通知Fragment去更新最新的数据
            ((SearchFragment) getParent()).changeParamsFinish(Mti.getInstance().getModuleId(getView()));
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // 监听热搜关键字的结果
        observeViewModel(lifecycleOwner);
    }

    private void observeViewModel(LifecycleOwner lifecycleOwner) {
        // getResult returns android.arch LiveData, whose observe needs an android.arch owner, so
        // the androidx owner is wrapped first.
        viewModel.getResult().observe(new ArchLifecycleOwner(lifecycleOwner), resource -> handleResource(resource));
    }

    private void handleResource(Resource<HotSearchModel> resource) {
        // Only a non-null resource with status 0 reaches binding. A null resource or any other
        // status hides the section and leaves the adapter's previous items in place.
        if (resource == null || resource.status != 0) {
            binding.setShowHot(false);
            return;
        }
        bindHotSearch(resource.data);
    }

    // 热门搜索
    private void bindHotSearch(HotSearchModel model) {
        // False when the model is null or CommonUtils reports the keyword list empty; the section
        // is then hidden and the labels are not rebuilt.
        boolean showHot = model != null && !CommonUtils.isEmpty(model.hotKeywords);
        binding.setShowHot(showHot);
        if (showHot) {
            showLabels(model.hotKeywords);
        }
    }

    /**
     * 显示热门标签
     */
    private void showLabels(List<SearchField> hotKeywords) {
        // Each keyword becomes one label item in the same order. The new list replaces the
        // adapter's items before the adapter is set again on labelsView.
        List<LabelItem<SearchField>> list = new ArrayList<>();
        for (SearchField hotKeywordModel : hotKeywords) {
            LabelItem<SearchField> item = new LabelItem<>();
            item.setData(hotKeywordModel);
            list.add(item);
        }

        adapter.setItems(list);
        labelsView.setAdapter(adapter);
    }

    /**
     * LabelsView中的Item被点击
     */
    @Override
    public void onItemClick(int position, LabelItem<SearchField> item) {
        // The position is ignored; only the item's data goes on to onLabelSelected, which returns
        // early when that data is null.
        onLabelSelected(item.getData());
    }
}
