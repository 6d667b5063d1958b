package com.cylavik.nc.core.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.databinding.NcCoreOldChangeNewBinding;
import com.cylavik.nc.core.network.model.FeedItemModel.FeedCar;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.core.widget.InlineTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_core_feed_car_waterfall, a car card of the feed's waterfall: its image, title,
 * labels, prices, descriptions, promotion row, activity tag and old-for-new label.
 */
public abstract class NcCoreFeedCarWaterfallBinding extends ViewDataBinding {

    /** The same view as rootLayout, under the name that the callers read. */
    @NonNull
    public final ConstraintLayout cardLayout;

    /** The same view as guidingPriceView, under the name that the callers read. */
    @NonNull
    public final TextView originalPriceText;

    /** The same view as flTitle, under the name that the callers read. */
    @NonNull
    public final FrameLayout titleContainer;

    /** The same view as carTitleView, under the name that the callers read. */
    @NonNull
    public final InlineTextView titleText;

    /** The same view as titleLabelLayout, under the name that the callers read. */
    @NonNull
    public final FlowLayoutWithFixedCellHeight titleLabelsView;

    public final Barrier barrierPrice;

    public final ConstraintLayout rootLayout;

    public final FrameLayout flTitle;

    public final FlowLayoutWithFixedCellHeight titleLabelLayout;

    public final FlowLayoutWithFixedCellHeight labelLayout;

    public final NcCoreOldChangeNewBinding oldChangeNewBinding;

    public final RelativeLayout promotionLayout;

    public final SimpleDraweeView carImage;

    public final Space space;

    public final TextView activityTitleView;

    public final TextView basePriceView;

    public final TextView bottomLeftDescView;

    public final TextView discountView;

    public final TextView footerDescView;

    public final TextView guidingPriceView;

    public final InlineTextView carTitleView;

    public final TextView loanPlanDescView;

    @Bindable
    protected FeedCar feedCar;

    @Bindable
    protected boolean highlighted;

    @Bindable
    protected OnClickListener clickListener;

    @Bindable
    protected boolean visibleFlag;

    protected NcCoreFeedCarWaterfallBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier barrierPrice,
            ConstraintLayout rootLayout,
            FrameLayout flTitle,
            FlowLayoutWithFixedCellHeight titleLabelLayout,
            FlowLayoutWithFixedCellHeight labelLayout,
            NcCoreOldChangeNewBinding oldChangeNewBinding,
            RelativeLayout promotionLayout,
            SimpleDraweeView carImage,
            Space space,
            TextView activityTitleView,
            TextView basePriceView,
            TextView bottomLeftDescView,
            TextView discountView,
            TextView footerDescView,
            TextView guidingPriceView,
            InlineTextView carTitleView,
            TextView loanPlanDescView) {
        super(bindingComponent, root, localFieldCount);
        this.barrierPrice = barrierPrice;
        this.rootLayout = rootLayout;
        this.flTitle = flTitle;
        this.titleLabelLayout = titleLabelLayout;
        this.labelLayout = labelLayout;
        this.oldChangeNewBinding = oldChangeNewBinding;
        this.promotionLayout = promotionLayout;
        this.carImage = carImage;
        this.space = space;
        this.activityTitleView = activityTitleView;
        this.basePriceView = basePriceView;
        this.bottomLeftDescView = bottomLeftDescView;
        this.discountView = discountView;
        this.footerDescView = footerDescView;
        this.guidingPriceView = guidingPriceView;
        this.carTitleView = carTitleView;
        this.loanPlanDescView = loanPlanDescView;
        this.cardLayout = rootLayout;
        this.originalPriceText = guidingPriceView;
        this.titleContainer = flTitle;
        this.titleText = carTitleView;
        this.titleLabelsView = titleLabelLayout;
    }

    public abstract void setFeedCar(FeedCar feedCar);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setClickListener(OnClickListener clickListener);

    public abstract void setVisibleFlag(boolean visibleFlag);

    /** Shows the promotion row when the car has a promotion. */
    public void setHasPromotion(boolean hasPromotion) {
        promotionLayout.setVisibility(hasPromotion ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Shows the labels before the title when the car has title icons. */
    public void setHasIcon(boolean hasIcon) {
        titleLabelLayout.setVisibility(hasIcon ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
