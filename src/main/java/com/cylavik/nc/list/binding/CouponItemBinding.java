/*
 * Binds a coupon row from the title, subtitle and click listener held by its ContentBinding base
 * class. executeBindings reads those three values once per pass. From whether the title and
 * subtitle are empty, it decides the visibility of the whole row, the image and the subtitle view.
 * Dirty bit 1 stands for the title, 2 the subtitle, 4 the listener and 8 a full refresh. No
 * observables are registered, so only those values drive updates.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CouponItemBinding extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final RelativeLayout mboundView0;
    private final TextView contentText;
    // dirty bits: 1 = title, 2 = subtitle, 4 = click listener, 8 = invalidate all
    private long mDirtyFlags;

    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all located through binding tags since viewsWithIds is null: 0 root, 1
        // content text, 2 subtitle view, 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Zero observable slots, which is why onFieldChange can return false for everything.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2]);

        this.mDirtyFlags = -1;

        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long) 8;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        boolean titleTextEmpty;
        int containerVisibility;
        int subtitleVisibility;
        int fetTitleViewVisibility;
        int imageVisibility;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.title;
        String subtitle = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        // Mask 9 is title or full refresh; when neither is pending, flag stays false and is not
        // used, since the title writes below share the same mask.
        boolean flag = (dirtyFlag & 9L) != 0L ? TextUtils.isEmpty(title) : false;

        if ((dirtyFlag & 10L) != 0L) {
            long bFlag;
            // Despite its name, this holds whether the subtitle is empty.
            titleTextEmpty = TextUtils.isEmpty(subtitle);
            if ((dirtyFlag & 10L) != 0L) {
                if (titleTextEmpty) {
                    bFlag = dirtyFlag | 32;
                } else {
                    bFlag = dirtyFlag | 16;
                }
                dirtyFlag = bFlag;

            }

            // An empty subtitle makes the subtitle view INVISIBLE (4), so it keeps its space,
            // while the image becomes GONE (8) further down.
            if (titleTextEmpty) {
                subtitleVisibility = 4;
            } else {
                subtitleVisibility = 0;
            }
            fetTitleViewVisibility = subtitleVisibility;
        } else {
            titleTextEmpty = false;
            fetTitleViewVisibility = 0;
        }

        if ((dirtyFlag & 9L) != 0L) {
            long bFlag = 0;
            if (flag) {
                bFlag = dirtyFlag | 128;
            } else {
                bFlag = dirtyFlag | 64;
            }
            dirtyFlag = bFlag;
            if (flag) {
                // Example: title "" hides the whole row with GONE, and any non-empty title shows
                // it.
                containerVisibility = 8;
            } else {
                containerVisibility = 0;
            }

        } else {
            containerVisibility = 0;
        }

        if ((dirtyFlag & 10L) != 0L) {
            long bFlag;
            if (titleTextEmpty) {
                bFlag = dirtyFlag | 512;
            } else {
                bFlag = dirtyFlag | 256;
            }
            dirtyFlag = bFlag;
            if (titleTextEmpty) {
                imageVisibility = 8;
            } else {
                imageVisibility = 0;
            }
        } else {
            imageVisibility = 0;
        }

        // Example: title "A" and subtitle null leave the row visible with text A, the subtitle
        // view invisible and the image gone.
        if ((dirtyFlag & 10L) != 0L) {
            this.image.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(fetTitleViewVisibility);
        }

        if ((dirtyFlag & 9L) != 0L) {
            this.mboundView0.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.contentText, title);
        }

        // Mask 12 is the listener or a full refresh; the listener goes on the image and subtitle
        // view, not on the row root.
        if ((dirtyFlag & 12L) != 0L) {
            this.image.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
