package com.cylavik.newcar.databinding;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.viewmodel.HomeInfoViewModel;
import com.cylavik.newcar.widget.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

/**
 * Binding of home_fragment, the older home page: the title bar and quick-select area (their own
 * bindings), the banner, recommendations and car list in one scroll view, and the loading view.
 * The fragment takes the clicks; the view model's section state shows the loading view or the
 * retry text, and its error flag the list's footer.
 */
public class HomeFragmentBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final MyScrollView scrollView;
    public final ConvenientBanner banner;
    public final HomeTitleBarBinding layoutTitleBar;
    public final HomeQuickSelectBinding layoutQuickSelect;
    public final LoadingView loadingView;
    public final TextView tvRefresh;
    public final LinearLayout llRecommend;
    public final TextView tvCarListTitle;
    public final RecyclerView recyclerView;
    public final TextView tvFooter;
    private View.OnClickListener fragment;
    private HomeInfoViewModel viewModel;
    private String title;
    /** Set by each setter, by invalidateAll and by a change of the view model's state. */
    private boolean dirty = true;
    private final Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    public HomeFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        banner = root.findViewById(R.id.banner);
        layoutTitleBar = new HomeTitleBarBinding(bindingComponent, root.findViewById(R.id.ll_title_bar));
        layoutQuickSelect = new HomeQuickSelectBinding(bindingComponent, root.findViewById(R.id.layout_quick_select));
        loadingView = root.findViewById(R.id.loading_view);
        tvRefresh = root.findViewById(R.id.tv_refresh);
        llRecommend = root.findViewById(R.id.ll_recommend);
        tvCarListTitle = root.findViewById(R.id.tv_car_list_title);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvFooter = root.findViewById(R.id.tv_footer);
        setRootTag(root);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return new HomeFragmentBinding(null, inflater.inflate(R.layout.home_fragment, null, false));
    }

    public void setFragment(View.OnClickListener fragment) {
        this.fragment = fragment;
        layoutTitleBar.setListener(fragment);
        layoutQuickSelect.setListener(fragment);
        invalidateAll();
    }

    public void setViewModel(HomeInfoViewModel viewModel) {
        if (this.viewModel != null) {
            this.viewModel.listViewModel.state.removeOnPropertyChangedCallback(stateCallback);
            this.viewModel.error.removeOnPropertyChangedCallback(stateCallback);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.listViewModel.state.addOnPropertyChangedCallback(stateCallback);
            viewModel.error.addOnPropertyChangedCallback(stateCallback);
        }
        invalidateAll();
    }

    public void setTitle(String title) {
        this.title = title;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        tvRefresh.setOnClickListener(fragment);
        tvFooter.setOnClickListener(fragment);
        tvCarListTitle.setText(title);
        if (viewModel != null) {
            // 1 loading, 2 empty or failed (retry), 0 shown.
            int state = viewModel.listViewModel.state.get();
            loadingView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            tvRefresh.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
            tvFooter.setVisibility(viewModel.error.get() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
