/*
 * Shows hot-search keywords as clickable labels and applies the chosen one. Data comes as a
 * Resource from the view model's LiveData, observed from onInitExecute with the lifecycle owner
 * passed in, and each update rebuilds the labels. A tap sends a statistics event with the option's
 * field, text and value, then saves the option through the view model. It then opens the option's
 * link when there is one, or otherwise calls changeParamsFinish on the parent SearchFragment.
 */
package com.cylavik.nc.search.module.hotsearch.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.options.OptionItem;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.search.databinding.NcSearchLayoutHotViewBinding;
import com.cylavik.nc.search.module.hotsearch.viewmodel.HotSearchViewModel;
import com.cylavik.nc.search.network.model.hotsearch.HotSearchModel;
import com.cylavik.nc.search.statistic.HotSearchClickTrack;
import com.cylavik.nc.search.view.SearchFragment;
import com.cylavik.nc.search.widget.labelsview.Labels;
import com.cylavik.nc.search.widget.labelsview.LabelsView;
import com.cylavik.nc.search.widget.labelsview.adapter.HotLabelsAdapter;
import com.cylavik.nc.search.widget.labelsview.listener.OnItemClickListener;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

public class HotSearchView extends BaseView<HotSearchViewModel>
        implements OnItemClickListener<OptionItem> {

    private NcSearchLayoutHotViewBinding binding;

    private LabelsView labelsView;

    private HotLabelsAdapter labelsAdapter;

    private LifecycleOwner lifecycleOwner;

    public HotSearchView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        initView();
    }

    private void initView() {
        binding = NcSearchLayoutHotViewBinding.inflate(LayoutInflater.from(context));
        labelsView = binding.labelsView;
        labelsAdapter = new HotLabelsAdapter(context);
        labelsAdapter.setOnItemClickListener(this);
    }

    private void onItemClick(View view, OptionItem item) {

        // A label holding null data is ignored, before any tracking or saving.
        if (item == null) {
            return;
        }

        new HotSearchClickTrack(getParent(), Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)
                , item.fieldName, item.optionText, item.optionValue).send();
        // The option is saved even when it carries a link, in which case the link is opened
        // instead of finishing the search.
        viewModel.saveSearchOption(item);

        // Without a link the parent must be a SearchFragment, or the cast throws; the module id
        // passed on comes from the tapped view.
        if (!TextUtils.isEmpty(item.link)) {
            DirectManager.getInstance().openUri(item.link);
        } else {
            ((SearchFragment) getParent()).changeParamsFinish(Mti.getInstance().getModuleId(view));
        }

    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        observeHotSearch(lifecycleOwner);
    }

    private void observeHotSearch(LifecycleOwner lifecycleOwner) {
        viewModel.getHotSearchLiveData().observe(lifecycleOwner, this::handleResource);
    }

    private void handleResource(Resource resource) {

        // Status 0 counts as success; any other status, or a null resource, hides the block.
        if (resource == null || resource.status != 0) {
            binding.setVisible(false);
        } else {
            showHotSearch((HotSearchModel) resource.data);
        }

    }

    private void showHotSearch(HotSearchModel model) {
        // A null model or an empty keyword list hides the block, even when the resource succeeded.
        boolean visible = model != null && !Utils.isListEmpty(model.keywords);
        binding.setVisible(visible);
        if (visible) {
            showLabels(model.keywords);
        }
    }

    private void showLabels(List<OptionItem> hotSearchItems) {
        List<Labels<OptionItem>> labels = new ArrayList<>();
        for (OptionItem item : hotSearchItems) {
            Labels<OptionItem> label = new Labels<>();
            label.setData(item);
            labels.add(label);
        }
        // The adapter is handed to the labels view again after each update rather than only once
        // at setup.
        labelsAdapter.setLabels(labels);
        labelsView.setAdapter(labelsAdapter);
    }

    @Override
    public void onItemClick(View view, int position, Labels<OptionItem> labels) {
        // Unwraps the OptionItem held by the label for the shared click path.
        onItemClick(view, labels.getData());
    }
}
