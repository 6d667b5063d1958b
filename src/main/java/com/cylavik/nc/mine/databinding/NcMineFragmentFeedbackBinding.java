/*
 * Declares the binding for the feedback fragment layout. It holds the content layout, the two text
 * inputs, an included title bar, the tip text and the submit button. It also declares two bound
 * variables, a FeedBackViewHolder and a click handler, whose setters a subclass implements. The
 * static inflate methods build it from the feedback layout without a parent and without attaching
 * it.
 */
package com.cylavik.nc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.NcCoreLayoutBaseTitleBarBinding;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.feedback.pojo.FeedBackViewHolder;

public abstract class NcMineFragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText feedbackContent;

    @NonNull
    public final EditText phoneNum;

    @NonNull
    public final NcCoreLayoutBaseTitleBarBinding titleBar;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView submitButton;

    /**
     * Holds the state the layout reads; set it through setViewHolder so the change triggers a
     * rebind.
     */
    @Bindable
    protected FeedBackViewHolder viewHolder;

    @Bindable
    protected View.OnClickListener clickHandler;

    protected NcMineFragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout contentLayout, EditText feedbackContent, EditText phoneNum,
                                            NcCoreLayoutBaseTitleBarBinding titleBar, TextView tipText, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.feedbackContent = feedbackContent;
        this.phoneNum = phoneNum;
        this.titleBar = titleBar;
        // Registering the title bar as a contained binding lets the parent's binding pass reach it
        // too.
        setContainedBinding(this.titleBar);
        this.tipText = tipText;
        this.submitButton = submitButton;
    }

    public abstract void setViewHolder(@Nullable FeedBackViewHolder viewHolder);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static NcMineFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcMineFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the root unattached, so the caller must add it to
        // a view tree.
        return ViewDataBinding.<NcMineFragmentFeedbackBinding>inflateInternal(inflater, R.layout.nc_mine_fragment_feedback, null, false, component);
    }
}
