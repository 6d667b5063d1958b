/*
 * Declares the views and bindable state of a trade-in banner: two ConstraintLayouts, two
 * SimpleDraweeViews and three TextViews, plus a TradeInBannerModel and a click listener. The
 * implementing subclass passes in the mapped views and provides both setters.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.modulesrevision.tradeinbanner.mode.TradeInBannerModel;

public abstract class NcDetailFragmentTradeinBannerBinding extends ViewDataBinding {
    public final SimpleDraweeView buttonArrowImage;
    public final SimpleDraweeView tagImage;
    public final ConstraintLayout rootLayout;
    public final TextView buttonText;
    public final TextView subTitle;
    public final ConstraintLayout titleLayout;
    public final TextView title;

  // Bindable data
    @Bindable
    protected TradeInBannerModel mModel;
    @Bindable
    protected View.OnClickListener mClickListener;


    /**
     * The constructor parameters come in a different order from the field declarations, so the
     * subclass must pass the views in this parameter order.
     */
    protected NcDetailFragmentTradeinBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout rootLayout,ConstraintLayout titleLayout,SimpleDraweeView buttonArrowImage,SimpleDraweeView tagImage,TextView buttonText,TextView subTitle,TextView title) {
        super( _bindingComponent, _root, _localFieldCount);
        this.buttonArrowImage = buttonArrowImage;
        this.tagImage = tagImage;
        this.rootLayout = rootLayout;
        this.buttonText = buttonText;
        this.subTitle = subTitle;
        this.titleLayout = titleLayout;
        this.title = title;
    }

    /**
     * The implementation stores the model, ORs in its dirty bit and requests a rebind.
     */
    public abstract void setModel(TradeInBannerModel Model) ;

    public abstract void setClickListener(View.OnClickListener clickListener) ;


}
