/*
 * Shows a bottom dialog that lists the rows of a FullDialogModel in a vertical RecyclerView, with
 * the data fetched through FullDialogViewModel. The constructor copies the Builder's values, sets
 * up the list and data binding, posts the first request 250 ms later and sends a show track chosen
 * by mode. Mode also picks the request: 3 sends id, key and source, 4 sends width and height, and
 * any other mode sends url with a body type. Each response arrives through the view model's
 * dialogLiveData and replaces the whole list. A status value of 1 starts the refresh view's
 * loading animation, and any other value stops it.
 */
package com.cylavik.nc.detail.subpage.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.BaseFullDialogBottomListBinding;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullContentViewType;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullImageViewType;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullLineViewType;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullTitleViewType;
import com.cylavik.nc.detail.subpage.fulldialog.adapter.FullWrapContentViewType;
import com.cylavik.nc.detail.subpage.fulldialog.viewmodel.FullDialogViewModel;
import com.cylavik.nc.detail.track.financeevent.FinanceFullPricePlanShowTrack;
import com.cylavik.nc.detail.track.fullprice.FullPriceNameShowTrack;
import com.cylavik.nc.detail.track.fullprice.FullPriceShowTrack;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.base.HandlerUtils;
import common.core.mvvm.view.activity.BaseActivity;

/**
 * 详情页底部弹窗 View
 */
public class FullDialogView extends BaseDialogHelper implements View.OnClickListener {

    /**
     * Filled by createView. initViews skips its work while this is null, but setupListeners and
     * handleClick use it with no check, so it must be inflated before the constructor reaches
     * them.
     */
    private BaseFullDialogBottomListBinding binding;
    private BaseActivity activity;
    /**
     * Owns the request methods, dialogLiveData and the shared state that is bound into the layout.
     */
    private FullDialogViewModel presenter;
    /**
     * Holds one flat list of Body rows taken from every Data block. It stays null until initViews
     * runs, and renderModel checks for that.
     */
    private MultiTypeAdapter<FullDialogModel.Body> adapter;

    private String title;
    private String url;
    private String source;
    private String key;
    private String id;
    /**
     * Picks the request in loadWithDelay (3, 4, or the url otherwise) and the track in commitEvent
     * (0 or 1, 2, 3). Any other value sends no track.
     */
    private int mode;
    /**
     * Used only as the two arguments to loadDetailByIds when mode is 4.
     */
    private int width;
    private int height;
    /**
     * 可选，为-1时：mode为1取1，否则取2
     */
    private int bodyType;

    /**
     * Fields are copied before the calls below because loadWithDelay and commitEvent read them.
     * The observer in setupListeners is registered before the delayed request is posted, so the
     * first response is not missed.
     */
    public FullDialogView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        presenter = new FullDialogViewModel(activity);
        bodyType = builder.bodyType;
        url = builder.url;
        title = builder.title;
        mode = builder.mode;
        key = builder.key;
        id = builder.id;
        source = builder.source;
        width = builder.width;
        height = builder.height;
        initViews();
        setupListeners();
        loadWithDelay(true);
        // The code is used only as the track label and is not kept in a field.
        commitEvent(title, builder.code);
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        binding = BaseFullDialogBottomListBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (binding == null) {
            return;
        }
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new MultiTypeAdapter<>(activity);
        // binding item type
        adapter.registerItemViewType(new FullLineViewType());
        adapter.registerItemViewType(new FullTitleViewType());
        adapter.registerItemViewType(new FullImageViewType());
        adapter.registerItemViewType(new FullContentViewType());
        adapter.registerItemViewType(new FullWrapContentViewType());

