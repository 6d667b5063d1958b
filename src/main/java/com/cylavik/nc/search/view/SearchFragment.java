/*
 * Drives the search page. It reads its arguments to choose between city search and car search,
 * builds the history, hot search, suggestion, recommend and ranking components into their
 * containers, and turns typed text and keyboard submits into suggestion lookups or searches.
 * onCreateViewIpl parses the bundle and builds the components before onViewCreatedImpl binds views
 * and observers and reloads data, and every later step relies on those components existing. A
 * submit either opens the default keyword's link or runs a search, records tracking, posts a
 * result event back to the home or list page, and may close the page. The fragment stays
 * registered on EventBus from onViewCreatedImpl to onDestroyPage so it can receive default-keyword
 * updates.
 */
package com.cylavik.nc.search.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.event.HomeSearchResultBackEvent;
import com.cylavik.nc.core.event.KeywordDefaultEvent;
import com.cylavik.nc.core.event.ListParamsChangeBackEvent;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchFragmentBinding;
import com.cylavik.nc.search.module.history.HistoryComponent;
import com.cylavik.nc.search.module.history.view.HistoryView;
import com.cylavik.nc.search.module.history.viewmodel.HistoryViewModel;
import com.cylavik.nc.search.module.hotsearch.HotSearchComponent;
import com.cylavik.nc.search.module.hotsearch.view.HotSearchView;
import com.cylavik.nc.search.module.hotsearch.viewmodel.HotSearchViewModel;
import com.cylavik.nc.search.module.ranking.RankingComponent;
import com.cylavik.nc.search.module.ranking.view.RankingView;
import com.cylavik.nc.search.module.ranking.viewmodel.RankingViewModel;
import com.cylavik.nc.search.module.recommend.RecommendComponent;
import com.cylavik.nc.search.module.recommend.view.RecommendView;
import com.cylavik.nc.search.module.recommend.viewmodel.RecommendViewModel;
import com.cylavik.nc.search.module.searchsuggestion.SearchSuggestionComponent;
import com.cylavik.nc.search.module.searchsuggestion.view.SearchSuggestionView;
import com.cylavik.nc.search.module.searchsuggestion.viewmodel.SearchSuggestionViewModel;
import com.cylavik.nc.search.statistic.ActionSearchClickTrack;
import com.cylavik.nc.search.statistic.KeywordDefaultSearchSubmitTrack;
import com.cylavik.nc.search.statistic.KeywordSearchSubmitTrack;
import com.cylavik.nc.search.statistic.SearchCityCancelTrack;
import com.cylavik.nc.search.statistic.SearchStatisticUtils;
import com.cylavik.nc.search.viewmodel.SearchViewModel;
import com.cylavik.nc.search.widget.EditChangedListener;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.IComponent;
import common.core.utils.GsonUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

