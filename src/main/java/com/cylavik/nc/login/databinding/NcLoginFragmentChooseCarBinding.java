package com.cylavik.nc.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.choosecar.model.ChooseCarModel;
import com.cylavik.nc.login.choosecar.pojo.ChooseCarHolder;

import common.core.widget.LoadingView;

/**
 * Binding of the first-run choose-car page (nc_login_fragment_choose_car): banner, the questions'
 * list, the phone field shown when nobody is logged in, and the skip and submit buttons.
 */
public abstract class NcLoginFragmentChooseCarBinding extends ViewDataBinding {
    public final EditText etName;

    public final FrameLayout flTitleBar;

    public final LinearLayout llOptions;

    public final LoadingView loadingView;

    public final RecyclerView rvOptions;

    public final ScrollView scrollView;

    public final SimpleDraweeView ssdvGoodsImg;

    public final TextView tvDoneBottom;

    public final TextView tvNextBottom;

    @Bindable
    protected ChooseCarModel mModel;

    @Bindable
    protected boolean mSelected;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected ChooseCarHolder mHolder;

    @Bindable
    protected String mTitle;

    protected NcLoginFragmentChooseCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              EditText etName, FrameLayout flTitleBar, LinearLayout llOptions,
                                              LoadingView loadingView, RecyclerView rvOptions, ScrollView scrollView,
                                              SimpleDraweeView ssdvGoodsImg, TextView tvDoneBottom, TextView tvNextBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.flTitleBar = flTitleBar;
        this.llOptions = llOptions;
        this.loadingView = loadingView;
        this.rvOptions = rvOptions;
        this.scrollView = scrollView;
        this.ssdvGoodsImg = ssdvGoodsImg;
        this.tvDoneBottom = tvDoneBottom;
        this.tvNextBottom = tvNextBottom;
    }

    public abstract void setModel(ChooseCarModel model);

    public abstract void setSelected(boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setHolder(ChooseCarHolder holder);

    public abstract void setTitle(String title);

    public static NcLoginFragmentChooseCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NcLoginFragmentChooseCarBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<NcLoginFragmentChooseCarBinding>inflateInternal(inflater,
                R.layout.nc_login_fragment_choose_car, (ViewGroup) null, false, component);
    }
}
