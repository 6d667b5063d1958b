/*
 * Shows a list dialog built from a Builder. The constructor copies the builder's settings and sets
 * up a RecyclerView whose multi-type adapter is wrapped in a header and footer wrapper. It then
 * attaches observers to the view model, schedules the first load and sends a show event.
 * sourceType picks the request: 3 loads by package, tab and scene ids, 4 by page and page size,
 * and any other value by car id when one is set. Each response arrives through
 * viewModel.dataLiveData, and renderModel replaces the list rows, adds headers and refreshes the
 * adapter.
 */
package com.cylavik.nc.detail.subpage.fulldialog.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFullDialogBottomListBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemPackageDetailDescBinding;
import com.cylavik.nc.detail.databinding.NcDetailPackageHeaderBinding;
import com.cylavik.nc.detail.network.model.FullDialogModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.finance.StandardLoanDialogShowTrack;
import com.cylavik.nc.detail.statistic.track.fulldialog.BoutiqueDetailsShowTrack;
import com.cylavik.nc.detail.statistic.track.fulldialog.PackageDetailsShowTrack;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullContentViewType;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullImageViewType;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullLineViewType;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullTitleViewType;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullWrapContentViewType;
import com.cylavik.nc.detail.subpage.fulldialog.track.FullPriceDialogShowTrack;
import com.cylavik.nc.detail.subpage.fulldialog.viewmodel.FullDialogListViewModel;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.base.ThreadManager;
import common.core.mvvm.view.activity.BaseActivity;

public class FullDialogListViewDialog extends BaseDialogHelper implements View.OnClickListener {

    private MultiTypeAdapter<FullDialogModel.Body> adapter;
    private HeaderAndFooterWrapper headerFooterWrapper;
    private FullDialogListViewModel viewModel;
    private NcDetailFullDialogBottomListBinding bottomListBinding;
    private NcDetailItemPackageDetailDescBinding packageDescBinding;
    private NcDetailPackageHeaderBinding packageHeaderBinding;
    private String carId;
    private String packageId;
    private String sceneId;
    private int sourceType;
    private String tabId;
    /**
     * Host activity, also used as the lifecycle owner of the data observer, so updates stop
     * reaching the dialog once that activity is destroyed.
     */
    private BaseActivity activity4;
    private int entrance;
    private String pageId;
    private int page;
    private int pageSize;
    private boolean giftPackHeaderAdded;
    private boolean titleHeaderAdded;

    /**
     * initViews returns early if the binding is still null. initPointcuts dereferences the binding
     * and must run after initViews. loadData follows, so the data observer is registered before
     * any request is scheduled.
     */
    public FullDialogListViewDialog(Builder builder) {
        super(builder.activity);
        activity4 = builder.activity;
        viewModel = new FullDialogListViewModel(activity4);
        entrance = builder.entrance;
        pageId = builder.pageId;
        carId = builder.carId;
        sourceType = builder.sourceType;
        tabId = builder.tabId;
        packageId = builder.packageId;
        sceneId = builder.sceneId;
        page = builder.page;
        pageSize = builder.pageSize;
        initViews();
        initPointcuts();
        loadData(true);
        trackShow(pageId, builder.trackId);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        bottomListBinding = NcDetailFullDialogBottomListBinding.inflate(inflater);
        return bottomListBinding.getRoot();
    }

