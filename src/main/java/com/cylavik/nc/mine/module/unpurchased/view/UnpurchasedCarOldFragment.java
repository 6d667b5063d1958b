/*
 * Renders the older personal-center loan qualification card from an UnpurchasedCarModel stored in
 * the module arguments under "argument_model". init reads that model and tags the root view for
 * tracking. It then binds the model and this fragment as click listener, styles the action text
 * from the first btnList entry and reports that entry's title for exposure. Clicks on
 * tv_loan_qualification are forwarded to UnpurchasedCarOldViewModel, which tracks the click and
 * navigates.
 */
package com.cylavik.nc.mine.module.unpurchased.view;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ShapeUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentLoanQualificationBinding;
import com.cylavik.nc.mine.module.unpurchased.viewmodel.UnpurchasedCarOldViewModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;
import com.cylavik.nc.mine.track.GeneralExposureInfoUtils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

public class UnpurchasedCarOldFragment extends ModuleFragment<UnpurchasedCarOldViewModel, NcMineFragmentLoanQualificationBinding> {
    private static final String TAG = "UnpurchasedCarOldFragment";
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doSyncInflate(inflater, R.layout.nc_mine_fragment_loan_qualification, container);
    }

    @Override
    public void init() {
        // Without a model, nothing is tagged, bound or reported, and the layout stays as it was
        // inflated.
        UnpurchasedCarModel carModel = parseArgumentsToModel();
        if (carModel == null) {
            return;
        }

        initMtiView(carModel);
        mBinding.setCarModel(carModel);
        mBinding.setClickListener(this);

        if (carModel != null
                && carModel.voData != null
                && !Utils.isListEmpty(carModel.voData.btnList)) {

            // Only the first button is used; any later entries in btnList are ignored by this
            // card.
            UnpurchasedCarModel.VoData.BtnBean btnBean = carModel.voData.btnList.get(0);
            // Color.parseColor throws IllegalArgumentException on an unparseable colour string.
            // Whatever was set before the throw stays, and the exposure report still runs.
            try {
                mBinding.actionText.setText(btnBean.title);
                mBinding.actionText.setTextColor(Color.parseColor(btnBean.textColor));
                mBinding.actionText.setBackground(
                        ShapeUtil.createSolidShape(Color.parseColor(btnBean.bgColor), DisplayUtil.dpToPx(22f))
                );
            } catch (Exception e) {
                Log.w(TAG, "Failed to style loan qualification button", e);
            }

            // 上报
            GeneralExposureInfoUtils.exposeTitle(mBinding.getRoot(), btnBean.title);
        }

        // Applies the pending setCarModel and setClickListener bindings right away instead of on
        // the next frame, so the views reflect the model when init returns.
        mBinding.executePendingBindings();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * 给view设置埋点标记
     */
    private void initMtiView(UnpurchasedCarModel carModel) {
        // The personal-center page key is used wherever the fragment is shown, and the model's
        // moduleId is passed through as the content id even when it is null.
        String pageKey = PageKey.PERSONAL_CENTER.getPageKeyCode();
        String contentId = carModel.moduleId;
        Mti.getInstance().setViewTags(mBinding.getRoot(), pageKey, contentId, "");
    }

    /**
     * 解析并获取Model
     */
    private UnpurchasedCarModel parseArgumentsToModel() {
        Bundle arguments = getModuleArguments();
        if (arguments != null && arguments.containsKey("argument_model")) {
            // The cast throws ClassCastException if some other Serializable type was stored under
            // this key.
            return (UnpurchasedCarModel) (arguments.getSerializable("argument_model"));
        }
        return null;
    }

    @Override
    public boolean onClickImpl(View view) {
        if (view == null) return false;
        // For this id the view model acts first, and the superclass handler still runs and
        // supplies the return value; other ids go straight to the superclass.
        if (view.getId() == R.id.tv_loan_qualification) {
            viewModel.clickLoanQualification(this);
        }
        return super.onClickImpl(view);
    }

    @Override
    protected UnpurchasedCarOldViewModel onCreateTopViewModel() {
        return new UnpurchasedCarOldViewModel();
    }

    @Override
    public String getPageType() {
        return "";
    }
}
