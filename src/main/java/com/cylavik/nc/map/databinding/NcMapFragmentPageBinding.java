/*
 * Declares the typed view handles and the two bindable variables for the map page layout. The
 * constructor receives views that have already been located and stores each in a public final
 * field, so the views stay fixed for the binding's lifetime. The click listener and view model
 * change through abstract setters, which the generated subclass implements by marking state dirty
 * and scheduling a rebind.
 */
package com.cylavik.nc.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.cylavik.nc.map.viewmodel.GZMapViewModel;

public abstract class NcMapFragmentPageBinding extends ViewDataBinding {

    /**
     * The subclass reads this at click time rather than during rebinds, so replacing it changes
     * click handling without writing to any view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected GZMapViewModel mViewModel;

    protected NcMapFragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView backButton, ImageView navigateButton,
        LinearLayout routeButton, LinearLayout llStore, MapView mapview, TextView titleText, TextView subtitleText,
        TextView infoText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.navigateButton = navigateButton;
        this.routeButton = routeButton;
        this.storeLayout = llStore;
        this.mapView = mapview;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
    }

    public final ConstraintLayout rootLayout;

    public final ImageView backButton;

    public final ImageView navigateButton;

    public final LinearLayout routeButton;

    public final LinearLayout storeLayout;

    public final MapView mapView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView infoText;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(GZMapViewModel viewModel);
}