        binding.recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        // 标题栏
        binding.setTitle(ResourceUtils.getString2(R.string.nc_detail_details));
        binding.setClickHandler(this);
        binding.setItem(presenter.state);
        // 初始不可见
        presenter.state.isVisible.set(false);
        // 设置view width
        presenter.state.width = calcDialogWidth();
        // setup listener
        presenter.dialogLiveData.observe(activity, this::renderModel);
        presenter.state.status.mStatus
                .addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // Any value other than 1 stops the animation, and so does a sender that is
                        // not an ObservableInt.
                        if (sender instanceof ObservableInt
                                && ((ObservableInt) sender).get() == 1) {
                            binding.refreshView.startLoading();
                        } else {
                            binding.refreshView.stopLoading();
                        }
                    }
                });
    }

    /**
     * A null model leaves the rows already shown. Rows keep their order: two Data blocks holding 3
     * and 2 bodies give 5 rows.
     */
    private void renderModel(FullDialogModel model) {
        if (model == null || adapter == null) {
            return;
        }
        adapter.clear();
        for (FullDialogModel.Data data : model.dataList) {
            adapter.addAll(data.bodyList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 异步加载数据
     *
     * @param isDelay 是否需要延时
     */
    public void loadWithDelay(boolean isDelay) {
        // 判断是否有延时请求必要
        int delay = isDelay ? 250 : 0;
        // The checks run in order, so mode 3 or 4 wins even when url is set. With any other mode
        // and an empty url, nothing is posted. The constructor passes true (250 ms), and refresh
        // passes false, which still posts to the handler but with no delay.
        if (isModeThree()) {
            HandlerUtils.postDelayed(this::loadByKeys, delay);
        } else if (isModeFour()) {
            HandlerUtils.postDelayed(this::loadByPair, delay);
        } else if (!TextUtils.isEmpty(url)) {
            HandlerUtils.postDelayed(this::loadById, delay);
        }
    }


    private void loadByKeys() {
        presenter.loadDetailByParams(id, key, source);
    }

    private void loadByPair() {
        presenter.loadDetailByIds(width, height);
    }

    /**
     * The body type comes from resolveBodyType.
     */
    private void loadById() {
        presenter.loadDetail(url, resolveBodyType());
    }

    private boolean isModeThree() {
        return mode == 3;
    }

    private boolean isModeFour() {
        return mode == 4;
    }

    @Override
    public void handleClick(View view) {
        // Close stops the loading animation only while status is 1, then dismisses. Refresh
        // reloads through the same mode rules with no delay.
        if (view.getId() == R.id.iv_close) {
            if (isDialogShown()) {
                binding.refreshView.stopLoading();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_refresh) {
            loadWithDelay(false);
        }
    }

    /**
     * True only when status is 1, the same value that starts the loading animation. Returns false
     * if there is no presenter.
     */
    private boolean isDialogShown() {
        if (presenter == null) {
            return false;
        }
        return presenter.state.status.mStatus.get() == 1;
    }

    private void commitEvent(String title, String code) {
        // Modes 0 and 1 share the name track, and a null or empty title is sent as "". Modes
        // outside 0 to 3 send nothing.
        if (mode == 0 || mode == 1) {
            new FullPriceNameShowTrack(TextUtils.isEmpty(title) ? "" : title)
                    .withLabel(code)
                    .asyncCommit();
        } else if (mode == 2) {
            new FullPriceShowTrack()
                    .withLabel(code)
                    .asyncCommit();
        } else if (mode == 3) {
            new FinanceFullPricePlanShowTrack().withLabel(code).asyncCommit();
        }
    }

    /**
     * With bodyType -1, mode 1 gives 1 and mode 3 or any other mode gives 2. A bodyType other than
     * -1 is returned as it is.
     */
    private int resolveBodyType() {
        if (bodyType != -1) {
            return bodyType;
        } else {
            return mode == 1 ? 1 : 2;
        }
    }

    /**
     * 底部弹窗尺寸：屏幕高度的 70%
     */
    private int calcDialogWidth() {
        return  (int)(DisplayUtil2.getScreenHeight() * 0.7f);
    }

    /**
     * Only the activity is required. Strings left unset stay null, and mode defaults to 0, which
     * uses the url request and the name track.
     */
    public static class Builder {
        private BaseActivity activity;
        private String title;
        private String url;
        private String code;
        private String source;
        private String key;
        private String id;
        private int mode;
        private int bodyType = -1;

        private int width;
        private int height;

        public Builder(BaseActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Each call makes a new dialog view, which at once posts its own request and sends its own
         * track.
         */
        public FullDialogView build() {
            return new FullDialogView(this);
        }
    }
}
