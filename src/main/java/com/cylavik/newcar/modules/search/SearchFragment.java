/*
 * Runs a search screen with three parts. Typed text is prefix-matched against a suggestion model
 * kept in memory. A short list of past searches is stored as JSON in the cache under
 * "search_history". Every search fills the shared FilterManager, is announced over EventBus and
 * then closes the fragment. On view creation the suggestion model is read from the
 * "search_suggestion" cache, or, if that is empty, requested through SearchViewModel, whose
 * observer writes the result back to that cache. Typing reaches onTextChanged through
 * SearchTextWatcher, and the keyboard action, suggestion taps and history taps all end in
 * doSearch.
 */
package com.cylavik.newcar.modules.search;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.FragmentSearchBinding;
import com.cylavik.newcar.databinding.ItemSearchSuggestionBinding;
import com.cylavik.newcar.event.HomeSearchEvent;
import com.cylavik.newcar.event.ListSearchEvent;
import com.cylavik.newcar.modules.list.pop.FilterManager;
import com.cylavik.newcar.modules.search.viewmodel.SearchViewModel;
import com.cylavik.newcar.network.NetworkProvider;
import com.cylavik.newcar.network.model.CarEntity;
import com.cylavik.newcar.network.model.coptions.SearchSuggestionModel;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.utils.CityManager;
import com.cylavik.newcar.utils.ListUtils;
import com.cylavik.newcar.utils.NValue;
import com.cylavik.newcar.utils.cache.CacheHelper;
import com.cylavik.newcar.widget.ColorDividerDecoration;
import com.cylavik.newcar.widget.SearchTextWatcher;

import common.base.ContextProvider;
import common.mvvm.model.Resource;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.ExpandFragment;
import common.recycler.adapter.BaseRecyclerAdapter;
import common.recycler.adapter.BindingViewHolder;
import common.recycler.adapter.SingleLayoutAdapter;
import common.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @file 搜索的fragment
 */
public class SearchFragment extends BaseUiFragment implements SearchTextWatcher.SearchTextListener {

    /**
     * Compared with CarEntity.mType in doSearch: an entity of this type becomes a "brand" filter,
     * and any other typed entity becomes a "keyword" filter built from its text.
     */
    public static final String KEY_MINOR = "minor";
    public static final String KEY_TAG = "tag";
    /**
     * Caps both how many history entries addSearChHistory keeps in the cache and how many
     * initHistoryView inflates.
     */
    public static final int HISTORY_COUNT = 3;
    /**
     * Argument key read in onViewCreatedImpl; its value picks which event doSearch posts before
     * finishing.
     */
    public static final String EXTRA_FROM_PAGE = "from_page";
    public static final int FROM_PAGE_HOME = 0;
    public static final int FROM_PAGE_LIST = 1;
    public static final int FROM_PAGE_OTHER = -1;

    private FragmentSearchBinding mBinding;

    private LinearLayout mHistoryLayout;

    private LinearLayout mHistoryItemContainer;

    private TextView mClearHistoryItem;

    private EditText mEditText;

    /**
     * Suggestion model set from the cache or the network; filterSearchWord scans its mCommon list
     * and stays empty-handed while this is null.
     */
    private SearchSuggestionModel mSearchSugEntity;

    private SearchSuggestionAdapter mSSAdapter;

    private LinearLayout mPopSuggestion;

    private SearchViewModel mSearchViewModel;

    /**
     * Starts equal to FROM_PAGE_OTHER; with that value doSearch posts no event and only finishes.
     */
    private int mFromPage = -1;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for the fragment's life, because every later init step and
        // showSuggestion reach their views through it.
        mBinding = FragmentSearchBinding.inflate(inflater);

        // 兼容沉浸式状态栏
        if (StatusBarUtils.isSupport()) {
            // Under an immersive status bar, the search bar is made taller by the status bar
            // height and given the same top padding, so its content keeps its size but starts
            // below the status bar.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.searchBar.searchBarContainer.getLayoutParams();
            params.height = params.height + StatusBarUtils.getStatusBarHeight(getContext());
            mBinding.searchBar.searchBarContainer.setLayoutParams(params);
            mBinding.searchBar.searchBarContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }

