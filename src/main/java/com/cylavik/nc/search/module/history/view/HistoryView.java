/*
 * Shows the user's search history and turns a tap on an entry into a search action. The city
 * search type gets a vertical list capped at three entries, and every other type gets a foldable
 * label view. The mode is chosen once at construction, and only that mode's widgets are created,
 * so later steps depend on it. History arrives as a Resource from the view model's LiveData,
 * observed from onInitExecute. A tap sends a statistics event and saves the entry back into
 * history, then either ends the city selection, opens a detail link, or applies the car as a
 * search condition.
 */
package com.cylavik.nc.search.module.history.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.core.util.SearchUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchLayoutHistoryViewBinding;
import com.cylavik.nc.search.module.history.viewmodel.HistoryViewModel;
import com.cylavik.nc.search.network.HistoryRepository;
import com.cylavik.nc.search.network.model.history.SearchHistoryModel;
import com.cylavik.nc.search.statistic.HistoryChooseSearchSubmitTrack;
import com.cylavik.nc.search.statistic.SearchHistoryCityClickTrack;
import com.cylavik.nc.search.statistic.SearchStatisticUtils;
import com.cylavik.nc.search.view.SearchFragment;
import com.cylavik.nc.search.widget.labelsview.Labels;
import com.cylavik.nc.search.widget.labelsview.LabelsView;
import com.cylavik.nc.search.widget.labelsview.adapter.HistoryLabelsAdapter;
import com.cylavik.nc.search.widget.labelsview.listener.OnFoldClickListener;
import com.cylavik.nc.search.widget.labelsview.listener.OnItemClickListener;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 历史搜索记录
 */
