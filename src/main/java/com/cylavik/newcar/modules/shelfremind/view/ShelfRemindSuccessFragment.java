/*
 * Success page after a shelf reminder is submitted, listing car items that
 * ShelfRemindSuccessViewModel fetches for the car_type and price in the arguments. Once the view
 * exists, it reads the arguments, builds the title bar and list, subscribes to listData and
 * requests the list. Each non-null result refills the adapter and, three seconds later, slides
 * layoutDes up from its offset position. Rows open the car detail page, and their consult button
 * submits an order with the stored phone and the car id, each sending a tracking event. Any
 * pending slide is cancelled when the page is destroyed.
 */
package com.cylavik.newcar.modules.shelfremind.view;

import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.network.model.CarItemModel;
import com.cylavik.nc.core.util.ListUtils;
import com.cylavik.nc.core.util.ResUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarListener;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.TitleBarViewModel;
import com.cylavik.nc.list.statistic.track.consult.CarItemClickTrack;
import com.cylavik.nc.list.statistic.track.consult.ConsultClickTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.CarItemBinding;
import com.cylavik.newcar.databinding.ShelfRemindSuccessBinding;
import com.cylavik.newcar.modules.shelfremind.viewmodel.ShelfRemindSuccessViewModel;
import com.cylavik.newcar.network.model.RemindSuccessListModel;
import com.cylavik.newcar.widget.LineDividerDecoration;

