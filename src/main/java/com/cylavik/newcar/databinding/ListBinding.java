package com.cylavik.newcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.list.viewmodel.ListViewModel;
import com.cylavik.newcar.widget.LableRemoveListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.mvvm.view.widget.LoadingView;

/**
 * The binding of the older car list page (list_fragment): the head (city, search, phone), the
 * filter tabs (sort, brand, price, more), the list with its refresh layout, and the loading,
 * failure and empty states that the view model's filterState picks (1, 2, 3; 0 the list). The
 * page takes the clicks.
 */
public class ListBinding extends android.databinding.ViewDataBinding {

    /** The head of the page, which the page pads below the status bar. */
    public static class HeaderBinding {
        public final LinearLayout headerView;

        HeaderBinding(LinearLayout headerView) {
            this.headerView = headerView;
        }
    }

    public final HeaderBinding headerBinding;
    public final TextView tvCityName;
    public final TextView tvSortName;
    public final View[] tabs;
    public final View anchorView;
    public final FrameLayout refreshLayoutContainer;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View layoutFail;
    public final View layoutEmpty;
    public final LoadingView loadingView;
    public final View maskView;

    private ListViewModel mViewModel;
    private LableRemoveListener mRemoveListener;
    private boolean mDirty = true;

    private ListBinding(View root) {
        super(null, root, 4);
        headerBinding = new HeaderBinding((LinearLayout) root.findViewById(R.id.header_view));
        tvCityName = root.findViewById(R.id.tv_city_name);
        tvSortName = root.findViewById(R.id.tv_sort_name);
        tabs = new View[]{root.findViewById(R.id.ll_sort), root.findViewById(R.id.ll_brand),
                root.findViewById(R.id.ll_price), root.findViewById(R.id.ll_choose)};
        anchorView = root.findViewById(R.id.anchor_view);
        refreshLayoutContainer = root.findViewById(R.id.refresh_layout_container);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        layoutFail = root.findViewById(R.id.layout_fail);
        layoutEmpty = root.findViewById(R.id.layout_empty);
        loadingView = root.findViewById(R.id.loading_view);
        maskView = root.findViewById(R.id.mask_view);
        setRootTag(root);
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        return new ListBinding(inflater.inflate(R.layout.list_fragment, null, false));
    }

    public void setClickListener(View.OnClickListener listener) {
        tvCityName.setOnClickListener(listener);
        getRoot().findViewById(R.id.tv_search).setOnClickListener(listener);
        getRoot().findViewById(R.id.ll_phone).setOnClickListener(listener);
        for (View tab : tabs) {
            tab.setOnClickListener(listener);
        }
        getRoot().findViewById(R.id.tv_refresh).setOnClickListener(listener);
        getRoot().findViewById(R.id.tv_contact_service).setOnClickListener(listener);
    }

    /** The listener of the filter labels that the page shows (the list's header holds them). */
    public void setRemoveListener(LableRemoveListener listener) {
        mRemoveListener = listener;
    }

    public void setViewModel(ListViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mViewModel == null) {
            return;
        }
        updateRegistration(0, mViewModel.keyword);
        updateRegistration(1, mViewModel.sortName);
        updateRegistration(2, mViewModel.selectedPosition);
        tvCityName.setText(mViewModel.keyword.get());
        tvSortName.setText(mViewModel.sortName.get());
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == mViewModel.selectedPosition.get());
        }
        updateRegistration(3, mViewModel.filterState.state);
        int state = mViewModel.filterState.state.get();
        loadingView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        layoutFail.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        layoutEmpty.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