        mBinding.setClickListener(this);
        // Created here so that initBindData, which runs later in onViewCreatedImpl, can observe
        // its suggestions.
        mSearchViewModel = new SearchViewModel(getApplication());
        return mBinding.getRoot();
    }

    @Override
    protected void onVisibilityImpl(int visibility) {
        super.onVisibilityImpl(visibility);
        if (visibility == View.VISIBLE) {
            StatusBarUtils.setStatusBarMode(getActivity(), true, false);
        }
        // Auto-resize is passed false while the fragment is visible and true otherwise.
        enableAutoResize(visibility != View.VISIBLE);
    }

    @Override
    public void onViewCreatedImpl(View rootView, Bundle savedInstanceState) {
        super.onViewCreatedImpl(rootView, savedInstanceState);
        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments bundle; a missing key falls back to FROM_PAGE_OTHER.
        mFromPage = getArguments().getInt(EXTRA_FROM_PAGE, FROM_PAGE_OTHER);
        // The observer is registered before the adapter exists; a network result arriving then
        // only stores the model, because firstBindSuggestionData skips a null adapter.
        initBindData();
        initViews();
        // Runs before the cache branch below, so a cached model finds the adapter already created
        // when it is bound.
        initRecyclerView();

        String cache = CacheHelper.getInstance(getContext()).getString("search_suggestion");
        // A network request is made only when no cached suggestions exist. Once cached, the model
        // is reused on later openings and is refreshed only by a network result.
        if (!TextUtils.isEmpty(cache)) {
            SearchSuggestionModel model = NetworkProvider.getInstance().getGson().fromJson(cache, SearchSuggestionModel.class);
            mSearchSugEntity = model;
            firstBindSuggestionData();
        } else {
            getSearchSuggestionData();
        }
        // Runs after the suggestion setup; the history panel depends only on the "search_history"
        // cache.
        showData();
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The keyboard is hidden before finish so it does not stay open over the screen
                // underneath.
                ExpandFragment.hideInputMethod(getActivity());
                finish();
                break;
            default:
                break;
        }
        return super.onClickImpl(view);
    }

    @Override
    protected void onLazyLoadImpl() {
        super.onLazyLoadImpl();
        // The keyboard is opened when the fragment first lazy-loads, so typing can begin at once.
        ExpandFragment.showInputMethod(getActivity());
    }

    private void initBindData() {
        // The observer is bound to this fragment's lifecycle. Status 0 with data caches and binds
        // the model; every other status is left unhandled.
        mSearchViewModel.getSuggestions().observe(this, new Observer<Resource<SearchSuggestionModel>>() {
            @Override
            public void onChanged(Resource<SearchSuggestionModel> listResource) {
                if (listResource.status == 0) {
                    if (listResource.data != null) {
                        getDataBack(listResource.data);
                    }
                } else if (listResource.status == 1) {
                }
            }
        });

    }

    /**
     * The result is serialized with the shared Gson and cached before it is bound, so the next
     * opening of the screen can skip the request.
     */
    private void getDataBack(SearchSuggestionModel result) {
        String cache = NetworkProvider.getInstance().getGson().toJson(result);
        CacheHelper.getInstance(getContext()).putString("search_suggestion", cache);
        mSearchSugEntity = result;
        firstBindSuggestionData();
    }

    /**
     * Fills the adapter with the full mCommon list. The list stays hidden until
     * showSuggestion(true), and onTextChanged later swaps in filtered subsets.
     */
    private void firstBindSuggestionData() {
        if (mSSAdapter != null) {
            mSSAdapter.setData(mSearchSugEntity.mCommon);
            mSSAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        mHistoryLayout = mBinding.historyLayout;
        mHistoryItemContainer = (LinearLayout) mHistoryLayout.findViewById(R.id.history_item_container);
        mClearHistoryItem = (TextView) mHistoryLayout.findViewById(R.id.clear_history_item);
        // Clearing deletes the cached history and the inflated rows and hides the panel;
        // onTextChanged will not show it again, because the container then has no children.
        mClearHistoryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CacheHelper.getInstance(getContext()).remove("search_history");
                if (mHistoryItemContainer != null) {
                    mHistoryItemContainer.removeAllViews();
                }
                if (mHistoryLayout != null) {
                    mHistoryLayout.setVisibility(View.GONE);
                }
            }
        });

        mEditText = mBinding.searchBar.searchEdit;
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(mEditText.getText().toString(), null);
                }
                return false;
            }
        });
        // Text changes reach this fragment's onTextChanged through SearchTextWatcher.
        mEditText.addTextChangedListener(new SearchTextWatcher(this));
        // A TextView keeps one editor action listener, so this one is the one in effect. It
        // searches on the IME search action or on an Enter key event, and returns true to consume
        // them.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    doSearch(mEditText.getText().toString(), null);
                    return true;
                }
                return false;
            }
        });

        // Hides the keyboard as soon as the user drags the suggestion list. Returning false lets
        // the RecyclerView still handle the scroll.
        mBinding.suggestionList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        ExpandFragment.hideInputMethod(getActivity());
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    /**
     * With no match, the history panel comes back only if it has rows, and the list is hidden.
     * With a match, the adapter gets only the matches and the history panel gives way to the list.
     */
    private void showSuggestion(String inputSearchWord) {
        List<CarEntity> result = filterSearchWord(inputSearchWord);
        if (result.size() <= 0) {
            if (mHistoryLayout != null && (mHistoryItemContainer != null
                    && mHistoryItemContainer.getChildCount() > 0)) {
                mHistoryLayout.setVisibility(View.VISIBLE);
            }
            showSuggestion(false);

        } else {
            mSSAdapter.setData(result);
            mSSAdapter.notifyDataSetChanged();
            if (mHistoryLayout != null && (mHistoryLayout.getVisibility() == View.VISIBLE)) {
                mHistoryLayout.setVisibility(View.GONE);
            }
            showSuggestion(true);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // A vertical list separated by one-pixel divider lines in the divider color.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.suggestionList.setLayoutManager(manager);
        //添加分割线
        ColorDividerDecoration divider = new ColorDividerDecoration(
                getContext(), 0, 1, ContextCompat.getColor(getContext(), R.color.color_divider));
        mBinding.suggestionList.addItemDecoration(divider);

        mSSAdapter = new SearchSuggestionAdapter(getContext());
        // The tapped row's CarEntity comes from vh.getItem(), which convert sets, and is passed to
        // doSearch as the entity with no typed message.
        mSSAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View anchor, BindingViewHolder vh, int position) {
                CarEntity entity = (CarEntity) vh.getItem();
                if (entity != null) {
                    doSearch(null, entity);
                }
            }

            @Override
            public boolean onItemLongClick(View anchor, BindingViewHolder vh, int position) {
                return false;
            }

        });
        mBinding.suggestionList.setAdapter(mSSAdapter);
    }

    /**
     * An empty cache hides the panel. An empty parsed list returns before the final setVisibility,
     * so the panel keeps whatever visibility it had.
     */
    private void initHistoryView() {
        String cacheValue = CacheHelper.getInstance(getContext())
                .getString("search_history", "");
        if (TextUtils.isEmpty(cacheValue)) {
            mHistoryLayout.setVisibility(View.GONE);
            return;
        }

        List<CarEntity> histories = NetworkProvider.getInstance().getGson()
                .fromJson(cacheValue, new TypeToken<List<CarEntity>>() {
                }.getType());
        if (!ListUtils.isEmpty(histories)) {
            // Shows at most HISTORY_COUNT entries: with 5 stored this is 3, with 2 stored it is 2.
            int count = HISTORY_COUNT;
            if (histories.size() < count) {
                count = histories.size();
            }
            LayoutInflater inflater = getLayoutInflater();
            // 从最新的一条开始倒序展示
            int index = count - 1;
            // addSearChHistory appends new entries at the end, so counting down shows the newest
            // first: stored [A, B, C] are shown C, B, A.
            for (int i = index; i >= 0; i--) {
                LinearLayout model = (LinearLayout) inflater.inflate(R.layout.history_item_layout, null);
                TextView textView = (TextView) model.findViewById(R.id.history_text);
                final CarEntity history = histories.get(i);
                // A typed search stores its text in mKeyWord, while a picked suggestion has mText,
                // so the label takes whichever is filled.
                if (!TextUtils.isEmpty(history.mKeyWord)) {
                    textView.setText(history.mKeyWord);
                } else {
                    textView.setText(history.mText);
                }
                model.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The history entry is searched again as an entity, with the filter params
                        // built from its fields.
                        doSearch(null, history);
                    }
                });
                mHistoryItemContainer.addView(model);
            }
            if (mHistoryItemContainer != null && mHistoryItemContainer.getChildCount() > 0
                    && mClearHistoryItem != null) {
                mClearHistoryItem.setVisibility(View.VISIBLE);
            }
        } else {
            return;
        }
        mHistoryLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Public entry point for the history panel; it reads and inflates the cached history once.
     */
    public void showData() {
        showHistory();
    }

    private void showHistory() {
        initHistoryView();
    }

    public void getSearchSuggestionData() {
        // The current city id is sent as a string, so suggestions are fetched per city.
        int cityID = CityManager.getInstance().getCityId();
        mSearchViewModel.searchSuggestions(String.valueOf(cityID));
    }

    @Override
    public void onTextChanged(String inputSearchWord) {
        // Emptying the box reshows the history panel only if it was hidden and has rows, and
        // always hides the suggestions.
        if (inputSearchWord.length() <= 0) {
            if (mHistoryLayout != null && mHistoryLayout.getVisibility() == View.GONE) {
                if (mHistoryItemContainer != null && mHistoryItemContainer.getChildCount() > 0) {
                    mHistoryLayout.setVisibility(View.VISIBLE);
                }
            }
            showSuggestion(false);
        } else {
            showSuggestion(inputSearchWord);
        }
    }

    private List<CarEntity> filterSearchWord(String inputSearchWord) {
        //定义结果集
        List<CarEntity> result = new ArrayList<>();

        if (!TextUtils.isEmpty(inputSearchWord)) {

            // Lowercasing applies only to input made wholly of ASCII letters: "Ab" becomes "ab",
            // while "A1" or mixed text stays as typed.
            if (inputSearchWord.matches("[a-zA-Z]+")) {
                inputSearchWord = inputSearchWord.toLowerCase();
            }
            // 以输入内容开头的text或pinyin都算匹配
            if (mSearchSugEntity != null && mSearchSugEntity.mCommon != null) {
                if (mSearchSugEntity.mCommon.size() > 0) {
                    // Matching is by prefix only: input "ab" matches a text or pinyin of "abc" but
                    // not "cab". Result order follows mCommon.
                    for (int i = 0; i < mSearchSugEntity.mCommon.size(); i++) {
                        CarEntity entity = mSearchSugEntity.mCommon.get(i);
                        boolean isContainsText = false;
                        boolean isContainsPinyin = false;

                        if (entity.mText != null) {
                            String text = entity.mText;
                            if (text.indexOf(inputSearchWord) == 0) {
                                isContainsText = true;
                            }
                        }
                        if (entity.mPinyin != null) {
                            String pinyin = entity.mPinyin;
                            if (pinyin.indexOf(inputSearchWord) == 0) {
                                isContainsPinyin = true;
                            }
                        }
                        if (isContainsText || isContainsPinyin) {
                            result.add(entity);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * The message is trimmed, so "  x " searches "x". With no message and no entity, a toast is
     * shown and the screen stays open.
     */
    public void doSearch(String message, CarEntity entity) {

        if (!TextUtils.isEmpty(message)) {
            message = message.trim();
        }

        if (TextUtils.isEmpty(message) && entity == null) {
            Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }

        //隐藏输入法
        ExpandFragment.hideInputMethod(getActivity());

        // A typed search becomes a new CarEntity carrying only mKeyWord, so history and the filter
        // params treat both paths the same way.
        if (entity == null) {
            entity = new CarEntity();
            if (!TextUtils.isEmpty(message)) {
                entity.mKeyWord = message;
            }
        }
        // History is added only if neither the typed text nor the entity's text or keyword already
        // matches a stored entry's keyword or text.
        if (!isHistoryContainsSearchWordOrKeyWord(message) && !isHistoryContainsCarEntity(entity)) {
            addSearChHistory(entity);
        }

        // FilterManager is a shared singleton and is cleared first, so earlier filters do not mix
        // into this search.
        FilterManager.getInstance().clear();
        HashMap<String, NValue> params = FilterManager.getInstance().getParams();
        // A keyword wins over type and value. Otherwise an entity of type KEY_MINOR becomes a
        // brand filter labelled with its text and valued by mValue; any other typed entity becomes
        // a keyword filter of its text. An entity without type or value adds no param.
        if (!TextUtils.isEmpty(entity.mKeyWord)) {
            params.put("keyword", new NValue(entity.mKeyWord, entity.mKeyWord));
        } else {
            // 初始化FilterManager中的参数
            if (!TextUtils.isEmpty(entity.mType) && !TextUtils.isEmpty(entity.mValue)) {
                if (KEY_MINOR.equals(entity.mType)) {
                    params.put("brand", new NValue(entity.mText, entity.mValue));
                } else {
                    params.put("keyword", new NValue(entity.mText, entity.mText));
                }
            }
        }

        // Only the home and list callers get an event; those screens take the new params from
        // FilterManager.
        if (mFromPage == FROM_PAGE_HOME) {
            EventBus.getDefault().post(new HomeSearchEvent());
        } else if (mFromPage == FROM_PAGE_LIST) {
            EventBus.getDefault().post(new ListSearchEvent());
        }

        finish();
    }

    /**
     * Reads the cached list, appends the entity and writes it back. At capacity the oldest entry
     * at index 0 is dropped first, so [A, B, C] plus D gives [B, C, D]. A null entity leaves the
     * cache untouched.
     */
    public void addSearChHistory(CarEntity entity) {
        String cacheValue = CacheHelper.getInstance(getContext()).getString("search_history");

        List<CarEntity> histories;
        if (TextUtils.isEmpty(cacheValue)) {
            histories = new ArrayList<>();
        } else {
            histories = NetworkProvider.getInstance().getGson().fromJson(cacheValue,
                    new TypeToken<List<CarEntity>>() {
                    }.getType());
        }

        if (entity != null) {
            if (histories.size() < HISTORY_COUNT) {
                histories.add(entity);
            } else {
                histories.remove(0);
                histories.add(entity);
            }
            String newCache = NetworkProvider.getInstance().getGson().toJson(histories);
            CacheHelper.getInstance(getContext()).putString("search_history", newCache);
        }
    }

    /**
     * 判断历史记录中是否包含传入的搜索词条或者是否有名称相同的搜索词条
     *
     * @param searchKey 搜索的词条
     * @return true: 包含  false：不包含
     */
    public static boolean isHistoryContainsSearchWordOrKeyWord(String searchKey) {
        if (!TextUtils.isEmpty(searchKey)) {
            // Reads the same "search_history" preference, through a context from ContextProvider,
            // so this static check needs no fragment.
            String cacheValue = CacheHelper.getInstance(ContextProvider.getInstance().getContext()).getPreferences().getString("search_history", "");
            if (searchKey.equals(cacheValue)) {
                return false;
            }
            List<CarEntity> histories = NetworkProvider.getInstance().getGson().fromJson(cacheValue,
                    new TypeToken<List<CarEntity>>() {
                    }.getType());
            if (!ListUtils.isEmpty(histories)) {
                for (CarEntity history : histories) {
                    String keyword = history.mKeyWord;
                    String searchWord = history.mText;

                    //判断是否存在keyWord
                    if (!TextUtils.isEmpty(keyword) && keyword.equals(searchKey)) {
                        return true;
                    }

                    //判断是否存在searchWord
                    if (!TextUtils.isEmpty(searchWord) && searchWord.equals(searchKey)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断在搜索历史记录中是否有这个carEntity的记录，有则返回true,没有则返回false
     *
     * @param carEntity 要搜索的车辆实体类
     */
    public static boolean isHistoryContainsCarEntity(CarEntity carEntity) {
        // Checks each stored entry against the candidate, matching its text or its keyword with
        // the entry's keyword or text. Any exact, non-empty match returns true.
        if (carEntity != null) {
            String cacheValue = CacheHelper.getInstance(ContextProvider.getInstance().getContext())
                    .getString("search_history", "");
            List<CarEntity> histories = NetworkProvider.getInstance().getGson().fromJson(cacheValue,
                    new TypeToken<List<CarEntity>>() {
                    }.getType());
            if (!ListUtils.isEmpty(histories)) {
                for (CarEntity history : histories) {
                    String searchText = carEntity.mText;
                    String searchKeyword = carEntity.mKeyWord;
                    String historyKeyword = history.mKeyWord;
                    String historyText = history.mText;

                    //判断是否存在searchText
                    if (!TextUtils.isEmpty(searchText)) {
                        //判断searchText和historyKeyword是否相等
                        if (searchText.equals(historyKeyword)) {
                            return true;
                        }
                        //判断searchText和historyText是否相等
                        if (searchText.equals(historyText)) {
                            return true;
                        }
                    }
                    //判断是否存在searchKeyword
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        //判断searchKeyword和historyKeyword是否相等
                        if (searchKeyword.equals(historyKeyword)) {
                            return true;
                        }
                        //判断searchKeyword和historyText是否相等
                        if (searchKeyword.equals(historyText)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected void showSuggestion(boolean isShow) {
        // Only the list's visibility changes; its adapter data is left as it is.
        mBinding.suggestionList.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getPageType() {
        return PageType.SEARCH.getPageType();
    }

    /**
     * Binds each CarEntity into item_search_suggestion.
     */
    public static class SearchSuggestionAdapter extends SingleLayoutAdapter<CarEntity> {

        public SearchSuggestionAdapter(Context context) {
            super(context, R.layout.item_search_suggestion);
        }

        @Override
        protected void convert(BindingViewHolder vh, CarEntity data, int position) {
            // Storing the item on the holder is what lets the click listener in initRecyclerView
            // read the entity back with getItem().
            vh.setItem(data);
            ((ItemSearchSuggestionBinding) vh.getBinding()).setEntity(data);
            // Bindings are applied now rather than on the next frame, so a recycled row does not
            // briefly show the previous entity.
            vh.getBinding().executePendingBindings();
        }

    }
}
