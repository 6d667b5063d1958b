/*
 * Binds a car list item card. Each setter stores the model, the click listener or one of the
 * showTag/showLabel flags in the base class fields, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears those bits and updates only the views whose inputs
 * changed. invalidateAll sets bit 0x10, which every update group tests, so the first pass after
 * construction writes every view. An included activity-tag layout has its own binding, which is
 * invalidated, polled for pending work and executed together with this one, and onItemClick
 * forwards a click to whichever listener is current at that moment.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.adapter.LabelBindingAdapter;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.databinding.ActivityTagBinding;
import com.cylavik.nc.core.network.model.CarLabels;
import com.cylavik.nc.core.network.model.TagActivity;
import com.cylavik.nc.core.network.model.TagStyle;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.generated.callback.ItemClickListener;
import com.cylavik.nc.home.network.model.CarList;

public class CarCardBinding extends CarCardBindingBase implements ItemClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Declares one include on the root (slot 0): the activity tag layout, whose binding lands
        // at index 8 of the nine-slot array that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"nc_core_layout_item_car_activity_tag"}, new int[]{8},
                new int[]{com.cylavik.nc.core.R.layout.nc_core_layout_item_car_activity_tag});
    }

    private static final SparseIntArray SPARSE_INDICES = null;

    /**
     * Pending updates: 0x1 model, 0x2 click listener, 0x4 showTag, 0x8 showLabel, 0x10 everything.
     * Bits 0x20 to 0x400 are only set on the local copy in executeBindings. Every read and write
     * is under synchronized(this), and the initial all-ones value is replaced by invalidateAll at
     * the end of the constructor.
     */
    private long dirtyFlags = -1L;

    private final ActivityTagBinding tagBinding;
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView infoText;
    private final TextView tagText;
    // OnClickListener
    private final View.OnClickListener clickHandler;

    public CarCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_INDICES));
    }

    private CarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapped slots 1, 4 and 3 become the base class's image, tagLayout and title views; the
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the markers that mapBindings used to locate each view.
        this.image.setTag(null);
        this.tagLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagBinding = (com.cylavik.nc.core.databinding.ActivityTagBinding) bindings[8];
        setContainedBinding(this.tagBinding);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[6];
        this.infoText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[7];
        this.tagText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.clickHandler = new ItemClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // root click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The included tag binding is invalidated too, so its views are rewritten on the next
        // pass.
        tagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tag binding also counts, because executeBindings runs it.
        if (tagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(CarList.CarListItem model) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // property observers, then request a rebind; views change only later in executeBindings.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 is tested by no group in executeBindings, so a new listener changes no view;
            // onItemClick picks it up at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setShowTag(Boolean showTag) {
        this.showTag = showTag;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeBR.showTag);
        super.requestRebind();
    }

    @Override
    public void setShowLabel(Boolean showLabel) {
        this.showLabel = showLabel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(HomeBR.showLabel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarList.CarListItem model = this.model;
        int infoTextVisibility = 0;
        String textColor = null;
        View.OnClickListener clickListener = this.clickListener;
        int tagTextVisibility = 0;
        String labelLeftTxt = null;
        String labelBgColor = null;
        String subtitle = null;
        Boolean showTag = this.showTag;
        Boolean showLabel = this.showLabel;
        boolean labelTitleTextVisiViewModel = false;
        String carImage = null;
        TagActivity tag = null;
        String baoyangLabel = null;
        CarLabels labels = null;
        boolean showLabelViewModel = false;
        boolean sloganVisible = false;
        String priceLabel = null;
        String title = null;

        if ((dirtyFlags & 0x11L) != 0) {
            TagStyle slogan = null;

            // A null model leaves every field null, which hides the slogan label and clears the
            // card's texts and image url.
            if (model != null) {
                carImage = model.backimage;
                title = model.title;
                slogan = model.slogan;
                tag = model.tagActivity;
                baoyangLabel = model.loanRightDesc;
                labels = model.label;
                priceLabel = model.fullpriceDesc;
            }

            // The slogan label is shown only when the model has a slogan; its text and colours
            // come from that slogan.
            sloganVisible = slogan != null;
            if (slogan != null) {
                // read model.slogan.labelText
                labelLeftTxt = slogan.labelText;
                // read model.slogan.backgroundColor
                labelBgColor = slogan.backgroundColor;
                // read model.slogan.textColor
                textColor = slogan.textColor;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null showTag into false, so an unset flag hides tagText.
            labelTitleTextVisiViewModel = ViewDataBinding.safeUnbox(showTag);
            if ((dirtyFlags & 0x14L) != 0) {
                if (labelTitleTextVisiViewModel) {
                    // Bits 0x100 and 0x80 record the showTag branch on the local copy; no later
                    // step tests them.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            tagTextVisibility = labelTitleTextVisiViewModel ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // showLabel is re-evaluated when the model changes too (mask 0x19), because the
            // subtitle depends on both inputs.
            showLabelViewModel = ViewDataBinding.safeUnbox(showLabel);
            if ((dirtyFlags & 0x18L) != 0) {
                if (showLabelViewModel) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x400 (label on) and 0x200 (label off) select which model field feeds the subtitle
            // below.
            if ((dirtyFlags & 0x19L) != 0) {
                if (showLabelViewModel) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {
                infoTextVisibility = showLabelViewModel ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // the subtitle shows the left loan description with the label, else the full price description
        if ((dirtyFlags & 0x600L) != 0) {
            // Example: showLabel false sets 0x200, so priceLabel is re-read from
            // model.fullpriceDesc even when only showLabel changed and the model block above was
            // skipped.
            if ((dirtyFlags & 0x200L) != 0 && model != null) {
                // read model.fullpriceDesc
                priceLabel = model.fullpriceDesc;
            }
            if ((dirtyFlags & 0x400L) != 0 && model != null) {
                // read model.loanLeftDesc
                subtitle = model.loanLeftDesc;
            }
        }
        // Worked example: setShowLabel(true) alone gives flags 0x8. Mask 0x19 matches and 0x400 is
        // set, so the subtitle becomes model.loanLeftDesc and infoText turns VISIBLE, while
        // tagText and the image keep their values. With showLabel false the subtitle becomes
        // fullpriceDesc.
        long subtitleDirtyFlags = dirtyFlags & 0x19L;
        if (subtitleDirtyFlags != 0) {
            if (!showLabelViewModel) {
                subtitle = priceLabel;
            }
        } else {
            // When neither the model nor showLabel changed, the subtitle view is not rewritten, so
            // this null is never applied.
            subtitle = null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            FrescoBindingAdapter.loadImage(this.image, carImage);
            LabelBindingAdapter.bindLabels(this.tagLayout, labels);
            this.tagBinding.setTagActivity(tag);
            ViewBindingAdapter.setBackgroundColor(this.titleText, labelBgColor);
            TextBindingAdapter.bindTextColor(this.titleText, textColor);
            ViewBindingAdapter.setVisible(this.titleText, sloganVisible);
            TextViewBindingAdapter.setText(this.titleText, labelLeftTxt);
            TextViewBindingAdapter.setText(this.infoText, baoyangLabel);
            // tagText shows the full price description; showTag controls its visibility
            // separately.
            TextViewBindingAdapter.setText(this.tagText, priceLabel);
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The root listener is attached only on a full invalidate; it reads clickListener only
            // when clicked.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if (subtitleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.infoText.setVisibility(infoTextVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tagText.setVisibility(tagTextVisibility);
        }
        // Runs the included tag binding's pending updates after this binding's own, including the
        // tag activity set above.
        executeBindingsOn(this.tagBinding);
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
        // No observable fields are registered, so field change callbacks never trigger a rebind.
        return false;
    }

}
