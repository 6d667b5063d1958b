/*
 * Binds a TitleBar to a header row with a title, a subtitle, a left image, a button image and an
 * arrow image, and routes clicks on three of them to one shared handler. The constructor pulls
 * eight views from the inflated layout, passes six to HomeHeadAgentBinding and keeps the container
 * and the button image itself, then schedules a full bind. setModel and setClickHandler mark dirty
 * bits and request a rebind. executeBindings copies the strings out of the model, derives
 * visibilities from which ones are empty, and pushes text, images and visibility to the views.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.network.model.TitleBar;
import com.cylavik.nc.home.generated.callback.ItemClickListener;
import com.cylavik.nc.home.widget.CountdownView;

public class HomeAgentSubtitleBinding extends HomeHeadAgentBinding implements ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_home_agent_subtitle, 6);
        // These two views have no binding tag and are looked up by id. The one at slot 6 becomes
        // priceView and the one at slot 7 becomes countdownView; this class does not touch either
        // again.
        sViewsWithIds.put(R.id.agent_home_agent_countdown, 7);
    }


    private final FrameLayout container;

    private final SimpleDraweeView imageView;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 for the model, 0x2 for the click handler and 0x4 for a full rebind; -1 marks
     * everything dirty until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public HomeAgentSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeAgentSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CountdownView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3],
                (SimpleDraweeView) bindings[1], (SimpleDraweeView) bindings[2]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (SimpleDraweeView) bindings[5];
        this.imageView.setTag(null);
        this.leftImageView.setTag(null);
        this.rightImageView.setTag(null);
        setRootTag(root);
        // Source ids tie each callback to a view: 1 goes on the left image, 2 on the title and 3
        // on the button image.
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(TitleBar model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.model);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TitleBar model = this.model;
        final View.OnClickListener clickHandler = this.clickHandler;
        String buttonArrowUrl = null;
        String buttonImageUrl = null;
        String subtitle = null;
        String title = null;
        String imageUrl = null;
        boolean showButtonArrow = false;
        int subtitleVisibility = 0;
        int titleVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                buttonArrowUrl = model.buttonArrowUrl;
                buttonImageUrl = model.buttonImageUrl;
                subtitle = model.subtitle;
                title = model.title;
                imageUrl = model.imageUrl;
            }
            // This is computed even when the model is null. In that case every string is null,
            // both texts become INVISIBLE and the arrow image is hidden.
            showButtonArrow = !TextUtils.isEmpty(buttonArrowUrl);
            boolean hasSubtitle = !TextUtils.isEmpty(subtitle);
            boolean hasTitle = !TextUtils.isEmpty(title);

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasSubtitle ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasTitle ? 0x10L : 0x8L;
            }
            // INVISIBLE rather than GONE keeps the text's space in the layout. For example, a
            // TitleBar with title "Deals" and an empty subtitle shows the title, while the
            // subtitle slot stays reserved but blank.
            subtitleVisibility = hasSubtitle ? View.VISIBLE : View.INVISIBLE;
            titleVisibility = hasTitle ? View.VISIBLE : View.INVISIBLE;
        }
        // Listeners are set only on a full rebind; they read clickHandler when clicked, so
        // changing the handler needs no rebind of listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.mCallback2);
            this.imageView.setOnClickListener(this.mCallback3);
            this.leftImageView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
            // buttonImageUrl goes to the private imageView, model.imageUrl to leftImageView and
            // buttonArrowUrl to rightImageView.
            FrescoBindingAdapter.loadImage(this.imageView, buttonImageUrl);
            FrescoBindingAdapter.loadImage(this.leftImageView, imageUrl);
            ViewBindingAdapter.setVisible(this.rightImageView, showButtonArrow);
            FrescoBindingAdapter.loadImage(this.rightImageView, buttonArrowUrl);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // All three sources forward the clicked view to the same handler, which tells them apart
        // by the view; a null handler makes the click do nothing.
        switch (sourceId) {
            case 1: {
                View.OnClickListener clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
