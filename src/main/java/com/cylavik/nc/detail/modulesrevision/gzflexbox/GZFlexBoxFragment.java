/*
 * Asks the view model to parse the module arguments into a GZFlexboxModel, then passes the model's
 * body JSON and layout template to the GZFlexBox singleton, which updates the binding's lithoView.
 * The view is inflated through the asynchronous path, and init reads mBinding.
 */
package com.cylavik.nc.detail.modulesrevision.gzflexbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentGzflexboxBinding;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

public class GZFlexBoxFragment extends ModuleFragment<GZFlexBoxViewModel, NcDetailFragmentGzflexboxBinding> {

    private static final String TAG = "GZFlexBoxFragment";

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), GZFlexboxModel.class);

        GZFlexboxModel model = viewModel.getModel();
        // When no model comes back, the method stops here and the view is never updated.
        if (model == null) {
            return;
        }

        GZFlexBox.getInstance().updateView(
                mBinding.lithoView,
                model.json == null ? "" : model.json.toString(),
                model.layout,
                null,
                null
        );

    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_gzflexbox, container);
    }

    @Override
    protected GZFlexBoxViewModel onCreateTopViewModel() {
        return new GZFlexBoxViewModel();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
