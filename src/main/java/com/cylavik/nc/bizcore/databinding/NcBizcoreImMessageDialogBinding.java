package com.cylavik.nc.bizcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.R;

/**
 * Binding of nc_bizcore_im_message_dialog: the message banner at the top of the screen, its text and
 * the reply button; a click on the content opens the chat.
 */
public abstract class NcBizcoreImMessageDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView replyText;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mContent;

    protected NcBizcoreImMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout root, android.widget.LinearLayout llContent, android.widget.TextView titleText, android.widget.TextView replyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.llContent = llContent;
        this.titleText = titleText;
        this.replyText = replyText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    @NonNull
    public static NcBizcoreImMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_im_message_dialog, root, attachToRoot);
    }

    @NonNull
    public static NcBizcoreImMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_im_message_dialog, null, false);
    }

}
