/*
 * Abstract binding for a list section layout. It holds twelve views, in groups of four text views,
 * four image views and four row layouts, plus three variables: a ListViewModel, a FilterOptions
 * presenter and a click listener. The setters for those variables are left to a concrete subclass,
 * and setOptionModel simply routes to setPresenter.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.list.carlist.FilterOptions;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;

public abstract class ListSectionBinding extends ViewDataBinding {

    /**
     * These variables hold what a subclass writes into the views; they stay null until their
     * setters are called.
     */
    protected ListViewModel viewModel;
    protected FilterOptions presenter;
    protected View.OnClickListener clickHandler;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;
    public final TextView tag;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView badgeIcon;
    public final ImageView arrowIcon;
    public final LinearLayout topRow;
    public final LinearLayout middleRow;
    public final LinearLayout bottomRow;
    public final LinearLayout footerRow;

    /**
     * The third argument goes to ViewDataBinding as its count of observable slots, despite its
     * name; the views arrive already located by the subclass.
     */
    protected ListSectionBinding(Object obj,
                                View view,
                                int localFieldId,
                                TextView title,
                                TextView subtitle,
                                TextView price,
                                TextView tag,
                                ImageView leftIcon,
                                ImageView rightIcon,
                                ImageView badgeIcon,
                                ImageView arrowIcon,
                                LinearLayout topRow,
                                LinearLayout middleRow,
                                LinearLayout bottomRow,
                                LinearLayout footerRow) {
        super(obj, view, localFieldId);
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.tag = tag;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.footerRow = footerRow;
    }

    /**
     * Each of these setters is implemented by the concrete subclass, which decides how the value
     * reaches the views.
     */
    public abstract void setViewModel(ListViewModel mViewModel);

    public abstract void setPresenter(FilterOptions presenter);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /** The older list page's name of setPresenter: the filter options the bar titles show. */
    public void setOptionModel(FilterOptions optionModel) {
        setPresenter(optionModel);
    }

}
