/*
 * Declares the feedback screen's binding. It exposes public fields for the root, two input fields,
 * an included title bar and two text views, plus two variables that subclasses bind: the form
 * model and a click listener. Callers create it through inflate, which loads the feedback layout
 * and casts the result to this type.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.AbstractTitleBarBinding;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.feedback.model.FeedBackFormModel;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {

    public final android.widget.LinearLayout mRoot;
    public final android.widget.EditText etFeedbackContent;
    public final android.widget.EditText etPhoneNum;
    public final AbstractTitleBarBinding mBaseTitleBar;
    public final android.widget.TextView tvSubmit;
    public final android.widget.TextView tvCount;
    protected FeedBackFormModel mFeedbackModel;
    protected android.view.View.OnClickListener mClickListener;

    protected FeedbackFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout mRoot, android.widget.EditText etFeedbackContent, android.widget.EditText etPhoneNum, AbstractTitleBarBinding mBaseTitleBar
        , android.widget.TextView tvSubmit, android.widget.TextView tvCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.etFeedbackContent = etFeedbackContent;
        this.etPhoneNum = etPhoneNum;
        this.mBaseTitleBar = mBaseTitleBar;
        // Marks the included title bar as a contained child of this binding.
        setContainedBinding(this.mBaseTitleBar);
        this.tvSubmit = tvSubmit;
        this.tvCount = tvCount;
    }
    public abstract void setFeedbackModel(FeedBackFormModel FeedbackModel);

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public static FeedbackFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the application-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedbackFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view. The cast holds only if the layout is bound to this class.
        return (FeedbackFragmentBinding)ViewDataBinding.inflateInternal(inflater, R2.layout.nc_mine_fragment_feedback, null, false, bindingComponent);
    }

}
