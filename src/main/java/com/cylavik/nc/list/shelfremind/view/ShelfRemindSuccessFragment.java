/*
 * Shows a success page listing cars for a car type and price, under a title bar whose back button
 * closes the page. onCreateViewIpl inflates the binding, lowers browseCarLayout by a fixed
 * dimension and prepares a main-thread handler. onViewCreatedImpl then reads phone, car_type and
 * price from the arguments, builds the title and list, shows loading, observes
 * viewModel.remindResult and asks the view model to load. Each non-null result fills the adapter
 * and, 3 s later, slides browseCarLayout back up over 2 s, a slide that onDestroyPage cancels if
 * still pending. Tapping a row opens the car's link, and its call text submits a consult; both
 * send a tracking event.
 */
package com.cylavik.nc.list.shelfremind.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListFragmentCarShelfRemindBinding;
import com.cylavik.nc.list.databinding.NcListItemCarDirectConsultBinding;
import com.cylavik.nc.list.network.model.RemindSuccessListModel;
import com.cylavik.nc.list.shelfremind.viewmodel.ShelfRemindSuccessViewModel;
import com.cylavik.nc.list.track.list.success.DirectConsultClickTrack;
import com.cylavik.nc.list.track.list.success.ShelfRemindSuccessItemClickTrack;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ShelfRemindSuccessFragment extends RawFragment<ShelfRemindSuccessViewModel> {

    private static final String TAG = "ShelfRemindSuccessFragment";
    /**
     * Set in onCreateViewIpl; initAnimator, the recycler setup and every later step read it, so
     * none of them may run before inflation.
     */
    private NcListFragmentCarShelfRemindBinding mBinding;
    private CommonTitleViewModel mTitleViewModel;
    private ListAdapter mAdapter;

    /**
     * Replaced by reference on each result, not merged; it holds null when the model's cars field
     * is null.
     */
    private List<Car> data = new ArrayList<>();
    /**
     * Passed unchanged as the third argument of submitConsult on every call tap.
     */
    private static final String NEW_APP_ORDER = "newcar_app_order8";

    /**
     * Slide-up length in milliseconds, as ObjectAnimator.setDuration takes it.
     */
    private static final int ANIMATION_DURATION = 2000;
    /**
     * Delay in milliseconds between a result arriving and the slide starting.
     */
    private static final int PAGE_STATIC_DURATION = 3000;
    private Handler handler;
    /**
     * Kept in a field so onDestroyPage can remove exactly this pending callback.
     */
    private Runnable runnable;
    /**
     * The empty defaults stay only when there are no arguments; Bundle.getString returns null for
     * a missing key, so a bundle lacking one of these keys leaves that field null.
     */
    private String phone = "";
    private String car_type = "";
    private String price = "";

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected ShelfRemindSuccessViewModel onCreateTopViewModel() {
        return new ShelfRemindSuccessViewModel(this);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NcListFragmentCarShelfRemindBinding.inflate(inflater);
        mBinding.setViewModel(viewModel);
        mBinding.setClickHandler(this);
        // Must follow inflation because it moves browseCarLayout; it places the layout at the
        // lowered point the later slide starts from.
        initAnimator();
        // Main-looper handler, so the delayed startAnimator touches views on the UI thread.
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
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Order matters: arguments are read before refresh uses car_type and price, and the
        // adapter exists before bind's observer can call showData on it.
        initFromBundleData();
        initTitleComponent();
        initRecyclerView();
        mBinding.loadingView.showLoading();
        bind();
        refreshWithLoading();
    }

    private void initFromBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            phone = bundle.getString("phone");
            car_type = bundle.getString("car_type");
            price = bundle.getString("price");
        }
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        if (visibility) {
            // Reapplied each time the page becomes visible, not only once.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        int i = v.getId();
        if (i == R.id.tv_refresh) {
            refreshWithLoading();
        }
        // Always falls through to the base handler, including after a refresh tap.
        return super.onClickImpl(v);
    }

    private void initTitleComponent() {
        TitleBarComponent titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.bind(getContext(), this);
        mBinding.titleBar.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());
        // The cast assumes the component created a CommonTitleViewModel; the title text and colour
        // are then set through it.
        mTitleViewModel = (CommonTitleViewModel) titleBarComponent.getViewModel();

        mTitleViewModel.setTitle(TextUtil.getString(R.string.nc_list_consult_submit_success));
        mTitleViewModel.holder.titleColor.set(ResourceUtil.getColor(R.color.nc_core_iconm));

        // 事件回调
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    private void initRecyclerView() {
        // Tells RecyclerView that adapter changes do not alter its own size, which spares it a
        // full layout pass.
        mBinding.consultCarRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.consultCarRecycler.setLayoutManager(layoutManager);
        RecyclerViewDivider decoration = new RecyclerViewDivider(
                getContext(),
                0,
                1,
                ContextCompat.getColor(getContext(), R.color.nc_list_color_divider));
        mBinding.consultCarRecycler.addItemDecoration(decoration);
        // The fragment is handed in for the tracking events the rows send.
        mAdapter = new ListAdapter(getContext(), R.layout.nc_list_item_car_direct_consult, this);
        mBinding.consultCarRecycler.setAdapter(mAdapter);
    }

    private void startAnimator() {
        // Animates translationY from the dimens_82 pixel size down to 0, for example from 100 px
        // below its place back into place over 2000 ms; a new animator starts on every call.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mBinding.browseCarLayout, "translationY", DisplayUtil.getDimensionPixelSize2(R.dimen.nc_core_dimens_82), 0);
        translationAnimator.setDuration(ANIMATION_DURATION);
        translationAnimator.start();
    }

    private void initAnimator() {
        // A zero-duration animator from 0 to the same size, which moves the layout down at once to
        // the point where startAnimator begins.
        ObjectAnimator originalAnimate = ObjectAnimator.ofFloat(mBinding.browseCarLayout, "translationY", 0, DisplayUtil.getDimensionPixelSize2(R.dimen.nc_core_dimens_82));
        originalAnimate.setDuration(0);
        originalAnimate.start();
    }

    private void bind() {
        // With the fragment as owner, results arrive only while the page is active, and the
        // observer is dropped when the page is destroyed.
        viewModel.remindResult.observe(this, new Observer<RemindSuccessListModel>() {
            @Override
            public void onChanged(RemindSuccessListModel remindSuccessListModel) {
                onModelReceived(remindSuccessListModel);
            }

            public void onModelReceived(RemindSuccessListModel remindSuccessListModel) {
                // A null model changes nothing and schedules no slide; a non-null one with an
                // empty car list shows the empty state and still schedules the slide.
                if (remindSuccessListModel != null) {
                    showData(remindSuccessListModel.cars);
                    // Each non-null result posts another run, so two quick results mean two
                    // slides, each 3000 ms after its result.
                    handler.postDelayed(runnable,  PAGE_STATIC_DURATION);
                }
            }
        });
    }

    private void refreshWithLoading() {
        // Taps on tv_refresh also come here, so each retry sets status 1 before loading again.
        viewModel.statusModel.mStatus.set(1);
        refresh();
    }

    private void refresh() {
        // Only car_type and price go into this request; phone is kept for consult submissions.
        viewModel.submitRemind(car_type, price);
    }

    private void showData(List<Car> data) {
        this.data = data;
        refreshWithData();
    }

    private void refreshWithData() {
        // An empty list sets status 3 and leaves the adapter's current rows as they are.
        if (Utils.isListEmpty(data)) {
            showEmpty();
        } else {
            // Clear, add, then a full notifyDataSetChanged, so the rows are replaced as a whole
            // rather than diffed.
            mAdapter.clear();
            mAdapter.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void showEmpty() {
        viewModel.statusModel.mStatus.set(3);
    }


    /**
     * Inner rather than static, so its listeners read the fragment's phone and viewModel directly.
     */
    private class ListAdapter extends SingleTypeAdapter<Car> {

        private RawFragment fragment;

        private ListAdapter(@NonNull Context context, @LayoutRes int itemLayoutId, RawFragment fragment) {
            super(context, itemLayoutId);
            this.fragment = fragment;
        }

        @Override
        protected void convert(@NonNull ViewHolder holder, Car car, int position) {
            holder.setTag(car);
            ((NcListItemCarDirectConsultBinding) holder.getBinding()).setCar(car);
            ((NcListItemCarDirectConsultBinding) holder.getBinding()).executePendingBindings();
            ((NcListItemCarDirectConsultBinding) holder.getBinding()).setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips a null item; otherwise a tap opens car.toUri through DirectManager
                    // with an empty first argument, then sends the item-click event.
                    if (car != null) {
                        DirectManager.getInstance().openApiCommand("", car.toUri);
                        new ShelfRemindSuccessItemClickTrack(fragment).send();
                    }
                }
            });
            ((NcListItemCarDirectConsultBinding) holder.getBinding()).callText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submits the consult for this row's chekuanId with the phone from the
                    // arguments, which may be empty or null, then tracks the tap with that id.
                    if (car != null) {
                        viewModel.submitConsult(phone, car.chekuanId, NEW_APP_ORDER);
                        new DirectConsultClickTrack(fragment, car.chekuanId).send();
                    }
                }
            });

        }

    }

    @Override
    public String getPageType() {
        // Identifies this page to tracking as the SUCCESS_WITH page type.
        return PageType.SUCCESS_WITH.getPageType();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Drops a slide still waiting in the handler, so it cannot run against the binding of a
        // destroyed page.
        handler.removeCallbacks(runnable);
    }
}
