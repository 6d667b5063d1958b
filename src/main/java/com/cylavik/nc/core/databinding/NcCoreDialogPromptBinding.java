package com.cylavik.nc.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.widget.dialog.prompt.PromptModel;

/**
 * Binding of nc_core_dialog_prompt: an image, a title, a text and a button (tv_submit) with a
 * close button (iv_close); both buttons call the click listener.
 */
public abstract class NcCoreDialogPromptBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView contentView;

    public final TextView tvSubmit;

    public final ImageView ivClose;

    @Bindable
    protected PromptModel mModel;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcCoreDialogPromptBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            ImageView imageView,
            TextView titleView,
            TextView contentView,
            TextView tvSubmit,
            ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.tvSubmit = tvSubmit;
        this.ivClose = ivClose;
    }

    public abstract void setModel(PromptModel model);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcCoreDialogPromptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcCoreDialogPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_core_dialog_prompt, parent, attachToParent);
    }
}
