/*
 * Shows the professional adviser module through either a GZFlexBox template or a data-bound native
 * layout. onCreateViewIpl parses the module arguments and at once returns an empty placeholder;
 * when dynamic rendering is enabled for "detail", the model is serialized to JSON and rendered
 * from the template into that placeholder, and a render error falls back to the native layout. The
 * native layout is inflated off the main thread, bound, added to the placeholder, and only after
 * that does init run to set the listener, align the name and button, and report exposure. A button
 * tap opens buttonLink and records a click carrying the button text.
 */
package com.cylavik.nc.detail.modulesecommerce.professionaladvisor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.exception.GZFlexBoxExceptionListener;
import com.cylavik.nc.bizcore.gzflexbox.GzFlexBoxTechUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentProfessionalAdviserBinding;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.utils.GsonUtil;

import java.util.Map;

public class ProfessionalAdviserFragment extends ModuleFragment<ProfessionalAdviserViewModel,
        NcDetailFragmentProfessionalAdviserBinding> {

    private static final String TAG = "ProfessionalAdviserFragment";
    /**
     * The placeholder returned from onCreateViewIpl; the flex view or the native layout is added
     * to it after it has been returned, so its children change while the view itself stays the
     * same.
     */
    private ViewGroup parent;

    /**
     * Called from the async inflate callback once mBinding has been bound to the inflated native
     * layout.
     */
    @Override
    public void init() {
        mBinding.setClickListener(this);
        setModelData(viewModel.getModel());
    }

    private void setModelData(final ProfessionalAdviserModel model) {
        mBinding.setAdviserModel(model);
        resetInfoLayout(model);
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "",
                PageKey.DETAIL.getPageKeyCode(), viewModel.getMtiModel());
        DetailStatisticUtils.trackDetail(mBinding.actionButton, viewModel.getMtiModel());
    }

    /**
     * 根据是否有标签调整名称和按钮的约束
     */
    private void resetInfoLayout(final ProfessionalAdviserModel model) {
        if (model == null) {
            return;
        }
        // With labels, bottomToBottom is -1 (ConstraintLayout's UNSET), so the name ties only to
        // the avatar's top and leaves room for the labels below; with no labels, both top and
        // bottom tie to the avatar, which centres the name vertically.
        boolean hasLblList = !Utils.isListEmpty(model.adviserLabels);
        //没有标签时名称与头像居中对齐
        ConstraintLayout.LayoutParams nameTextParam = (ConstraintLayout.LayoutParams) mBinding.nameText.getLayoutParams();
        // If the view has no params yet, new ones are created with MATCH_PARENT width and
        // WRAP_CONTENT height; the constraints below are applied in either case.
        if (nameTextParam == null) {
            nameTextParam = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        nameTextParam.topToTop = R.id.sdv_avatar;
        nameTextParam.bottomToBottom = hasLblList ? -1 : R.id.sdv_avatar;
        nameTextParam.leftToRight = R.id.sdv_avatar;
        // 12dp is converted to pixels for the current density; setMargins also sets the top, right
        // and bottom margins to zero.
        nameTextParam.setMargins(DisplayUtil.dpToPx(12.0F), 0, 0, 0);
        mBinding.nameText.setLayoutParams(nameTextParam);

        //右侧按钮也保持居中
        ConstraintLayout.LayoutParams actionParam = (ConstraintLayout.LayoutParams) mBinding.actionButton.getLayoutParams();
        if (actionParam == null) {
            actionParam = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        actionParam.topToTop = R.id.sdv_avatar;
        // The button follows the same rule as the name: top-aligned only when labels exist,
        // otherwise centred on the avatar, with its right edge pinned to cl_info.
        actionParam.bottomToBottom = hasLblList ? -1 : R.id.sdv_avatar;
        actionParam.rightToRight = R.id.cl_info;
        mBinding.actionButton.setLayoutParams(actionParam);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is parsed here, before the JSON below is built and before init later reads it
        // through getModel.
        viewModel.parseModel(getModuleArguments(), ProfessionalAdviserModel.class);
        // attachToRoot is false, so the container receives the placeholder only when the caller
        // adds the returned view.
        parent = (ViewGroup) inflater.inflate(R.layout.nc_dynamicmodule_place_holder, container, false);
        if (GzFlexBoxTechUtils.isDynamicEnabled("detail")) {
            GZFlexBox.getInstance().renderView(getContext(), GsonUtil.getInstance().toJson(viewModel.getModel()),
                    "professionAdviserAreaFB.xml", new GZFlexBox.RenderResultListener() {
                        @Override
                        public void renderResult(View view) {
                            // Clearing first means the rendered view replaces whatever the
                            // placeholder holds instead of being stacked on top of it.
                            parent.removeAllViews();
                            parent.addView(view);
                        }
                    }, new GZFlexBoxExceptionListener() {
                        @Override
                        public void onError(int modelId, int subErrorCode, String errorMsg, Map<String, String> error) {
                            // The error may arrive off the main thread, so clearing and the fallback
                            // inflation are posted to the UI thread.
                            Activity activity = getActivity();
                            // Once the fragment is detached no fallback is inflated, and the
                            // placeholder stays empty.
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(() -> {
                                parent.removeAllViews();
                                inflateFallbackLayout();
                            });
                        }

                        private void inflateFallbackLayout() {
                            doAsyncInflate(parent, R.layout.nc_detail_fragment_professional_adviser);
                        }
                    });
        } else {
            // getActivity is dereferenced without a check, so this path needs the fragment to be
            // attached when onCreateViewIpl runs.
            parent.removeAllViews();
            getActivity().runOnUiThread(() -> doAsyncInflate(parent, R.layout.nc_detail_fragment_professional_adviser));
        }
        return parent;
    }

    /**
     * 异步加载布局并绑定到 parent
     */
    public void doAsyncInflate(ViewGroup parent, int layoutResId) {
        // Without a context nothing is inflated, and init is never reached.
        if (getContext() == null) {
            return;
        }
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(getContext());
        inflater.inflate(layoutResId, parent,
                (view, resid, p) -> {
                    // AsyncLayoutInflater inflates without attaching and calls back on the main
                    // thread, so the binding field is replaced with the new view's binding and
                    // that view is then added to p, the parent passed in.
                    mBinding = DataBindingUtil.bind(view);
                    p.addView(mBinding.getRoot());
                    // The context is checked again because the fragment may have detached while
                    // inflation ran in the background.
                    if (getContext() != null) {
                        init();
                    }
                });
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
    }

    @Override
    protected ProfessionalAdviserViewModel onCreateTopViewModel() {
        return new ProfessionalAdviserViewModel();
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.tv_button) {
            // Navigation starts before the click is tracked; the track sends the button text under
            // the key "title".
            viewModel.clickButton();
            new ClickTrack(this, PageType.DETAIL)
                    .putViewMti(v)
                    .putString("title", viewModel.getModel().buttonText)
                    .track();
        }
        // Every click, tv_button included, also goes to the base onClickImpl, and its result is
        // what gets returned.
        return super.onClickImpl(v);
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
