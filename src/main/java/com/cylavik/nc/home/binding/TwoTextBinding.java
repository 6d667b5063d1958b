/*
 * Binds a title and subtitle TextView pair to the primaryText and secondaryText ObservableFields
 * of item, and registers on those fields whenever they are read, so a change in either sets a
 * dirty bit and triggers a rebind. The title is hidden when its text is empty, while the subtitle
 * only receives its text. Each view gets its own ItemClickListener callback, and both forward to
 * clickListener when one is set. Dirty bits set here: 0x1 title field changed, 0x2 subtitle field
 * changed, 0x8 listener, 0x10 full rebind.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.ObservableState;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.generated.callback.ItemClickListener;

public class TwoTextBinding extends TwoTextBaseBinding implements ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootView;
    // listeners
    private final View.OnClickListener subtitleClickListener;
    private final View.OnClickListener titleClickListener;

    public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots found by tag: root at 0, subtitle at 1, title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the title field and slot 1 the subtitle field,
        // matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        subtitleClickListener = new ItemClickListener(this, 1);
        titleClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 lies in masks 0x17, 0x15 and 0x16, so the first pass
                // reads both fields, registers on them and attaches both click callbacks.
                mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x8 is in no mask; onItemClick reads the field at click time.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls: 0 is the title field and 1 the
        // subtitle field; returning true marks this binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // Only a whole-object change notification counts; any other field id is ignored and
        // returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableField<String> ItemSubtitle, int fieldId) {
        // Same rule as for the title, setting bit 0x2 for the subtitle.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapped out under the lock, so a field change during this pass sets bits for the
            // next rebind.
            mDirtyFlags = 0;
        }
        ObservableState item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int tvTitleVISIBLETvTitleGONE = 0;
        java.lang.String itemSubtitleGet = null;
        java.lang.String itemTitleGet = null;

        // 0x17 covers both field steps; each inner mask narrows it to its own field bit plus 0x4
        // and the full-rebind bit.
        if ((dirtyFlags & 0x17l) != 0) {
                if ((dirtyFlags & 0x15l) != 0) {
                        ObservableField<String> itemTitle = null;
                        if (item != null) {
                            // read item.primaryText
                            itemTitle = item.primaryText;
                        }
                    // Points observation slot 0 at the current title field in place of any earlier
                    // one; with a null field the slot is left unregistered.
                    updateRegistration(0, itemTitle);


                        // read TextUtils.isEmpty(item.primaryText.get())
                        itemTitleGet = itemTitle != null ? itemTitle.get() : null;
                        boolean itemTitleIsEmpty = TextUtils.isEmpty(itemTitleGet);
                    if((dirtyFlags & 0x15l) != 0) {
                        if(itemTitleIsEmpty) {
                                dirtyFlags |= 0x40l;
                        }
                        else {
                                dirtyFlags |= 0x20l;
                        }
                    }
                        // Only GONE is ever assigned; otherwise the value stays 0, which is
                        // View.VISIBLE. Example: "" gives GONE, "abc" leaves 0 and the title stays
                        // visible.
                        if (itemTitleIsEmpty) {
                                tvTitleVISIBLETvTitleGONE = View.GONE;
                        }
                }
                if ((dirtyFlags & 0x16l) != 0) {
                        ObservableField<String> itemSubtitle = null;
                        if (item != null) {
                            // read item.secondaryText
                            itemSubtitle = item.secondaryText;
                        }
                    // Same as slot 0, for the subtitle field.
                    updateRegistration(1, itemSubtitle);


                        // The subtitle only receives its text; its visibility is never changed
                        // here.
                        if (itemSubtitle != null) {
                            // read item.secondaryText.get()
                            itemSubtitleGet = itemSubtitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x10l) != 0) {

            // Attached only on a full rebind, since the callback objects never change.
            this.titleView.setOnClickListener(titleClickListener);
            this.subtitleView.setOnClickListener(subtitleClickListener);
        }
        if ((dirtyFlags & 0x16l) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x15l) != 0) {

            // Visibility is applied together with the text, so a title that became empty is hidden
            // in the same pass.
            TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
            this.titleView.setVisibility(tvTitleVISIBLETvTitleGONE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // Both cases forward the clicked view to the same listener, so callers tell title from
        // subtitle by the view passed in; a null listener ignores the click, and any other
        // position does nothing.
        switch(position) {
            case 1: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
