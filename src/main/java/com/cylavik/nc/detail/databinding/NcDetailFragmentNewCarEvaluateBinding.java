/*
 * Holds the state bound to a new car owner evaluation block: a click listener, an evaluation model
 * and a visibility flag as bindable fields, with a direct reference to the evaluation list. A
 * subclass implements the three setters to mark each value dirty and push it into the list and the
 * header views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;

public abstract class NcDetailFragmentNewCarEvaluateBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected NewCarOwnerEvaluateModel mEvaluateModel;
    /**
     * A boxed Boolean, so it can be null; the subclass's binding pass treats null as false.
     */
    @Bindable
    protected Boolean mEvaluateVisible;

    public final RecyclerView recyclerView;

    protected NcDetailFragmentNewCarEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setEvaluateVisible(Boolean evaluateVisible);
    public abstract void setEvaluateModel(NewCarOwnerEvaluateModel evaluateModel);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
