/*
 * Shows one anchor in a dialog whose layout comes from LiveAttentionBinding. The anchor is kept in
 * a single field that the constructor fills before calling initViews, which binds it and hooks up
 * the attention button. handleClick reacts only to the btn_attention id: it commits a
 * PlainClickEvent, passes the anchor's wechatAccount to LiveHelper.copyAndOpenWeChat and
 * dismisses. Dismissing also stops AnchorDialogController's delay timer.
 */
package com.cylavik.nc.live.modules.live.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.binding.LiveAttentionBinding;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.modules.live.utils.AnchorDialogController;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.PlainClickEvent;

import common.core.mvvm.components.BaseUiFragment;

public class LiveAttentionView extends BaseDialogHelper {

    private LiveAttentionBinding binding;
    private BaseUiFragment fragment;
    /**
     * May be null; initViews and handleClick both check it before reading any field.
     */
    private LiveModel.Anchor model;

    /**
     * The model has to be stored before initViews runs, because initViews returns without binding
     * anything while the model is null.
     */
    public LiveAttentionView(Activity activity, BaseUiFragment fragment, LiveModel.Anchor anchor) {
        super(activity);
        this.fragment = fragment;
        onModelUpdate(anchor);
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = LiveAttentionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // binding is assigned only in createView, so until that has run nothing is bound and no
        // click listener is attached.
        if (binding == null || model == null) {
            return;
        }
        binding.setAnchor(model);
        binding.attentionButton.setOnClickListener(this::onClick);
        // Applies the anchor to the views immediately rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void onDismiss(DialogPlus data) {
        super.onDismiss(data);
        // Runs after the base dismissal work, every time the dialog closes.
        AnchorDialogController.getInstance().stopDelayTimer();
    }

    @Override
    public void handleClick(View v) {
        if (v.getId() == R.id.btn_attention && getActivity() != null) {
            // Without an account the click is ignored: no event, nothing opened, and the dialog
            // stays open.
            if (model == null || TextUtils.isEmpty(model.wechatAccount)) {
                return;
            }
            if (fragment != null) {
                new PlainClickEvent(fragment).asyncCommit();
            }
            // The event is committed first, then the account is handed off, and only then is the
            // dialog closed.
            trackClick();
            dismiss();
        }
    }

    private void trackClick() {
        if (getActivity() != null) {
            // The application context is passed rather than the activity itself.
            LiveHelper.copyAndOpenWeChat(getActivity().getApplicationContext(), model.wechatAccount);
        }
    }

    /**
     * This only stores the anchor; initViews must run again before the view shows it.
     */
    public void onModelUpdate(LiveModel.Anchor model) {
        this.model = model;
    }
}