public class HistoryView extends BaseView<HistoryViewModel>
        implements View.OnClickListener, OnFoldClickListener, OnItemClickListener<SCBean> {

    private NcSearchLayoutHistoryViewBinding binding;

    private LabelsView labelsView;

    /**
     * Created only in city mode; labelsView and labelsAdapter are created only in the other mode,
     * so each mode's show method must not run in the other mode.
     */
    private HistoryAdapter adapter;

    private HistoryLabelsAdapter labelsAdapter;

    private SearchHistoryModel model;

    private LifecycleOwner lifecycleOwner;

    private String searchType;

    /**
     * Used only when a city entry is chosen, passed along with it to SearchUtils.handleSelection.
     */
    private String entryId;

    public HistoryView(Context context, LifecycleOwner lifecycleOwner, String searchType, String entryId) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.searchType = searchType;
        this.entryId = entryId;
        initView(context);
    }

    private void initView(Context context) {
        binding = NcSearchLayoutHistoryViewBinding.inflate(LayoutInflater.from(context));
        binding.setClickListener(this);
        binding.setShowEmpty(isCityType());
        if (isCityType()) {
            initRecyclerView();
        } else {
            initLabels();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(context, 0, 1,
                ContextCompat.getColor(context, R.color.nc_core_color_fff5f5f5));
        binding.recyclerView.addItemDecoration(divider);
        adapter = new HistoryAdapter(context);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder vh, int position) {
                // Recovers the item from the tag HistoryAdapter set in convert; any other tag is
                // ignored.
                Object object = view.getTag();
                if (object instanceof SCBean) {
                    SCBean bean = (SCBean) object;
                    HistoryView.this.onItemClick(view, bean);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder vh, int position) {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnTouchListener(this::handleTouch);
    }

    private boolean handleTouch(View view, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_MOVE) {
            Utils.hideKeyboard(getParent().getActivity());
        }
        // Returning false leaves the event unconsumed, so the list still scrolls while the
        // keyboard is hidden on every move event of a drag.
        return false;
    }

    private void initLabels() {
        labelsView = binding.labelsView;
        labelsAdapter = new HistoryLabelsAdapter(context);
        labelsAdapter.setOnFoldClickListener(this);
        labelsAdapter.setOnItemClickListener(this);
    }

    private boolean isCityType() {
        return "search_type_city".equals(searchType);
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // Observation starts here rather than in the constructor, which only builds views; updates
        // are tied to the lifecycle owner stored at construction.
        observeHistory(lifecycleOwner);
    }

    private void observeHistory(LifecycleOwner lifecycleOwner) {
        viewModel.getHistory().observe(lifecycleOwner, this::handleResource);
    }

    private void handleResource(Resource resource) {
        // Status 0 counts as success; a null resource or any other status hides the history block.
        if (resource == null || resource.status != 0) {
            binding.setHistoryVisible(false);
        } else {
            SearchHistoryModel model = (SearchHistoryModel) resource.data;
            // A successful resource with null data leaves visibility and content as they were.
            if (model != null) {
                // A null list is replaced with an empty one, so showHistory hides the block
                // instead of failing.
                if(model.historyItems == null) {
                    model.historyItems = new ArrayList<>();
                }
                showHistory(model);
            }
        }
    }

    private void showHistory(SearchHistoryModel model) {
        this.model = model;
        boolean visible = model != null && !Utils.isListEmpty(model.historyItems);
        binding.setHistoryVisible(visible);
        if (visible) {
            if (isCityType()) {
                showRecentHistory(model.historyItems);
            } else {
                showLabelHistory(model.historyItems);
            }
        }
    }

    private void showRecentHistory(List<SCBean> historyItems) {
        // Only the first three entries are shown: with five items, subList(0, 3) keeps indexes 0
        // to 2. subList returns a view over the model's list, not a copy.
        if (historyItems.size() > 3) {
            historyItems = historyItems.subList(0, 3);
        }
        adapter.setItems(historyItems);
        adapter.notifyDataSetChanged();
    }

    private void showLabelHistory(List<SCBean> historyItems) {
        List<Labels<SCBean>> labels = new ArrayList<>();
        for (SCBean item : historyItems) {
            // Each item gets its statistics tag built from the fixed code "214" and its name,
            // which changes the model's items in place; the label list and the adapter assignment
            // are rebuilt on every update.
            item.setMti(SearchStatisticUtils.buildMti("214", item.getName()));
            Labels<SCBean> label = new Labels<>();
            label.setData(item);
            labels.add(label);
        }
        labelsAdapter.setLabels(labels);
        labelsView.setAdapter(labelsAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both clear controls ask the view model to clear the stored history; what the screen
        // shows afterwards depends on what the history LiveData emits.
        if (id == R.id.iv_clear) {
            clearHistory();
        } else if (id == R.id.clear_history_item) {
            clearHistory();
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    private void clearHistory() {
        viewModel.clearHistory();
    }

    private void onItemClick(View view, SCBean item) {
        // Label taps and list taps both land here; a null item is ignored before any tracking.
        if (item == null) {
            return;
        }
        trackItemClick(view, item);

        // Every tapped entry, of any type, is written back into the general history before the
        // type-specific step.
        HistoryRepository.saveHistoryItem(item);
        if (searchType.equals("search_type_city")) {
            HistoryRepository.saveCityHistoryItem(item);
            // In city mode the item is also saved to city history and handed on with entryId, then
            // finishSelf is called on the parent, which must be a SearchFragment.
            SearchUtils.handleSelection(entryId, item);
            ((SearchFragment) getParent()).finishSelf();
        } else if ("detail".equals(item.getType())) {
            // Detail entries open their link under the fixed title; an empty link means the tap
            // does nothing beyond tracking and saving.
            if (!TextUtils.isEmpty(item.getLink())) {
                DirectManager.getInstance().openApiCommand("车辆详情", item.getLink());
            }
        } else {
            // Here item.entity must be a CarEntity and the parent must be a SearchFragment, or the
            // casts throw.
            viewModel.onCarSelected((CarEntity) item.entity);
            ((SearchFragment) getParent()).changeParamsFinish(Mti.getInstance().getModuleId(view));
        }
    }

    private void trackItemClick(View view, SCBean item) {
        // City taps send a click event without item details; the other types send the item's name
        // and type along with statistics data read from the view.
        if (searchType.equals("search_type_city")) {
            new SearchHistoryCityClickTrack(getParent()).send();
        } else {
            trackChooseSubmit(view, item);
        }
    }

    private void trackChooseSubmit(View view, SCBean item) {
        new HistoryChooseSearchSubmitTrack(getParent(), Mti.getInstance().buildMtiFromView(view),
                Mti.getInstance().getExtras(view), item.getName(), item.getType()).send();
    }

    @Override
    public void onFoldClick() {
        // Folding only hides the show-more button; the labels themselves are left unchanged.
        labelsView.setShowMoreButton(false);
    }

    @Override
    public void onItemClick(View view, int position, Labels<SCBean> labels) {
        // Unwraps the SCBean held by the label and joins the shared click path.
        onItemClick(view, labels.getData());
    }
}
