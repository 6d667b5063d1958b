/*
 * Renders a bargain card from a BargainModel through data binding and handles taps on it. Every
 * constructor inflates the binding into this layout, so it exists before setItemData runs.
 * setItemData stores the model in the inherited data field, registers statistics and exposure on
 * the views, and then binds. onClick opens the model's linkUrl and commits a click track built
 * from the tracking data on bargainLayout.
 */
package com.cylavik.nc.home.wlk.modules.bargain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeLayoutBargainBinding;
import com.cylavik.nc.home.wlk.modules.bargain.model.BargainModel;
import com.cylavik.nc.home.wlk.statistic.BarginButtonClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.app.Mti;

public class BargainView extends BaseFrameLayout<BargainModel> implements View.OnClickListener {

    NcHomeLayoutBargainBinding binding;

    public BargainView(Context context) {
        super(context);
        initBinding();
    }

    public BargainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public BargainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        binding = NcHomeLayoutBargainBinding.inflate(
                LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setItemData(BargainModel model) {
        // A null model is ignored, and the previous data and bindings stay in place.
        if (model == null) {
            return;
        }
        data = model;
        // Both bargainLayout and the root receive mti and isErwang; onClick later builds its track
        // from bargainLayout.
        IndexStatisticUtils.statisticIndexWithFlag(binding.bargainLayout, data.mti, data.isErwang);
        IndexStatisticUtils.statisticIndexWithFlag(binding.getRoot(), data.mti, data.isErwang);
        IndexExposureInfoUtils.exposeBargin(binding.getRoot());
        binding.setBargainModel(data);
        binding.setClickListener(this);
        // Applies the bindings immediately, so a recycled view shows the new model without waiting
        // a frame.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        // Only taps on cl_container act.
        if (view.getId() == R.id.cl_container) {
            if (data == null) {
                return;
            }
            DirectManager.getInstance().openApiCommand("", data.linkUrl);
            // Requires the view's context to be an AppCompatActivity. The manager's first fragment
            // goes to the track when the list has any fragments; otherwise the track gets null.
            AppCompatActivity activity = (AppCompatActivity) view.getContext();
            Fragment fragment = null;
            if (activity != null && (activity.getSupportFragmentManager() != null) &&
                    !Utils.isListEmpty(activity.getSupportFragmentManager().getFragments())) {
                fragment = activity.getSupportFragmentManager().getFragments().get(0);
            }
            BarginButtonClickTrack barginButtonClickTrack = new BarginButtonClickTrack(fragment,
                    Mti.getInstance().buildMtiFromView(binding.bargainLayout),
                    Mti.getInstance().getExtras(binding.bargainLayout));
            barginButtonClickTrack.commit();
        }
    }

}
