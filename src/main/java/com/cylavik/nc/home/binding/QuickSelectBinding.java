/*
 * Binds one quick-select entry: a title, a main image and a badge image inside a clickable
 * container, with the title colour taken from a theme config. Each setter stores the theme model,
 * the action model or the click listener, sets a dirty bit and requests a rebind. executeBindings
 * copies and clears the bits and updates only the affected views. The action's type picks which
 * image may show (type 1 the main image, type 2 the badge), and either shows only when the
 * action's url is non-empty; invalidateAll sets bit 0x8, which every update group includes.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.bindingadapter.TextColorBindingAdapter;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectItem;
import com.cylavik.nc.home.generated.callback.ItemClickListener;
import com.cylavik.nc.skin.theme.SkinConfig;

public class QuickSelectBinding extends QuickSelectBindingBase implements ItemClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_INDICES = null;

    /**
     * Pending updates: 0x1 theme, 0x2 action, 0x4 click listener, 0x8 everything. Higher bits only
     * mark branches on the local copy in executeBindings, and every read and write of this field
     * is under synchronized(this).
     */
    private long dirtyFlags = -1L;

    private final SimpleDraweeView badgeImage;
    // OnClickListener
    private final View.OnClickListener clickHandler;

    public QuickSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INDICES));
    }

    private QuickSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the four mapped views, slot 0 is the container root, 1 the main image, 2 the title
        // and 3 the badge.
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.image.setTag(null);
        this.container.setTag(null);
        this.badgeImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.badgeImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.clickHandler = new ItemClickListener(this, 1);
        // A full invalidate makes the first pass bind every view and attach the container click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setThemeModel(SkinConfig.QuickFilterConfig themeModel) {
        this.themeModel = themeModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.themeModel);
        super.requestRebind();
    }

    @Override
    public void setTagModel(QuickSelectItem.QuickSelectAction tagModel) {
        this.tagModel = tagModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.tagModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x4 is tested by no update group; onItemClick reads the listener when a click
            // arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeBR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter called during the pass queue a
            // fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkinConfig.QuickFilterConfig themeModel = this.themeModel;
        QuickSelectItem.QuickSelectAction tagModel = this.tagModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String tagModelUrl = null;
        String themeModelTextColor = null;
        String tagModelText = null;
        boolean tagModelTypeIsOne = false;
        boolean tagModelTypeIsTwo = false;
        boolean tagModelUrlNotEmpty = false;
        int imageVisibility = 0;
        int badgeImageVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null theme model leaves the text colour null.
            if (themeModel != null) {
                themeModelTextColor = themeModel.textColor;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null action leaves the type at 0 and the url and title null, so both images end up
            // GONE and the title is cleared.
            int tagModelType = 0;

            if (tagModel != null) {
                tagModelText = tagModel.title;
                tagModelType = tagModel.type;
                tagModelUrl = tagModel.url;
            }
            tagModelTypeIsOne = tagModelType == 1;
            tagModelTypeIsTwo = tagModelType == 2;
            if ((dirtyFlags & 0xaL) != 0) {
                if (tagModelTypeIsOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (tagModelTypeIsTwo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The url check runs only for type 1 (0x20) or type 2 (0x80); for any other type it stays
        // false. TextUtils.isEmpty treats null as empty.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read !TagModel.url.isEmpty()
            tagModelUrlNotEmpty = !TextUtils.isEmpty(tagModelUrl);
        }
        // type 1 shows the image, type 2 the badge, each only with an image url
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: type 2 with a non-empty url gives showImage false and showBadgeImage true,
            // so the image is GONE and the badge VISIBLE; type 1 with an empty url hides both.
            boolean showImage = tagModelTypeIsOne ? tagModelUrlNotEmpty : false;
            boolean showBadgeImage = tagModelTypeIsTwo ? tagModelUrlNotEmpty : false;
            if ((dirtyFlags & 0xaL) != 0) {
                if (showImage) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (showBadgeImage) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            imageVisibility = showImage ? android.view.View.VISIBLE : android.view.View.GONE;
            badgeImageVisibility = showBadgeImage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.image.setVisibility(imageVisibility);
            // Both image views load the same url, whatever their visibility.
            FrescoBindingAdapter.loadImage(this.image, tagModelUrl);
            this.badgeImage.setVisibility(badgeImageVisibility);
            FrescoBindingAdapter.loadImage(this.badgeImage, tagModelUrl);
            TextViewBindingAdapter.setText(this.title, tagModelText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title colour is rebound on theme changes and full invalidates. It passes the
            // fixed string #333333 alongside the theme's colour, which is null without a theme.
            TextColorBindingAdapter.setTextColor(this.title, "#333333", themeModelTextColor);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // The listener is read at click time, so the latest setClickListener value wins; a null
        // listener makes the click a no-op. The position argument is ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(clickView);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

}
