/*
 * Shows the brand list for a series and passes user actions to RightBrandViewModel. The
 * constructor inflates the layout and wires the adapter, list and refresh button. onInitExecute
 * then listens to the view model's holder, so each new brand model refills the adapter and each
 * status change shows or hides a loading dialog. Tapping a brand reports it and finishes the
 * parent.
 */
package com.cylavik.nc.list.brandselect.component.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.brandselect.component.pojo.ItemViewHolder;
import com.cylavik.nc.list.brandselect.component.viewmodel.RightBrandViewModel;
import com.cylavik.nc.list.databinding.NcListLayoutCarSelectCarTypeBinding;
import com.cylavik.nc.list.network.model.CarBrandsModel;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.components.BaseView;
import common.core.utils.LoadingDialogUtil;

public class RightBrandView extends BaseView<RightBrandViewModel> {
    private NcListLayoutCarSelectCarTypeBinding binding;
    private RightBrandAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Limits the selected-brand lookup and scroll to the first list shown; later lists start at
     * the top.
     */
    private boolean firstLoad = true;

    public RightBrandView(Context context) {
        super(context);
        binding = NcListLayoutCarSelectCarTypeBinding.inflate(LayoutInflater.from(context));
        // The adapter is created before initRecyclerView, which attaches it to the list.
        initAdapter(context);
        initRecyclerView(context);
        initClickListener();
    }

    private void initAdapter(Context context) {
        adapter = new RightBrandAdapter(context, R.layout.nc_list_item_car_type_selected);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // The tag is the ItemViewHolder set in RightBrandAdapter.convert; the selection
                // event is posted before the parent is finished.
                viewModel.selectBrand((ItemViewHolder) holder.getTag());
                getParent().finish();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initRecyclerView(Context context) {
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The same half-dp size is used for divider height and width, and no divider is drawn
        // before the first row or after the last.
        int offsetPx = context.getResources().getDimensionPixelSize(R.dimen.nc_list_divider_line_half_1dp);
        int color = context.getResources().getColor(R.color.nc_list_color_divider);
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration.Builder(context)
                .dividerHeight(offsetPx)
                .dividerWidth(offsetPx)
                .showFirstDivider(false)
                .showLastDivider(false)
                .color(color)
                .build();
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initClickListener() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the refresh view triggers a reload; the view model ignores it until a
                // series is set.
                if (v.getId() == R.id.tv_refresh) {
                    viewModel.refresh();
                }
            }
        });
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        binding.setBrandViewHolder(viewModel.viewHolder);
        // ObservableField notifies synchronously on set, so updateSeries and each handled response
        // redraw the list at once.
        viewModel.viewHolder.brands.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender != null) {
                    CarBrandsModel model = ((ObservableField<CarBrandsModel>) sender).get();
                    // A null model or an empty brands list clears the rows instead of calling
                    // showBrands.
                    if (model == null || Utils.isListEmpty(model.brands)) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        showBrands(model);
                    }
                }
            }
        });
        viewModel.viewHolder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Without a parent there is no context for the dialog, so the change is ignored.
                if (getParent() == null) {
                    return;
                }
                // Only status 1, which refresh and updateSeries set before a request, shows the
                // dialog; any other value, including 0 after a response and 2 after a failure,
                // dismisses it.
                boolean isLoading = sender != null && ((ObservableInt) sender).get() == 1;
                if (isLoading) {
                    LoadingDialogUtil.getInstance().show(getParent().getContext());
                } else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });
    }

    private void showBrands(CarBrandsModel carBrandsModel) {
        int position = 0;
        // firstLoad is cleared even when no brand matches, which leaves position at 0.
        if (firstLoad && !TextUtils.isEmpty(viewModel.getSelectedBrandName())) {
            // The adapter keeps this value after the first load, so later lists still mark a
            // matching row.
            adapter.setSelectedBrand(viewModel.getSelectedBrandName());
            int size = carBrandsModel.brands.size();
            // For brandIds A, B, C and selected value B, the loop stops at index 1, which
            // scrollToPosition then uses.
            for (int index = 0; index < size; index++) {
                if (carBrandsModel.brands.get(index).brandId.equals(viewModel.getSelectedBrandName())) {
                    position = index;
                    break;
                }
            }
            firstLoad = false;
        }
        adapter.setItems(carBrandsModel.brands);
        adapter.notifyDataSetChanged();
        layoutManager.scrollToPosition(position);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }
}
