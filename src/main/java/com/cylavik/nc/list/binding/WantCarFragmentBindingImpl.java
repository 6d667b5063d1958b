/*
 * Binds a WantCarObservables model and a click listener onto the want-car screen. Four observables
 * inside the model (title, subtitle, enabled and hint) are registered as local fields, so their
 * changes set dirty bits alongside the bits from the setters, the title bar and invalidateAll.
 * executeBindings reads each observable only when its own bit, a new model or a full refresh is
 * set. It then writes two texts, the input hint, the title color and one shared listener, and
 * finally runs the title bar binding.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.wantcar.model.WantCarObservables;

import common.core.widget.ClearEditText;

public class WantCarFragmentBindingImpl extends WantCarFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = new IncludedLayouts(12);
        // Node 0, the root, includes the title bar layout into slot 8, which the constructor casts
        // to the title bar binding.
        includeBindings.setIncludes(0, new String[]{"nc_core_layout_title_bar"}, new int[]{8}, new int[]{CoreLayoutIds.nc_core_layout_title_bar});
        viewIdMap = new SparseIntArray();
        // Untagged views located by id fill slots 9 to 11; slots 0 to 7 are tagged views.
        viewIdMap.put(R2.id.divider_line, 9);
        viewIdMap.put(R2.id.content_layout, 10);
        viewIdMap.put(R2.id.place_holder, 11);
    }

    private long dirtyFlags = -1;
    private final LinearLayout bodyLayout;

    public WantCarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includeBindings, viewIdMap));
    }

    private WantCarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are tracked: title, subtitle, enabled, title bar and hint, in the
        // order that onFieldChange uses.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (LinearLayout) bindings[10]
            , (View) bindings[9]
            , (ClearEditText) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (View) bindings[11]
            , (NcCoreLayoutTitleBarBinding) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.tvTitle.setTag(null);
        this.etInput.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        // bodyLayout is held here only to receive the click listener.
        this.bodyLayout = (LinearLayout) bindings[5];
        this.bodyLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvStatus.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 appears in every mask in executeBindings, so the first pass reads all
            // observables and sets every view.
            dirtyFlags = 0x80L;
        }
        // The title bar is invalidated too, so its own views are rebound when executeBindingsOn
        // runs it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar keeps this binding pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // 0x20 matches only mask 0xa0, so a new listener is set again on every click target
            // without touching texts or colors.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ListBR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setWantCarModel(WantCarObservables wantCarModel) {
        this.wantCarModel = wantCarModel;
        synchronized(this) {
            // 0x40 is in every model mask, so swapping the model re-reads and re-registers all
            // four observables.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ListBR.wantCarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings (0 title, 1 subtitle, 2
        // enabled, 4 hint), and 3 is the title bar binding.
        switch (localFieldId) {
                case 0 :
                    return onChangeWantCarModelTitle((ObservableField<java.lang.String>) object, fieldId);
                case 1 :
                    return onChangeWantCarModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
                case 2 :
                    return onChangeWantCarModelEnabled((ObservableBoolean) object, fieldId);
                case 3 :
                    return onChangeTitleBar((NcCoreLayoutTitleBarBinding) object, fieldId);
                case 4 :
                    return onChangeWantCarModelHint((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWantCarModelTitle(ObservableField<java.lang.String> WantCarModelTitle, int fieldId) {
        // A notification with any other field id is ignored and returns false.
        if (fieldId == ListBR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWantCarModelSubtitle(ObservableField<java.lang.String> WantCarModelSubtitle, int fieldId) {
        if (fieldId == ListBR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWantCarModelEnabled(ObservableBoolean WantCarModelEnabled, int fieldId) {
        if (fieldId == ListBR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(NcCoreLayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == ListBR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWantCarModelHint(ObservableField<java.lang.String> WantCarModelHint, int fieldId) {
        if (fieldId == ListBR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock so bits raised during the pass trigger a fresh
            // one.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        WantCarObservables wantCarModel = this.wantCarModel;
        java.lang.String wantCarModelTitleGet = null;
        java.lang.String wantCarModelSubtitleGet = null;
        int propertyTvTitleTextColor = 0;
        java.lang.String wantCarModelHintGet = null;

        // 0xd7 is the union of the four observable masks below (0xc1, 0xc2, 0xc4, 0xd0), so the
        // pass skips every read when only the listener or the title bar changed.
        if ((dirtyFlags & 0xd7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<java.lang.String> wantCarModelTitle = null;
                    if (wantCarModel != null) {
                        wantCarModelTitle = wantCarModel.title;
                    }
                    // Passing null when the model is missing drops any observer on an earlier
                    // model's title, so an old model stops causing rebinds.
                    updateRegistration(0, wantCarModelTitle);
                    if (wantCarModelTitle != null) {
                        wantCarModelTitleGet = wantCarModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<java.lang.String> wantCarModelSubtitle = null;
                    if (wantCarModel != null) {
                        wantCarModelSubtitle = wantCarModel.subtitle;
                    }
                    updateRegistration(1, wantCarModelSubtitle);
                    if (wantCarModelSubtitle != null) {
                        wantCarModelSubtitleGet = wantCarModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableBoolean wantCarModelEnabled = null;
                    // A missing model or flag reads as false, which selects the disabled color.
                    boolean wantCarModelEnabledGet = false;
                    if (wantCarModel != null) {
                        wantCarModelEnabled = wantCarModel.enabled;
                    }
                    updateRegistration(2, wantCarModelEnabled);
                    if (wantCarModelEnabled != null) {
                        wantCarModelEnabledGet = wantCarModelEnabled.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(wantCarModelEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // title color follows the enabled state
                propertyTvTitleTextColor = getColorFromResource(tvTitle, wantCarModelEnabledGet
                        ? R2.color.nc_list_color_want_car_normal : R2.color.nc_list_color_want_car_disable);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<java.lang.String> wantCarModelHint = null;
                    if (wantCarModel != null) {
                        wantCarModelHint = wantCarModel.hint;
                    }
                    updateRegistration(4, wantCarModelHint);
                    if (wantCarModelHint != null) {
                        wantCarModelHintGet = wantCarModelHint.get();
                    }
            }
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            this.tvTitle.setTextColor(propertyTvTitleTextColor);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // One listener is set on the title text, both side containers, the body, the root and
            // the title bar; the clicked view it receives is what separates these sources.
            this.tvTitle.setOnClickListener(clickListener);
            this.leftContainer.setOnClickListener(clickListener);
            this.rightContainer.setOnClickListener(clickListener);
            this.bodyLayout.setOnClickListener(clickListener);
            this.titleBar.setClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null hint, as with a missing model, clears the input's hint.
            this.etInput.setHint(wantCarModelHintGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The model's title field is shown in tvSubtitle, and its subtitle field goes to
            // tvStatus below.
            TextViewBindingAdapter.setText(this.tvSubtitle, wantCarModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, wantCarModelSubtitleGet);
        }
        // The title bar runs last, so it binds with the listener just passed to it.
        executeBindingsOn(titleBar);
    }
}
