/*
 * Abstract binding base exposing a video brief layout's label view and expandable brief text as
 * public final fields, which a subclass fills once in its constructor.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.core.widget.ExpandableTextView;
import com.cylavik.nc.detail.widegt.video.ImageLabelTextView;

public abstract class VideoBriefBinding extends ViewDataBinding {
    public final ImageLabelTextView mLabel;
    public final ExpandableTextView mBrief;

    protected VideoBriefBinding(Object bindingComponent, View root, int localFieldCount, ImageLabelTextView label, ExpandableTextView brief) {
        super(bindingComponent, root, localFieldCount);
        this.mLabel = label;
        this.mBrief = brief;
    }
}
