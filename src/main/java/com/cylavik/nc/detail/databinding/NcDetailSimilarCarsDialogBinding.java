/*
 * Declares the binding for the similar-cars dialog: the image, list, text and divider views, plus
 * text and click-listener variables that subclasses push into the views. inflate inflates
 * nc_detail_similar_cars_dialog with no parent and unattached, then casts the binding that comes
 * back.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.cylavik.nc.detail.R;

public abstract class NcDetailSimilarCarsDialogBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * Holds the last value given to setText; the implementation copies it into textView on the
     * next rebind.
     */
    protected String text;

    protected View.OnClickListener clickListener;

    public final TextView textView;

    public final View dividerView;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the implementation passes
     * 0.
     */
    protected NcDetailSimilarCarsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, RecyclerView recyclerView,
            TextView textView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.dividerView = dividerView;
    }

    public abstract void setText(String text);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static NcDetailSimilarCarsDialogBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent 以 Object 类型接收 DataBindingComponent 实例。
     */
    @Deprecated
    public static NcDetailSimilarCarsDialogBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (NcDetailSimilarCarsDialogBinding) inflateInternal(inflater,
                R.layout.nc_detail_similar_cars_dialog, null, false, bindingComponent);
    }
}