public class SearchFragment extends RawFragment<SearchViewModel> implements
        EditChangedListener.SearchTextChangedListener {

    private static final String TAG = "SearchFragment";

    public static final String KEY_TAG = "tag";

    public static final int COLUMN = 3;
    public static final String EXTRA_FROM_PAGE = "from_page";

    /**
     * Passed as is to the history and suggestion components. The "city_change_state" argument
     * overrides it, and "city_change_yes" is used when that argument is absent.
     */
    private String mChangeState = "city_change_yes"; // 是否改变城市
    private EditText mEditText;
    private NcSearchFragmentBinding mBinding;
    /**
     * Either "search_type_city" or "search_type_car", set by processSearchType. It decides which
     * components load data, which containers are hidden, and what a submit does.
     */
    private String mSearchType = "";
    /**
     * Only FROM_PAGE_HOME and FROM_PAGE_LIST post a result event after a search. Any other value,
     * including this default, selects city search.
     */
    private String mFromPage = FROM_PAGE_OTHER; // 是从那个页面跳转过来的

    /**
     * Default keyword shown as the input hint and used when an empty box is submitted. When it is
     * null, an empty submit shows a reminder toast instead.
     */
    private KeywordDefaultModel mKeywordDefaultModel;

    private IComponent<HistoryView, HistoryViewModel> historyComponent; // for history view
    private IComponent<HotSearchView, HotSearchViewModel> hotSearchComponent; // for hot search view
    private IComponent<SearchSuggestionView, SearchSuggestionViewModel> searchSuggestionComponent; // for search suggestion view
    private IComponent<RecommendView, RecommendViewModel> recommendComponent; // for recommend view
    private IComponent<RankingView, RankingViewModel> rankingComponent; // for ranking view

    public static final String FROM_PAGE_HOME = "0";
    public static final String FROM_PAGE_LIST = "1";
    public static final String FROM_PAGE_OTHER = "-1";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GLog.fatal(TAG, "onCreateViewIpl");
        mBinding = NcSearchFragmentBinding.inflate(inflater);
        // 添加状态栏高度
        if (SystemBarUtils.isSupported()) {
            // Grows the title bar by the status bar height and pads its top by the same amount, so
            // the original content area keeps its height below the status bar. For example, a
            // 48-unit bar with a 24-unit status bar becomes 72 tall with 24 units of top padding.
            final RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mBinding.titleBinding.rootLayout.getLayoutParams();
            rl.height += SystemBarUtils.getStatusBarHeight(getContext());

            mBinding.titleBinding.rootLayout.setLayoutParams(rl);
            mBinding.titleBinding.rootLayout.setPadding(0, SystemBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
        mBinding.setViewModel(viewModel);
        mBinding.setClickListener(this);
        // handleBundle must run before initComponent, because the history and suggestion
        // components are constructed with mSearchType and mChangeState.
        handleBundle();
        initComponent();
        return mBinding.getRoot();
    }

    @Override
    protected SearchViewModel onCreateTopViewModel() {
        return new SearchViewModel();
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        // 界面显示
        GLog.fatal(TAG, "onVisibilityImpl:visibility=" + visibility);
        // History is re-read each time the page becomes visible, not only on first load.
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
            historyComponent.getViewModel().refreshHistory();
        }

    }

    @Override
    public void onViewCreatedImpl(View rootView, Bundle savedInstanceState) {
        super.onViewCreatedImpl(rootView, savedInstanceState);
        GLog.fatal(TAG, "onViewCreatedImpl");

        // initBind and reload use the components built in onCreateViewIpl. startPageLoadUi opens
        // the page-load interaction that the first hot-search result closes in initBind.
        initViews();
        initBind();
        startPageLoadUi(); // 开始交互
        reload();

        // Paired with the unregister call in onDestroyPage.
        EventBus.getDefault().register(this);
        Utils.showKeyboard(getActivity());
    }

    private void processSearchType() {
        // Only an explicit home or list origin gives car search. A missing or unknown "from_page"
        // means city search.
        if (FROM_PAGE_OTHER.equals(mFromPage)) {
            mSearchType = "search_type_city";
        } else {
            mSearchType = "search_type_car";
        }
        viewModel.setKeyword(mSearchType);
    }

    private void handleBundle() {
        Bundle args = getArguments();
        // Reset first, so a fragment without arguments still gets "city_change_yes".
        mChangeState = "city_change_yes";
        if (args != null) {
            mFromPage = args.getString(EXTRA_FROM_PAGE, FROM_PAGE_OTHER);
            String modelString = args.getString("keyword_model", null);
            // An empty or absent "keyword_model" leaves no default keyword, so an empty submit
            // shows the reminder toast.
            if (!TextUtils.isEmpty(modelString)) {
                mKeywordDefaultModel = GsonUtil.getInstance().fromJson(modelString, KeywordDefaultModel.class);
            } else {
                mKeywordDefaultModel = null;
            }
            mChangeState = args.getString("city_change_state", "city_change_yes");
        }
        processSearchType();
    }

    private void reload() {
        historyComponent.getViewModel().refreshHistory();

        // City search loads history only. The other four components fetch data only for car
        // search, which matches the containers hidden in initComponent.
        if (mSearchType.equals("search_type_car")) {
            hotSearchComponent.getViewModel().refresh();
            searchSuggestionComponent.getViewModel().loadHistory();
            recommendComponent.getViewModel().refresh();
            rankingComponent.getViewModel().refresh();
        }
    }

    private void initBind() {
        // The first hot-search emission, whatever its content, ends the page-load interaction.
        // Clearing the flag stops later emissions from finishing it again.
        hotSearchComponent.getViewModel().getHotSearchLiveData().observe(this, resource -> {
            if (isPageLoad) {
                finishPageLoadUi(); // 交互完成
                isPageLoad = false;
            }
        });
    }

    @Override
    public boolean onClickImpl(View v) {
        // Cancel records a tracking event only in city mode, then hides the keyboard and closes
        // the page, and still passes the click on to the base handler.
        if (v.getId() == R.id.tv_cancel) {
            cancelTrack();
            Utils.hideKeyboard(getActivity());
            finish();
        }
        return super.onClickImpl(v);
    }

    private void cancelTrack() {
        if (mSearchType.equals("search_type_city")) {
            new SearchCityCancelTrack(this).commit();
        }
    }

    @Override
    protected void onLazyLoadImpl() {
        super.onLazyLoadImpl();
        GLog.fatal(TAG, "onLazyLoadImpl");
    }

    /**
     * Each component is constructed, bound to this fragment, has its view inserted into its
     * container, and is registered as a child. Only history and suggestion take the search type
     * and city-change state.
     */
    private void initComponent() {
        historyComponent = new HistoryComponent(mSearchType, mChangeState);
        historyComponent.bind(getContext(), this);
        mBinding.historyLayout.addView(historyComponent.getView().getView());
        addChild(historyComponent.getView());

        hotSearchComponent = new HotSearchComponent();
        hotSearchComponent.bind(getContext(), this);
        mBinding.hotSearchLayout.addView(hotSearchComponent.getView().getView());
        addChild(hotSearchComponent.getView());

        searchSuggestionComponent = new SearchSuggestionComponent(mSearchType, mChangeState);
        searchSuggestionComponent.bind(getContext(), this);
        mBinding.contentLayout.addView(searchSuggestionComponent.getView().getView());
        addChild(searchSuggestionComponent.getView());

        recommendComponent = new RecommendComponent();
        recommendComponent.bind(getContext(), this);
        mBinding.recommendLayout.addView(recommendComponent.getView().getView());
        addChild(recommendComponent.getView());

        rankingComponent = new RankingComponent();
        rankingComponent.bind(getContext(), this);
        mBinding.rankingLayout.addView(rankingComponent.getView().getView());
        addChild(rankingComponent.getView());

        // In city mode only the containers are hidden; the components are still created, so later
        // calls on any component's view model find it non-null.
        if ("search_type_city".equals(mSearchType)) {
            mBinding.hotSearchLayout.setVisibility(View.GONE);
            mBinding.recommendLayout.setVisibility(View.GONE);
            mBinding.rankingLayout.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        mEditText = mBinding.titleBinding.searchInput;
        if (mKeywordDefaultModel != null) {
            mBinding.titleBinding.searchInput.setHint(mKeywordDefaultModel.keyword);
        }
        mEditText.addTextChangedListener(new EditChangedListener(this));
        // 设置监听
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only when a key event comes with the action, because doAction reads that
                // event's action. Both the search action and Enter go to the same handler.
                if (event != null && (actionId == EditorInfo.IME_ACTION_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return doAction(event);
                }
                return false;
            }
        });

        // Hides the keyboard when a touch is released or cancelled. Returning false leaves the
        // touch to normal dispatch.
        mBinding.touchLayout.setTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                //手指移动后离开软键盘也会消失
                Utils.hideKeyboard(getActivity());
            }
            return false;
        });
    }

    private boolean doAction(KeyEvent event) {
        String keyWord;
        // The key-down half only hides the keyboard. The search runs on the matching key-up, so
        // one Enter press submits once.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            /*隐藏软键盘*/
            Utils.hideKeyboard(getActivity());
            return true;
        }
        // In city mode a submit only closes the keyboard and starts no search.
        if (mSearchType.equals("search_type_city")) {
            Utils.hideKeyboard(getActivity());
            return true;
        }
        keyWord = mEditText.getText().toString();
        // Empty input with no default keyword shows a reminder and stops. Empty input with a
        // default uses the default. Any other input searches the typed text.
        if (TextUtils.isEmpty(keyWord) && mKeywordDefaultModel == null) {
            ToastUtil.showShortToastRes(R.string.nc_search_empty_reminder);
            return true;
        }
        if (TextUtils.isEmpty(keyWord)) {
            //不输入词点搜 取默认词
            SearchStatisticUtils.bindMti(mEditText, SearchStatisticUtils.buildMti("222", mKeywordDefaultModel.keyword));
            directKeywordDefault(mKeywordDefaultModel);
        } else {
            //输入词点搜
            SearchStatisticUtils.bindMti(mEditText, SearchStatisticUtils.buildMti("222", keyWord));
            doSearchWord(keyWord);
            new KeywordSearchSubmitTrack(this, keyWord, CityInfoHelper.getInstance().getSelectCityIdString(),
                    CityInfoHelper.getInstance().getSelectCityName()).commit();
        }
        // keyWord is empty here when the default keyword was used, so the click track records the
        // typed text rather than the default.
        new ActionSearchClickTrack(this, Mti.getInstance().buildMtiFromView(mEditText), Mti.getInstance().getExtras(mEditText), keyWord).commit();
        return true;
    }

    /**
     * 点击搜索的导流
     */
    private void doSearchWord(final String keyWord) {
        Utils.hideKeyboard(getActivity());
        // Hands the keyword and the suggestion view model to the page's view model.
        // changeParamsFinish then notifies the origin page and may close this one.
        viewModel.search(keyWord, searchSuggestionComponent.getViewModel());
        changeParamsFinish(Mti.getInstance().getModuleId(mEditText)); //用来后期反哺列表
    }

    /**
     * 默认搜索词
     */
    private void directKeywordDefault(final KeywordDefaultModel model) {
        // A non-empty link on the default keyword opens that link instead of searching. No result
        // event is then posted, and changeParamsFinish does not close the page.
        if (!TextUtils.isEmpty(model.keywordLink)) {
            DirectManager.getInstance().openUri(model.keywordLink);
        } else {
            // 搜索
            doSearchWord(model.keyword);
        }
        new KeywordDefaultSearchSubmitTrack(this, model.keyword, CityInfoHelper.getInstance().getSelectCityIdString(),
                CityInfoHelper.getInstance().getSelectCityName()).commit();
    }

    private void search(String keyword) {
        // searchCars runs in both modes. Its result sets observableFlag only for car search; city
        // search always sets the flag to true.
        boolean flag = searchSuggestionComponent.getViewModel().searchCars(keyword.trim());
        if ("search_type_car".equals(mSearchType)) {
            viewModel.observableFlag.set(flag);
        } else {
            viewModel.observableFlag.set(true);
        }

    }

    @Override
    public void onTextChanged(String key) {
        // Any non-empty text starts a lookup on the trimmed text. For example, "  " has length 2
        // and becomes searchCars(""). Cleared text sets observableFlag to false.
        if (key.length() > 0) {
            search(key);
        } else {
            viewModel.observableFlag.set(false);
        }
    }

    /**
     * 搜索完毕之后回馈列表页参数变更
     */
    public void changeParamsFinish(String modelId) {
        // 大首页点击搜索item进入搜索页面 搜索完毕之后需要告诉大搜索部分参数发生变化
        if (mFromPage.equals(FROM_PAGE_HOME)) {
            // A home origin posts an event that carries no data.
            EventBus.getDefault().post(new HomeSearchResultBackEvent());
        } else if (mFromPage.equals(FROM_PAGE_LIST)) {
            // A list origin posts the module id read from the edit text's tracking tag. Any other
            // origin posts nothing.
            ListParamsChangeBackEvent searchResultEvent = new ListParamsChangeBackEvent(modelId);
            EventBus.getDefault().post(searchResultEvent);
        }
        // The page closes after a search only when the feature switch is not disabled.
        if (!BizConfigUtils.isFeatureDisabled()) {
            finishSelf();
        }
    }

    public void finishSelf() {
        Utils.hideKeyboard(getActivity());
        finish();
    }

    /**
     * 从大搜得到的默认搜索词事件
     */
    @Subscribe
    public void onEventMainThread(KeywordDefaultEvent event) {
        // Default keywords are ignored in city mode. Otherwise an event with a non-empty keyword
        // replaces both the hint and the model used for empty submits.
        if ("search_type_city".equals(mSearchType)) {
            return;
        }
        if (event != null && event.model != null && !TextUtils.isEmpty(event.model.keyword)) {
            mBinding.titleBinding.searchInput.setHint(event.model.keyword);
            mKeywordDefaultModel = event.model;
        }
    }

    /**
     * 页面id
     * 用于统计
     */
    @Override
    public String getPageType() {
        return PageType.SEARCH.getPageType();
    }

    @Override
    public Map<String, String> getPageLoadParams() {
        Bundle args = getArguments();
        Map<String, String> params = new HashMap<>();
        if (args != null) {
            // The value is "false" when the argument is absent, since getBoolean defaults to
            // false. With no arguments at all the map stays empty.
            params.put("is_shortcut", String.valueOf(args.getBoolean("key_from_shortcut")));
        }
        return params;
    }

    @Override
    public String getPageKey() {
        // Only car search has a page key. City search reports an empty string.
        if ("search_type_car".equals(mSearchType)) {
            return PageKey.SEARCH_CAR.getPageKeyCode();
        }
        return "";
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Stops event delivery once the page is destroyed, matching the register call in
        // onViewCreatedImpl.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected String getLogTag() {
        return TAG;
    }
}