    @Override
    public void initViews() {
        if (bottomListBinding == null) {
            return;
        }
        // setHasFixedSize(true) tells the RecyclerView that content changes don't alter its own
        // size, so row updates don't trigger a relayout of the list view itself.
        bottomListBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bottomListBinding.recyclerView.setLayoutManager(manager);

        adapter = new MultiTypeAdapter<>(activity4);
        adapter.registerItemViewType(new FullLineViewType());
        adapter.registerItemViewType(new FullTitleViewType());
        adapter.registerItemViewType(new FullImageViewType());
        adapter.registerItemViewType(new FullContentViewType());
        adapter.registerItemViewType(new FullWrapContentViewType());

        // The wrapper, not the inner adapter, is set on the RecyclerView so header views can sit
        // above the rows. Body rows are still added to and cleared from the inner adapter.
        headerFooterWrapper = new HeaderAndFooterWrapper(adapter);

        LayoutInflater inflater = LayoutInflater.from(bottomListBinding.getRoot().getContext());
        // Inflated with the RecyclerView as parent but not attached, so layout params suit the
        // list while the wrapper inserts the views later in renderModel.
        packageDescBinding = NcDetailItemPackageDetailDescBinding.inflate(inflater, bottomListBinding.recyclerView, false);
        packageHeaderBinding = NcDetailPackageHeaderBinding.inflate(inflater, bottomListBinding.recyclerView, false);

        bottomListBinding.recyclerView.setAdapter(headerFooterWrapper);
    }

