/*
 * Shows one activity item card in a Tangram cell and fills it once a parsed model arrives. The
 * layout is either taken preloaded from ModelLoader or inflated here. cellInited fetches the
 * ActivitiesService from the cell's service manager. postBindView saves the cell along with its
 * id, name, position and click event id, then hands the model JSON to the base class's loadData.
 * setItemData reads flags from the saved cell, so it expects postBindView to have run first for
 * that cell. Clicks forward the saved fields to the service only when both the service and the
 * model are present.
 */
package com.cylavik.newcar.modules.home.agent.activities.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.ItemHomeAgentCommonActivitiesLayoutBinding;
import com.cylavik.newcar.statistic.track.home.activities.ExposureTracker;
import com.cylavik.newcar.modules.home.agent.activities.service.ActivitiesService;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.base.data.model.item.ActivitiesItemModel;
import com.cylavik.newcar.modules.home.preload.ModelLoader;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.base.AppContextHolder;
import common.core.mvvm.view.CellBindable;

public class ItemCommonActivitiesView extends BaseFrameLayout<ActivitiesItemModel> implements View.OnClickListener, CellBindable {

    public static int defaultSize = 20;
    private String clickEventId;
    private String itemName;
    private String itemId;
    private int position;
    private ItemHomeAgentCommonActivitiesLayoutBinding binding;
    private ActivitiesItemModel itemData;
    private ActivitiesService activitiesService;
    /**
     * Saved by postBindView so that setItemData can read the progress, limit count and exposure
     * flags of the same cell.
     */
    private BaseCell cell;

    public ItemCommonActivitiesView(Context context) {
        super(context);
        initView();
    }

    public ItemCommonActivitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemCommonActivitiesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // ModelLoader may return a view already built for this layout. When it returns null, the
        // layout is inflated here and attached to this view instead.
        View inflateView = ModelLoader.getInstance().getView(R.layout.item_home_agent_common_activities_layout);
        if (inflateView != null) {
            addView(inflateView);
            binding = ItemHomeAgentCommonActivitiesLayoutBinding.bind(inflateView);
        } else {
            binding = ItemHomeAgentCommonActivitiesLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        }
        // Registers this view as the layout's listener; onClick below is the handler it receives.
        binding.setListener(this);
        // Strike-through is added to the original price text's paint flags.
        binding.originalPrice.getPaint().setFlags(binding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onClick(View v) {
        // The service comes from cellInited and may be missing, and the model stays null until
        // setItemData receives one, so a click before then does nothing.
        if (activitiesService != null && itemData != null) {
            activitiesService.onItemClick(itemData, itemName, itemId, position, clickEventId);
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        ServiceManager manager = cell.serviceManager;
        // A cell without a service manager leaves the service null, which makes clicks no-ops.
        activitiesService = manager == null ? null : manager.getService(ActivitiesService.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        this.cell = cell;

        itemId = cell.optStringParam("id");
        itemName = cell.optStringParam("name");
        position = cell.pos;
        clickEventId = cell.optStringParam("json_key_click_event_id");

        // The model arrives as a JSON string param and goes to the base class's loadData together
        // with the class to parse it into.
        loadData(cell.optStringParam("key_data_model"), ActivitiesItemModel.class);
    }

    private void setLimitCountVisible(boolean isShow) {
        if (isShow) {
            binding.limitCountView.setVisibility(VISIBLE);
        } else {
            binding.limitCountView.setVisibility(GONE);
        }
    }

    private void updateProgress(ActivitiesItemModel model, boolean isShow) {
        if (!isShow) { // hide and return
            binding.progressBar.setVisibility(GONE);
            binding.progressText.setVisibility(GONE);
            return;
        }
        binding.progressText.setVisibility(VISIBLE);
        binding.progressBar.setVisibility(VISIBLE);
        // Drawables are loaded through the application context's resources, not this view's own
        // context.
        Context context = AppContextHolder.getInstance().getContext();
        Resources resources = context.getResources();

        // Only status 1 and 2 restyle the bar. Any other status hides the bar and its text.
        if (model.status == 1) { // on sale
            Drawable drawable = resources.getDrawable(R.drawable.layer_home_progress_on_sale_shape);
            binding.progressBar.setProgressDrawable(drawable);
            // On sale maps the progress fraction to a whole percentage, for example 0.374 becomes
            // 37.
            binding.progressBar.setProgress(toProgressValue(model.progress));
            binding.progressText.setTextColor(Color.parseColor("#FF7414"));
        }
        else if (model.status == 2) { // sold out
            Drawable drawable = resources.getDrawable(R.drawable.layer_home_progress_sold_out_shape);
            binding.progressBar.setProgressDrawable(drawable);
            // Sold out always shows a full bar, whatever the model's progress is.
            binding.progressBar.setProgress(100);
            binding.progressText.setTextColor(Color.parseColor("#C6C8D6"));
        }
        else {
            binding.progressBar.setVisibility(GONE);
            binding.progressText.setVisibility(GONE);
        }
    }

    /**
     * value must over zero
     * @return new value
     */
    private int toProgressValue(double progress) {
        // The fraction is scaled by 100, truncated, then clamped to 1..100. So 0.004 gives 0 and
        // then 1, 0.5 gives 50, 1.3 gives 130 and then 100, and any negative value becomes 1.
        int newValue = (int) (100 * progress);
        newValue = newValue < 1 ? 1 : newValue;
        newValue = newValue > 100 ? 100 : newValue;
        return newValue;
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        super.postUnBindView(cell);
    }

    @Override
    public void setItemData(ActivitiesItemModel data) {
        this.itemData = data;
        if (this.itemData != null) {
            binding.setModel(this.itemData);
            // Progress and limit count visibility are set again for each model, so a reused view
            // does not keep the previous cell's state.
            boolean showProgress = cell.optBoolParam("json_key_progress");
            updateProgress(this.itemData, showProgress);

            boolean showCount = cell.optBoolParam("json_key_limit_count");
            setLimitCountVisible(showCount);

            // The background is changed only for a non-empty value; an empty one leaves the
            // current background as it is. Color.parseColor throws IllegalArgumentException for a
            // string it cannot read.
            if (!TextUtils.isEmpty(this.itemData.backgroundColor)) {
                binding.backgroundView.setBackgroundColor(Color.parseColor(this.itemData.backgroundColor));
            }

            String exposureEventId = cell.optStringParam("json_key_exposure_event_id");
            // Exposure is reported every time a non-null model is set, using the id, name and
            // position captured in postBindView.
            ExposureTracker.track(this, itemId,
                    itemName, this.itemData, position, exposureEventId);
        }
    }
}
