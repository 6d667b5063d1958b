/*
 * Dialog listing cars similar to the current one, with the current car highlighted. The
 * constructor stores the selected id, then builds the RecyclerView and adapter in initViews, then
 * fills the list from the model in populateList. That order matters because populateList uses the
 * adapter created in initViews. Tapping a different car that has a link opens it, finishes the
 * host activity and records a click, while the close icon only dismisses.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.databinding.NcCoreNormalListDialogBinding;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.similarcars.track.SimilarCarDialogClickTrack;
import com.cylavik.nc.detail.network.model.SimilarCarModel;
import com.cylavik.nc.mti.app.Mti;

public class SimilarCarsDialog extends BaseDialogHelper implements OnSimilarCarsClickedListener {
    private NcCoreNormalListDialogBinding binding;

    private SimilarCarAdapter adapter;  // 子窗口的数据适配器

    private String selectedCarId;   // 当前选中的同款车辆的id

    public SimilarCarsDialog(Activity activity, SimilarCarModel similarCarModel, String selectedCarId) {
        super(activity);
        this.selectedCarId = selectedCarId;
        initViews();
        populateList(similarCarModel);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcCoreNormalListDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (binding == null) {
            return;
        }

        RecyclerView recyclerView = binding.recyclerView;

        // The RecyclerView's own size does not change when adapter content changes, so data
        // updates skip a full layout pass.
        recyclerView.setHasFixedSize(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new SimilarCarAdapter(activity, selectedCarId);
        adapter.setOnSimilarCarsClickedListener(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        initPointcuts();
    }

    private void populateList(SimilarCarModel similarCarModel) {
        // With a missing model or list, the dialog stays untitled and empty, and the close click
        // handler is not attached, because it is set only below.
        if (similarCarModel == null || similarCarModel.similarCarList == null) {
            return;
        }

        binding.setTitle(similarCarModel.popTitle);
        binding.setClickListener(this);

        // Clears before adding so a repeated call replaces the rows instead of appending to them.
        adapter.clear();
        adapter.addAll(similarCarModel.similarCarList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Fixes the dialog root at 70% of the screen height, e.g. a 2000 px screen gives 1400 px. When
     * the root has no params, MATCH_PARENT params are created first.
     */
    private void initPointcuts() {
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        lp.height = (int)(DisplayUtil.getScreenHeight()* 0.7f);

        binding.getRoot().setLayoutParams(lp);
    }

    @Override
    public void handleClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onSimilarCarClicked(View v, SimilarCarModel.SimilarCar similarCar, boolean isSelected) {
        // Dismisses on every tap, even when nothing is opened afterwards.
        dismiss();

        // If there is no link, or the tapped car is the one already shown, there is nowhere new to
        // go.
        if (similarCar == null || TextUtils.isEmpty(similarCar.link) || isSelected) {
            return;
        }

        DirectManager.getInstance().openUri(similarCar.link);

        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }

        // The click is tracked only after a navigation has actually happened.
        new SimilarCarDialogClickTrack(Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
    }
}
