/*
 * Abstract FrameLayout base for car header views. It inflates a subclass layout into itself and
 * holds the fragment, CarHeaderViewModel, activity name and decoration type that callers set after
 * construction.
 */
package com.cylavik.nc.detail.modules.header.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;

public abstract class CarHeaderViewBase extends FrameLayout {

    protected HeaderPhotoModel.DecorateTypeBean decorateType;
    private CarHeaderViewModel viewModel;
    private String activityName;
    private Fragment fragment;

    public CarHeaderViewBase(Context context) {
        this(context, null);
    }

    public CarHeaderViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView runs from this base constructor, before the subclass constructor body and its
        // field initializers, so subclass fields assigned at declaration are still unset there.
        initView();
    }

    protected abstract void initView();

    public void setDecorateType(HeaderPhotoModel.DecorateTypeBean type) {
        decorateType = type;
    }

    protected void setContentView(int layoutId) {
        // Attaches the inflated layout directly as children of this view.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    /**
     * Lets subclasses drop the fragment reference, after which getFragment returns null.
     */
    protected void clearFragment() {
        fragment = null;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public CarHeaderViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CarHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivitytName(String activityName) {
        this.activityName = activityName;
    }
}
