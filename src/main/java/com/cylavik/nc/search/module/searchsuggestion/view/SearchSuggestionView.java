/*
 * Shows the suggestion list for a search screen and reacts to taps on it. The view model's result
 * LiveData, observed once onInitExecute runs, feeds showSuggestions, which either fills the
 * adapter or shows the no-match state. A tap saves history and then acts on the search type given
 * at construction. It may hand a city choice back through SearchUtils and close the parent, open a
 * car's detail link, or save the item as a search condition and ask the parent SearchFragment to
 * finish. Dragging the list hides the keyboard.
 */
package com.cylavik.nc.search.module.searchsuggestion.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.core.util.SearchUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchLayoutRecyclerViewBinding;
import com.cylavik.nc.search.module.searchsuggestion.viewmodel.SearchSuggestionViewModel;
import com.cylavik.nc.search.network.HistoryRepository;
import com.cylavik.nc.search.network.model.searchsuggestion.SearchSuggestionListModel;
import com.cylavik.nc.search.statistic.ChooseSearchSubmitTrack;
import com.cylavik.nc.search.statistic.SearchDirectClickTrack;
import com.cylavik.nc.search.statistic.SearchMatchCityClickTrack;
import com.cylavik.nc.search.statistic.SearchSuggestionClickTrack;
import com.cylavik.nc.search.view.SearchFragment;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;

public class SearchSuggestionView extends BaseView<SearchSuggestionViewModel> {

    private NcSearchLayoutRecyclerViewBinding binding;
    private LifecycleOwner lifecycleOwner;
    private SearchSuggestionAdapter adapter;
    /**
     * Selects city versus car handling in onItemClick and must not be null, since it is compared
     * with equals there.
     */
    private String searchType;
    /**
     * Passed unchanged to SearchUtils.handleSelection when a city is picked.
     */
    private String searchParam;

    public SearchSuggestionView(Context context,
                                LifecycleOwner owner, String type, String param) {
        super(context);
        lifecycleOwner = owner;
        searchType = type;
        searchParam = param;
        initView();
    }

    private void initView() {
        binding = NcSearchLayoutRecyclerViewBinding.inflate(LayoutInflater.from(context));
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        int dividerHeight = 1;
        RecyclerViewDivider divider = new RecyclerViewDivider(context, 0, dividerHeight, ContextCompat.getColor(context, R.color.nc_core_color_fff5f5f5));
        binding.recyclerView.addItemDecoration(divider);

        adapter = new SearchSuggestionAdapter(context);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Rows whose view tag is not an SCBean are ignored, so onItemClick is only reached
                // with an item.
                if (view.getTag() instanceof SCBean) {
                    SCBean item = (SCBean) view.getTag();
                    SearchSuggestionView.this.onItemClick(view, item);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnTouchListener((v, event) -> handleTouch(v, event));
    }

    /**
     * Hides the keyboard as soon as the list is dragged; returning false lets the RecyclerView
     * still process the touch and scroll.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Utils.hideKeyboard(getParent().getActivity());
        }
        return false;
    }

    private void onItemClick(View view, SCBean item) {
        if (item == null) {
            return;
        }
        // Every tapped suggestion is saved to general history before branching, whatever the
        // search type.
        Utils.hideKeyboard(getParent().getActivity());
        HistoryRepository.saveHistoryItem(item);
        // 城市搜索
        if (searchType.equals("search_type_city")) {
            // 如果是城市的话用另外的埋点
            SearchMatchCityClickTrack clickTrack = new SearchMatchCityClickTrack(getParent());
            clickTrack.send();
            // 收录历史城市搜索
            HistoryRepository.saveCityHistoryItem(item);

            // The chosen city is handed over together with the search param given at construction,
            // before the fragment closes.
            SearchUtils.handleSelection(searchParam, item);
            // The parent must be a SearchFragment here, or this cast fails.
            SearchFragment fragment = ((SearchFragment) getParent());
            fragment.finishSelf();
        } else {
            // City id and name are read once and sent with whichever track below fires.
            String cityId = CityInfoHelper.getInstance().getSelectCityIdString();
            String cityName = CityInfoHelper.getInstance().getSelectCityName();
            // A detail item with a link skips the condition path and opens that link as a direct
            // command; every other car item is stored as a search condition.
            if ("detail".equals(item.getType()) && !TextUtils.isEmpty(item.getLink())) {
                DirectManager.getInstance().openApiCommand("车辆详情", item.getLink());
                SearchDirectClickTrack clickTrack = new SearchDirectClickTrack(getParent(),
                        item.getName(),
                        item.getType(),
                        cityId,
                        cityName);
                clickTrack.send();
            } else {
                // The option is stored before changeParamsFinish, so it is already in Options when
                // the fragment finishes.
                viewModel.saveOption(item);
                // 返回并触发搜索
                SearchFragment fragment = ((SearchFragment) getParent());
                // The tapped view's module id from Mti is passed on to the fragment.
                fragment.changeParamsFinish(Mti.getInstance().getModuleId(view));
                ChooseSearchSubmitTrack clickTrack = new ChooseSearchSubmitTrack(getParent(),
                        item.getName(),
                        item.getType(),
                        cityId,
                        cityName);
                clickTrack.send();
            }
            // This generic suggestion click is sent for both car branches, after the
            // branch-specific track, with tracking data read from the tapped view.
            SearchSuggestionClickTrack searchSuggestionClickTrack = new SearchSuggestionClickTrack(getParent(),
                    Mti.getInstance().buildMtiFromView(view),
                    Mti.getInstance().getExtras(view),
                    item.getName()
            );
            searchSuggestionClickTrack.send();
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();

        // Observation starts here rather than in the constructor and is tied to the owner given at
        // construction, so LiveData updates follow that owner's lifecycle.
        observeData(lifecycleOwner);
    }

    private void observeData(LifecycleOwner owner) {
        viewModel.getResultLiveData().observe(owner, resource -> onResourceChanged(resource));
    }

    private void onResourceChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        // Only status 0 is handled, the same success test the view model applies to repository
        // results; other statuses leave the screen unchanged.
        if (resource.status == 0) {
            showSuggestions((SearchSuggestionListModel) resource.data);
        }
    }

    private void showSuggestions(SearchSuggestionListModel data) {
        // A null model and an empty list both count as having no suggestions.
        boolean hasSuggestions = data != null && !Utils.isListEmpty(data.suggestions);
        binding.setListVisible(hasSuggestions);
        binding.setNoMatchVisible(!hasSuggestions);

        // With no suggestions the adapter keeps its old rows; only the visibility flags change, so
        // the list is hidden rather than cleared.
        if (hasSuggestions) {
            adapter.setItems(data.suggestions);
            adapter.notifyDataSetChanged();
        }
    }
}