import common.core.adapter.recyclerview.CommonRecyclerAdapter;
import common.core.adapter.recyclerview.CommonViewHolder;
import common.core.utils.StatusBarUtils;
import common.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShelfRemindSuccessFragment extends RawFragment<ShelfRemindSuccessViewModel> {

    private static final String TAG = "ShelfRemindSuccessFragment";
    /**
     * Order source passed to submitOrder on every consult click.
     */
    private static final String NEW_APP_ORDER = "newcar_app_order8";
    // 页面停留时间
    private static final int PAGE_STATIC_DURATION = 3000;
    // 动画时间
    private static final int ANIMATION_DURATION = 2000;

    private ShelfRemindSuccessBinding mBinding;
    private TitleBarViewModel mTitleViewModel;
    private ShelfRemindAdapter mAdapter;

    private List<CarItemModel> data = new ArrayList<>();
    private String phone = "";
    private String car_type = "";
    private String price = "";

    private Handler handler;
    private Runnable runnable;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ShelfRemindSuccessBinding.inflate(inflater);
        mBinding.setViewModel(viewModel);
        mBinding.setFragment(ShelfRemindSuccessFragment.this);
        // Moves layoutDes down before first display, so the later slide has an offset to come back
        // from.
        initAnimator();
        // The handler uses the main looper, so the delayed runnable touches views on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                startAnimator();
            }
        };
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Order matters here. The arguments are read before refreshWithLoading uses car_type and
        // price, and the adapter exists before the observer set up in bind can call showData.
        initFromBundleData();
        initTitleComponent();
        initRecyclerView();
        mBinding.layoutStatus.init();
        bind();
        refreshWithLoading();
    }

    /**
     * 解析数据
     */
    private void initFromBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, which replaces the empty-string
            // defaults. Those nulls then reach requestList and submitOrder.
            phone = bundle.getString("phone");
            car_type = bundle.getString("car_type");
            price = bundle.getString("price");
        }
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        if (isVisible) {
            // Applied each time the page becomes visible, not only on first display.
            StatusBarUtils.setStatusBar(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        int i = v.getId();
        if (i == R.id.tv_refresh) {
            refreshWithLoading();
        }
        // A refresh tap still goes on to the base handler, and that handler's result is returned.
        return super.onClickImpl(v);
    }

    /**
     * 初始化头部
     */
    private void initTitleComponent() {
        TitleBarComponent titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.init(getContext(), this);
        mBinding.titleContainer.addView(titleBarComponent.getComponentView().getView());
        // The title bar is registered with addChild as well as placed in the title container.
        addChild(titleBarComponent.getComponentView());
        mTitleViewModel = (TitleBarViewModel) titleBarComponent.getViewModel();
        mTitleViewModel.setTitle(StringUtils.getString(R.string.submit_success));
        mTitleViewModel.model.iconColor.set(ResUtils.getColor(R.color.iconm));
        mTitleViewModel.setListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        LineDividerDecoration divider = new LineDividerDecoration(getContext(), 0, 1, ContextCompat.getColor(getContext(), R.color.color_divider));
        mBinding.recyclerView.addItemDecoration(divider);
        mAdapter = new ShelfRemindAdapter(getContext(), R.layout.item_car_direct_consult, this);
        // The adapter keeps this fragment so its rows can build tracking events.
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 开始动画
     */
    private void startAnimator() {
        // Animates translationY from des_height back to 0 over 2000 ms, undoing the offset set by
        // initAnimator.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.layoutDes, "translationY", ResourceUtils.getDimen(R.dimen.des_height), 0);
        objectAnimator.setDuration(2000);
        objectAnimator.start();
    }

    /**
     * 重置动画
     */
    private void initAnimator() {
        // With a duration of 0, translationY jumps straight to des_height, so the panel starts
        // pushed down by that amount.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.layoutDes, "translationY", 0, ResourceUtils.getDimen(R.dimen.des_height));
        objectAnimator.setDuration(0);
        objectAnimator.start();
    }

    /**
     * 绑定
     */
    private void bind() {
        ((ShelfRemindSuccessViewModel) viewModel).listData.observe(this, new Observer<RemindSuccessListModel>() {
            @Override
            public void onChanged(RemindSuccessListModel model) {
                // Null results are ignored. Each non-null result posts another delayed run of the
                // slide 3000 ms after the data arrives, so repeated results replay the slide.
                if (model != null) {
                    showData(model.mData);
                    //三秒后开始动画
                    handler.postDelayed(runnable, PAGE_STATIC_DURATION);
                }
            }
        });
    }

    /**
     * 刷新并显示loading
     */
    private void refreshWithLoading() {
        ((ShelfRemindSuccessViewModel) viewModel).status.mStatus.set(1);
        // Status 1 is set before every request, including one started from the refresh button.
        refresh();
    }

    /**
     * 刷新
     */
    private void refresh() {
        // car_type and price come from the arguments and may be null.
        viewModel.requestList(car_type, price);
    }

    /**
     * 展示数据
     *
     * @param newData 数据源
     */
    private void showData(List<CarItemModel> newData) {
        // The list reference replaces data; the list is not copied.
        data = newData;
        refreshWithData();
    }


    /**
     * 刷新数据的ui
     */
    private void refreshWithData() {
        // An empty result only sets status 3, and rows from an earlier result stay in the adapter.
        // A non-empty result clears and refills the adapter, then redraws all rows.
        if (ListUtils.isEmpty(data)) {
            showEmpty();
        } else {
            mAdapter.clearData();
            mAdapter.addData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示空界面
     */
    private void showEmpty() {
        ((ShelfRemindSuccessViewModel) viewModel).status.mStatus.set(3);
    }

    @Override
    protected ShelfRemindSuccessViewModel onCreateTopViewModel() {
        return new ShelfRemindSuccessViewModel(this);
    }

    @Override
    public String getPageType() {
        return PageType.SUCCESS_WITH.getPageType();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Removes every pending run of the slide, so it cannot animate after the page is torn
        // down.
        handler.removeCallbacks(runnable);
    }

    private class ShelfRemindAdapter extends CommonRecyclerAdapter<CarItemModel> {
        private RawFragment fragment;

        private ShelfRemindAdapter(Context context, int layoutId, RawFragment fragment) {
            super(context, layoutId);
            this.fragment = fragment;
        }

        @Override
        protected void convert(CommonViewHolder holder, final CarItemModel item, final int position) {
            // Bindings run immediately, and both listeners are recreated on every bind with this
            // call's item captured, so a recycled holder always acts on the item it now shows.
            holder.setItem(item);
            ((CarItemBinding) holder.getBinding()).setModel(item);
            ((CarItemBinding) holder.getBinding()).executePendingBindings();
            ((CarItemBinding) holder.getBinding()).setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        // Opens the item's detailUrl under the car detail title string, then sends
                        // a click track.
                        com.cylavik.nc.arouter.router.RouterHelper.getInstance().openPage(
                                StringUtils.getString(R.string.home_car_detail), item.detailUrl);
                        new CarItemClickTrack(fragment).send();
                    }
                }
            });
            ((CarItemBinding) holder.getBinding()).btnConsult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submits an order with the phone from the arguments, this item's carId and
                    // NEW_APP_ORDER, then sends a consult track that carries the carId.
                    if (item != null) {
                        ((ShelfRemindSuccessViewModel) viewModel).submitOrder(phone, item.carId, NEW_APP_ORDER);
                        new ConsultClickTrack(fragment, item.carId).send();
                    }
                }
            });
        }
    }
}
