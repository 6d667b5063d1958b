/*
 * Abstract binding for a header text layout. It exposes an icon, a fixed-cell-height flow layout
 * for tags, top, middle and bottom LinearLayouts, a RelativeLayout root, a badge FrameLayout and
 * several TextViews, plus an optional included title binding. The bound variables are a click
 * handler, a header text model, a compare info model and two boolean flags. They live in protected
 * fields that only a subclass reads, and the abstract setters are how callers change them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cylavik.nc.detail.network.model.CompareInfo;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

public abstract class HeaderTextBinding extends ViewDataBinding {
    // variables
    protected View.OnClickListener mClickHandler;
    /**
     * Header text model, which may be null.
     */
    protected HeaderTextModel mHeaderText;
    /**
     * Compare info model, which may be null.
     */
    protected CompareInfo mModel;
    /**
     * Flag passed through setShowTitle.
     */
    protected boolean mShowTitle;
    /**
     * Flag passed through setShowDivider.
     */
    protected boolean mShowDivider;


    // widgets
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight tagLayout;
    /**
     * The only widget reference marked nullable, and unlike the others it is an included layout's
     * binding rather than a view.
     */
    @Nullable
    public final CompareBaseBinding headerTitle;
    @NonNull
    public final android.widget.LinearLayout topContainer;
    @NonNull
    public final android.widget.LinearLayout middleContainer;
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout badgeContainer;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView originalPriceView;
    @NonNull
    public final android.widget.TextView tipView;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView labelView;

    /**
     * Subclasses must pass the views in this exact order, taken from their mapped binding slots;
     * every argument except headerTitle is required to be non-null.
     */
    protected HeaderTextBinding(Object bindingComponent, View root, int localFieldCount, @NonNull android.widget.ImageView icon, @NonNull com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight tagLayout, @Nullable CompareBaseBinding headerTitle, @NonNull android.widget.LinearLayout topContainer, @NonNull android.widget.LinearLayout middleContainer, @NonNull android.widget.LinearLayout bottomContainer, @NonNull android.widget.RelativeLayout rootLayout, @NonNull android.widget.FrameLayout badgeContainer, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView subtitleView, @NonNull android.widget.TextView priceView, @NonNull android.widget.TextView originalPriceView, @NonNull android.widget.TextView tipView, @NonNull android.widget.TextView actionView, @NonNull android.widget.TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.tagLayout = tagLayout;
        this.headerTitle = headerTitle;
        // Registers the included title binding as a child, so this binding's passes can drive it.
        setContainedBinding(this.headerTitle);
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.rootLayout = rootLayout;
        this.badgeContainer = badgeContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.tipView = tipView;
        this.actionView = actionView;
        this.labelView = labelView;
    }

    /**
     * Each setter is expected to store its value and schedule a rebind in the subclass.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setHeaderText(@Nullable HeaderTextModel headerText);

    /**
     * Accepts null to clear the model.
     */
    public abstract void setModel(@Nullable CompareInfo model);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setShowDivider(boolean showDivider);

}
