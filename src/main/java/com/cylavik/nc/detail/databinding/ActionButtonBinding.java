/*
 * Binds one ItemState to a single TextView: the item's checked flag picks the background drawable,
 * its text sets the label, and clicks go to the stored listener. Setters and observable changes
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the parts they cover. Bit 1 marks a checked change, 2 a
 * text change, 4 a new item, 8 a new listener and 16 a full invalidation.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.modules.main.model.ItemState;

public class ActionButtonBinding extends ActionBaseBinding implements TrackedClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built with this binding as its ClickCallback and source id 1, and the only listener this
     * binding ever puts on the view.
     */
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots: slot 0 for the item's checked flag
        // and slot 1 for its text, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[0]);
        this.mActionView.setTag(null);
        this.setRootTag(root);
        this.mCallback = new TrackedClickListener(this, 1);
        // Runs after mCallback is assigned, because the first rebind it schedules installs that
        // callback on the view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 16, which every mask in executeBindings includes, so the
            // next rebind redoes background, text and click wiring.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setActionItem(ItemState actionItem) {
        this.mActionItem = actionItem;
        synchronized (this) {
            // The item is stored before its bit is set, so a rebind that sees bit 4 reads the new
            // item and re-registers that item's observables.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.actionItem);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItemEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeItemText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemEnabled(ObservableBoolean ItemEnabled, int fieldId) {
        // Only the whole-object id BR._all counts, which is what ObservableBoolean and
        // ObservableField report on set; other ids return false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemText(ObservableField<String> ItemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change arriving during the
            // rest of this pass sets fresh bits and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemState actionItem = this.mActionItem;
        View.OnClickListener onClickListener = this.mOnClickListener;
        boolean itemTextIsEmpty = false;
        String text = null;
        Drawable background;
        String itemText;
        if ((dirtyFlags & 0x17L) != 0L) {
            // 0x15 is bits 1, 4 and 16: a checked change, a new item or a full invalidation
            // refreshes the background.
            long enabledFlags = dirtyFlags & 0x15L;
            if (enabledFlags != 0L) {
                ObservableBoolean checked;
                if (actionItem != null) {
                    checked = actionItem.checked;
                } else {
                    checked = null;
                }

                // Puts the current checked observable in slot 0, replacing any earlier one, so an
                // old item's flag no longer marks this binding dirty; a null item just unregisters
                // it.
                this.updateRegistration(0, checked);
                boolean itemEnabled;
                if (checked != null) {
                    itemEnabled = checked.get();
                } else {
                    itemEnabled = false;
                }

                if (enabledFlags != 0L) {
                    dirtyFlags |= itemEnabled ? 64L : 32L;
                }

                // Example: checked.get() true gives the orange line drawable; false, or a missing
                // item or flag, gives the empty shape.
                background = getDrawableFromResource(this.mActionView, itemEnabled
                        ? DetailResources.Drawables.nc_detail_orange_line
                        : DetailResources.Drawables.shape_empty);
            } else {
                background = null;
            }

            long itemTextFlags = dirtyFlags & 0x16L;
            if (itemTextFlags != 0L) {
                ObservableField<String> itemTextField;
                if (actionItem != null) {
                    itemTextField = actionItem.text;
                } else {
                    itemTextField = null;
                }

                this.updateRegistration(1, itemTextField);
                if (itemTextField != null) {
                    itemText = itemTextField.get();
                } else {
                    itemText = null;
                }

                // Only null triggers the fallback; an empty string is shown as it is.
                if (itemText == null) {
                    itemTextIsEmpty = true;
                }

                if (itemTextFlags != 0L) {
                    dirtyFlags |= itemTextIsEmpty ? 256L : 128L;
                }
            } else {
                itemText = null;
            }
        } else {
            itemText = null;
            background = null;
        }

        long textFlags = 0x16L & dirtyFlags;
        if (textFlags != 0L) {
            // Falls back to the default label when the item has no text
            text = itemTextIsEmpty
                    ? this.mActionView.getResources().getString(DetailResources.ResString.nc_detail_gold)
                    : itemText;
        }

        if ((0x15L & dirtyFlags) != 0L) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mActionView, background);
        }

        // Bit 16 comes only from invalidateAll, so setOnClickListener alone never rewires the
        // view.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mActionView.setOnClickListener(this.mCallback);
        }

        if (textFlags != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mActionView, text);
        }
    }

    @Override
    public final void dispatch(int sourceId, View view) {
        View.OnClickListener listener = this.mOnClickListener;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onClick(view);
        }

    }
}
