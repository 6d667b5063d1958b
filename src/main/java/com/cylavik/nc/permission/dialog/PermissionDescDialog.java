/*
 * Shows a full-screen, untitled dialog that lists permission descriptions. onCreateView inflates
 * the binding, routes the layout's clicks to this fragment and calls init. init parses the JSON
 * string stored under KEY_MODEL in the arguments into a PermissionDescModel, fills the
 * RecyclerView with its content list and binds the model itself. Missing arguments, an empty
 * string or a null parse result dismiss the dialog straight away. Once the dialog is resumed the
 * back key is consumed, so the confirm button is the way out: it calls the optional listener first
 * and then dismisses.
 */
package com.cylavik.nc.permission.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.permission.R;
import com.cylavik.nc.permission.databinding.NcPermissionDescDialogBinding;
import com.cylavik.nc.permission.dialog.adapter.PermissionDescDialogAdapter;
import com.cylavik.nc.permission.pojo.PermissionDescModel;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

/**
 * 权限说明弹窗
 */
public class PermissionDescDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Argument key whose value must be the model serialized as JSON; init reads it back with Gson.
     */
    public static final String KEY_MODEL = "model";
    public static final String EXPAND_DIALOG = "expand_dialog";

    private NcPermissionDescDialogBinding binding;
    private DialogClickListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate and not later.
        setStyle(STYLE_NO_TITLE, R.style.nc_core_dialog_fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = NcPermissionDescDialogBinding.inflate(inflater);
        // The layout's click bindings call onClick on this fragment, so only views wired in the
        // layout reach the confirm handling.
        binding.setClickListener(this);
        // init runs before the root is returned, so a bad argument can dismiss the dialog before
        // it is ever shown.
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes the "is_show_per_dialog" flag as true on every resume, not only on the first
        // show.
        SharePreferenceManager.getInstance().putBoolean2("is_show_per_dialog", true);
        // 屏蔽返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes both the down and up events, so back
                // never closes the dialog; every other key returns false and gets the default
                // handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        Bundle bundle = getArguments();
        if (bundle == null) {
            dismissState();
            return;
        }
        // A null or empty string both count as no model and dismiss the dialog.
        String modelString = bundle.getString(KEY_MODEL);
        if (TextUtils.isEmpty(modelString)) {
            dismissState();
            return;
        }
        PermissionDescModel model = GsonUtil.getInstance().fromJson(modelString, PermissionDescModel.class);
        // If the JSON does not parse into a model, the null result falls through to dismissal
        // instead of binding empty views.
        if (model == null) {
            dismissState();
            return;
        }

        PermissionDescDialogAdapter adapter = new PermissionDescDialogAdapter(getContext());
        // Each PermissionDescItem in content becomes one row, in list order.
        adapter.addAll(model.content);
        binding.recyclerView.setAdapter(adapter);
        binding.setModel(model);
    }

    @Override
    public void onClick(View v) {
        // Only the view with id btn_confirm is handled; clicks from any other bound view are
        // ignored.
        if (v.getId() == R.id.btn_confirm) {
            if (listener != null) {
                // The listener is optional; when it is set it runs before the dismissal starts.
                listener.onConfirm();
            }
            dismissState();
        }
    }

    private void dismissState() {
        // dismissAllowingStateLoss does not throw when the host state has already been saved, so
        // dismissing from init or from a late click cannot crash.
        dismissAllowingStateLoss();
    }

    public void setListener(DialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback fired once for each tap on the confirm button, before the dialog is dismissed.
     */
    public interface DialogClickListener {
        void onConfirm();
    }
}
