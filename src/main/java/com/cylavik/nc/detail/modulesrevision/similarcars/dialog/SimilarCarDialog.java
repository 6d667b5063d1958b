/*
 * Shows a list of similar cars in a popup whose height is set to 70% of the screen. The
 * constructor sets up the RecyclerView and adapter, then fills the adapter from the model. The
 * adapter reports taps back through onSimilarCarClick. That method closes the popup and, for
 * another car with a link, opens the link, finishes the host activity and sends a click event.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.SimilarCarsDialogBinding;
import com.cylavik.nc.detail.modulesrevision.similarcars.track.SimilarCarsClickTrack;
import com.cylavik.nc.detail.network.model.SimilarCarModel;
import com.cylavik.nc.mti.app.Mti;

/**
 * 相似车列表
 */
public class SimilarCarDialog extends BaseDialogHelper implements SimilarCarClickListener {

    /**
     * Host activity: gives context to the layout manager and adapter, and is finished when another
     * car's link is opened.
     */
    private Activity activity4;
    private SimilarCarAdapter adapter;
    private SimilarCarsDialogBinding binding;
    private String carId;

    /**
     * carId and activity4 must be assigned before initViews, because the adapter takes
     * both when it is built there.
     */
    public SimilarCarDialog(Activity context, SimilarCarModel model, String carId) {
        super(context);
        this.activity4 = context;
        this.carId = carId;
        initViews();
        bindModel(model);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = SimilarCarsDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * 设置 RecyclerView
     */
    @Override
    public void initViews() {
        // binding is set in createView; while it is still null, no list, adapter or popup height
        // is set up.
        if (binding == null) {
            return;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        LinearLayoutManager layoutManage = new LinearLayoutManager(activity4);
        layoutManage.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new SimilarCarAdapter(activity4, carId);
        // Taps on rows are routed back to this dialog's own onSimilarCarClick.
        adapter.setOnSimilarCarsClickedListener(this::onSimilarCarClick);

        recyclerView.setLayoutManager(layoutManage);
        recyclerView.setAdapter(adapter);

        adjustPopupHeight();
    }

    //绑定数据
    private void bindModel(SimilarCarModel model) {
        // A null model or a null car list leaves the title and the rows untouched.
        if (model == null || model.similarCarList == null) {
            return;
        }
        binding.setTitle(model.popTitle);
        // The dialog itself is handed to the layout as its click listener; handleClick sorts the
        // clicks by view id.
        binding.setClickListener(this);
        // Clearing first makes this call replace the rows rather than append to them.
        adapter.clear();
        adapter.addAll(model.similarCarList);
        adapter.notifyDataSetChanged();
    }

    //调整弹窗高度
    private void adjustPopupHeight() {
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params == null) {
            // When the root has no params yet, new match-parent params are made, and only the
            // height set below matters.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The height is 70% of the screen height, truncated: a 2340 px screen gives 1638 px.
        params.height = (int) (DisplayUtil2.getScreenHeight() * 0.7f);
        binding.getRoot().setLayoutParams(params);
    }

    @Override
    public void handleClick(View rootView) {
        // Only the close icon reacts; clicks on any other view id are ignored.
        if (rootView.getId() == DetailResources.ViewIds.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onSimilarCarClick(View view, SimilarCarModel.SimilarCar model, boolean isCurrentCar) {
        // The popup closes on every tap, even when nothing is opened afterwards.
        dismiss();
        // Tapping the current car, or a car with an empty or null link, only closes the popup.
        if(model == null || TextUtils.isEmpty(model.link) || isCurrentCar){
            return;
        }
        OpenApiDispatcher.getInstance().open(model.link);
        // The host is finished once the link has been dispatched; an activity that is already
        // finishing is left alone.
        if (activity4 != null && !activity4.isFinishing()) {
            activity4.finish();
        }
        // The click event takes its label and extras from the tapped view, and it is sent only
        // when a link was opened.
        SimilarCarsClickTrack similarCarsClickTrack = new SimilarCarsClickTrack(
                Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view));
        similarCarsClickTrack.asyncCommit();
    }
}