    private void initPointcuts() {
        bottomListBinding.setTitle(ResourceUtil.getString2(R.string.nc_detail_details));
        bottomListBinding.setClickListener(this);
        bottomListBinding.setViewHolder(viewModel.viewHolder);
        // expanded starts true, and index gets 70% of the screen height; both reach the layout
        // through the view holder set just above.
        viewModel.viewHolder.expanded.set(true);
        viewModel.viewHolder.index = getDialogHeight();

        viewModel.dataLiveData.observe(activity4, model -> FullDialogListViewDialog.this.renderModel(model));
        // Any status other than 1, and any observable that is not an ObservableInt, stops the
        // spinner.
        viewModel.viewHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // status 1 means loading
                if (observable instanceof ObservableInt && ((ObservableInt) observable).get() == 1) {
                    bottomListBinding.refreshLoadingView.startLoading();
                } else {
                    bottomListBinding.refreshLoadingView.stopLoading();
                }
            }
        });
    }

    private void renderModel(FullDialogModel model) {
        // A null model is ignored, so the rows currently shown stay in place.
        if (model == null || adapter == null) {
            return;
        }
        // The rows are cleared and refilled by flattening every Data entry's bodyList in order.
        // For example, entries with 3 and 2 bodies give 5 rows, each matched to a view type by its
        // type field.
        adapter.clear();
        for (FullDialogModel.Data data : model.dataList) {
            adapter.addAll(data.bodyList);
        }

        // Each header is added once, on the first render that needs it: the gift pack header, then
        // the title header when a title is present. Later renders only update their content.
        if (model.giftPackModel != null) {
            if (!giftPackHeaderAdded) {
                headerFooterWrapper.addHeaderView(packageDescBinding.getRoot());
                giftPackHeaderAdded = true;
            }
            // Header content is rebound on every render, so a refreshed model updates text already
            // on screen.
            packageDescBinding.setGiftPack(model.giftPackModel);
        }
        if (!TextUtils.isEmpty(model.title)) {
            if (!titleHeaderAdded) {
                headerFooterWrapper.addHeaderView(packageHeaderBinding.getRoot());
                titleHeaderAdded = true;
            }
            packageHeaderBinding.setHeaderText(model.title);
        }
        adapter.notifyDataSetChanged();

        // Detail statistics are attached to the root with the model's mti. With sourceType 5, the
        // full price show event is sent again on every render, not only the first.
        DetailStatisticUtils.trackDetail(bottomListBinding.getRoot(), model.mti);

        if (sourceType == 5) {
            new FullPriceDialogShowTrack().bindView(bottomListBinding.getRoot()).send();
        }
    }

    /**
     * The constructor passes true, which delays the request by 250; a refresh click passes false
     * for no delay. When sourceType is neither 3 nor 4 and carId is empty, nothing is requested
     * and the list stays as it is.
     */
    public void loadData(boolean isJustShow) {
        final int delayTime = isJustShow ? 250 : 0;
        if (isSourceTypeThree()) {
            ThreadManager.postDelayed(() -> FullDialogListViewDialog.this.loadWithParams(), delayTime);
        } else if (isSourceTypeFour()) {
            ThreadManager.postDelayed(() -> FullDialogListViewDialog.this.loadByPage(), delayTime);
        } else if (!TextUtils.isEmpty(carId)) {
            ThreadManager.postDelayed(() -> FullDialogListViewDialog.this.loadById(), delayTime);
        }
    }

    private void loadWithParams() {
        viewModel.requestDialogWithParams(packageId, tabId, sceneId);
    }

    private void loadByPage() {
        // The view model receives pageSize first and page second.
        viewModel.requestDialogByRange(pageSize, page);
    }

    private void loadById() {
        viewModel.requestDialog(carId);
    }

    private boolean isSourceTypeThree() {
        return sourceType == 3;
    }

    private boolean isSourceTypeFour() {
        return sourceType == 4;
    }

    /**
     * Close stops the spinner when status is 1 and then dismisses; refresh reloads at once through
     * loadData(false).
     */
    @Override
    public void handleClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (isLoading()) {
                bottomListBinding.refreshLoadingView.stopLoading();
            }
            FullDialogListViewDialog.this.dismiss();
        } else if (v.getId() == R.id.tv_refresh) {
            loadData(false);
        }
    }

    /**
     * Without a view model this reports not loading; otherwise status 1 counts as loading,
     * matching the spinner callback.
     */
    private boolean isLoading() {
        if (viewModel == null) {
            return false;
        }
        return viewModel.viewHolder.statusModel.mStatus.get() == 1;
    }

    /**
     * sourceType 0 and 1 send the boutique details event with pageId, or an empty string when
     * pageId is null or empty. 2 sends the package details event and 3 the standard loan event.
     * Any other value, including 4 and 5, sends nothing here. trackMti is the builder's trackId.
     */
    private void trackShow(String pageId, String trackMti) {
        switch (sourceType) {
            case 0:
            case 1: {
                new BoutiqueDetailsShowTrack(TextUtils.isEmpty(pageId) ? "" : pageId).withMti(trackMti).send();
                break;
            }
            case 2:
                new PackageDetailsShowTrack().withMti(trackMti).send();
                break;
            case 3:
                new StandardLoanDialogShowTrack().withMti(trackMti).send();
                break;
            default:
                break;
        }
    }

    /**
     * For example, a screen height of 2000 gives (int)(2000 * 0.7F) = 1400; the cast drops any
     * fraction.
     */
    private int getDialogHeight() {
        return (int) (DisplayUtil.getScreenHeight() * 0.7F);
    }

    /**
     * Every setter returns the builder so calls chain, and build constructs the dialog, which at
     * once sets up its views, schedules a load and sends its show event. Unset ints stay 0, except
     * entrance, which starts at -1. A builder without setSourceType therefore takes the car id
     * load path and sends the boutique show event.
     */
    public static class Builder {
        private BaseActivity activity;
        private String carId;
        private int sourceType;
        private String packageId;
        private String tabId;
        private String sceneId;
        private String pageId;
        private int entrance = -1;
        private int page;
        private int pageSize;
        private String trackId;

        public Builder(BaseActivity activity) {
            this.activity = activity;
        }

        public Builder setCarId(String carId) {
            this.carId = carId;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setPackageId(String packageId) {
            this.packageId = packageId;
            return this;
        }

        public Builder setTabId(String tabId) {
            this.tabId = tabId;
            return this;
        }

        public Builder setSceneId(String sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public Builder setPageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder setPage(int page) {
            this.page = page;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setTrackId(String trackId) {
            this.trackId = trackId;
            return this;
        }

        public FullDialogListViewDialog build() {
            return new FullDialogListViewDialog(this);
        }
    }
}
