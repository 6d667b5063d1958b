package com.cylavik.nc.core.databinding;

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
    }

    public abstract void setFeedCar(FeedCar feedCar);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setClickListener(OnClickListener clickListener);

    public abstract void setVisibleFlag(boolean visibleFlag);
}
