package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.list.BR;

/**
 * Base binding of a content row: an image and a subtitle view, bound by the subclass to a title,
 * a subtitle and a click listener. Each setter rebinds the whole row.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView subtitleView;
    protected String title;
    protected String subtitle;
    protected View.OnClickListener clickListener;

    protected ContentBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView image, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.subtitleView = subtitleView;
    }

    public void setTitle(String title) {
        this.title = title;
        invalidateAll();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        invalidateAll();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.title) {
            setTitle((String) variable);
        } else if (variableId == BR.clickListener) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
