/*
 * Base fragment for dynamic modules. It inflates a layout into a data binding, either
 * synchronously or asynchronously, and calls the subclass's init once the binding exists and the
 * fragment still has a context. On attach it picks up its module arguments and the ModuleParent
 * stored in them, through which a module reads another module's data or shared misc data.
 */
package com.cylavik.nc.dynamicmodule.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.dynamicmodule.R;

import common.core.mvvm.components.IViewModel;

import java.io.Serializable;

import tech.cylavik.component.log.GLog;

/**
 * 底级Fragment
 */

public abstract class ModuleFragment<VH extends IViewModel, T extends ViewDataBinding> extends RawFragment<VH> {

    private static final String TAG = "ModuleFragment";

    // 布局binding
    protected T mBinding;

    /**
     * Set on attach; while it is null, both data getters return null.
     */
    private ModuleParent parent;

    public Bundle moduleArgument;

    /**
     * Each fragment starts with its own pool, and setPool lets modules share one, so RecyclerViews
     * in different modules can reuse one another's view holders.
     */
    public RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();

    public static final String MODULE_PARENT = "module_parent";

    public void setPool(RecyclerView.RecycledViewPool pool) {
        this.pool = pool;
    }

    public View doAsyncInflate(LayoutInflater inflater, int layoutResID, ViewGroup container) {
        // The placeholder is returned at once while AsyncLayoutInflater inflates the real layout
        // off the main thread and adds it later. Until that callback runs, mBinding is null.
        final ViewGroup placeHolder = (ViewGroup) inflater.inflate(R.layout.nc_dynamicmodule_place_holder, container, false);
        if (getContext() == null) {
            return placeHolder;
        }
        new AsyncLayoutInflater(getContext()).inflate(layoutResID, placeHolder, (view, resid, parent) -> {
            mBinding = DataBindingUtil.bind(view);
            // The callback's parent is the placeholder passed as root, so the inflated layout ends
            // up inside it.
            parent.addView(mBinding.getRoot());
            // init is skipped if the fragment lost its context during inflation, for example after
            // being detached.
            if (getContext() != null) {
                init();
            }
        });
        return placeHolder;
    }

    public Bundle getModuleArguments() {
        return moduleArgument;
    }

    public void setModuleArguments(Bundle moduleArguments) {
        this.moduleArgument = moduleArguments;
    }

    /**
     * Takes the fragment's arguments, which the module list hands over, as the module arguments
     * unless setModuleArguments gave others, and reads the parent from them under MODULE_PARENT.
     * A missing bundle leaves parent null, and a bad value is only logged.
     */
    @Override
    public void onAttachImpl(Context context) {
        try {
            if (moduleArgument == null) {
                moduleArgument = getArguments();
            }
            if (moduleArgument == null) {
                return;
            }
            parent = (ModuleParent) moduleArgument.getSerializable(MODULE_PARENT);
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
        }
    }

    public View doSyncInflate(LayoutInflater inflater, int layoutResID, ViewGroup container) {
        // The view is not attached to container; it is bound here and returned for the caller to
        // place.
        View view = inflater.inflate(layoutResID, container, false);
        mBinding = DataBindingUtil.bind(view);
        if (getContext() != null) {
            init();
        }
        return view;
    }

    /**
     * 获取其他模块数据
     */
    public <U> U getOtherModuleData(String tmpl, Class<U> clazz) {
        // Delegates to the ModuleParent and returns whatever it gives for that template, or null
        // when there is no parent.
        if (parent != null) {
            return parent.getModuleData(tmpl, clazz);
        }
        return null;
    }

    /**
     * The method-level T hides the class's binding type T, so the result type is whatever the
     * caller assigns it to.
     */
    public <T> T getMiscData() {
        if (parent != null) {
            return parent.getMiscData();
        }
        return null;
    }

    public T getBinding() {
        return mBinding;
    }

    public abstract void init();



    /**
     * It must be Serializable because it travels inside the module arguments bundle under
     * MODULE_PARENT.
     */
    public interface ModuleParent extends Serializable {
        <U> U getModuleData(String tmpl, Class<U> clazz);

        <T> T getMiscData();
    }
}
