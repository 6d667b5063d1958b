/*
 * Builds the dialog body from the arguments bundle. init reads the type key and the cancelable
 * flag, creates either a shelf-remind submit component or a consult component, and passes the
 * matching string arguments to that component's child view. initCommonComponent binds each
 * component, adds its view to the binding's dialogContainer and registers the child view, so
 * mBinding must be inflated before init runs. The stored cancelable flag is later read by
 * onBackPressed.
 */
package com.cylavik.nc.list.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.list.databinding.NcListFragmentDialogBinding;
import com.cylavik.nc.list.dialog.viewmodel.DialogViewModel;
import com.cylavik.nc.list.widget.component.consult.ConsultComponent;
import com.cylavik.nc.list.widget.component.consult.view.ConsultView;
import com.cylavik.nc.list.widget.component.shelfremind.ShelfRemindSubmitComponent;
import com.cylavik.nc.list.widget.component.shelfremind.view.ShelfRemindSubmitView;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IViewModel;

/**
 * @des 根据Type参数控制不同的弹窗
 */
public class CustomDialogFragment extends RawFragment {
    private static final String TAG = "DialogFragment";
    public static final String TYPE_CONSULT = "0";//咨询
    public static final String TYPE_SHELF_REMIND = "2";//下架提醒
    public static final String KEY_TYPE = "type";//查看弹窗类型
    public static final String KEY_CANCELABLE = "cancelable";//返回键是否可以关闭 默认是true
    /**
     * Defaults to true, so the back key closes the dialog unless the bundle sets cancelable to
     * false.
     */
    private boolean cancelable = true;
    private NcListFragmentDialogBinding mBinding;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and assigned before init because initCommonComponent adds
        // views to its dialogContainer.
        mBinding = NcListFragmentDialogBinding.inflate(inflater);
        init();
        return mBinding.getRoot();
    }

    @Override
    protected IViewModel onCreateTopViewModel() {
        return new DialogViewModel();
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            finish();
            return;
        }
        // A missing type falls back to TYPE_CONSULT, and any value other than TYPE_SHELF_REMIND
        // also takes the consult branch.
        String type = bundle.getString(KEY_TYPE, TYPE_CONSULT);
        cancelable = bundle.getBoolean(KEY_CANCELABLE, true);
        if (TYPE_SHELF_REMIND.equals(type)) {
            ShelfRemindSubmitComponent component = new ShelfRemindSubmitComponent();
            initCommonComponent(component);
            // Missing keys come back as null strings and are passed on to bindData unchanged.
            String mChexiId = bundle.getString("consult_chexi_id");
            String cluePlatform = bundle.getString("consult_clue_platform");
            String carType = bundle.getString("car_type");
            String price = bundle.getString("price");
            component.getChildView().bindData(mChexiId, cluePlatform, carType, price);
        } else {
            ConsultComponent component = new ConsultComponent();
            initCommonComponent(component);
            String mChekuanId = bundle.getString("consult_chekuan_id");
            String cluePlatform = bundle.getString("consult_clue_platform");
            ((ConsultView) component.getChildView()).showWithParams(mChekuanId, cluePlatform);
        }
    }

    private void initCommonComponent(BaseComponent component) {
        component.bind(getContext(), this);
        mBinding.dialogContainer.addView(component.getChildView().getView());
        addChild(component.getChildView());
    }

    @Override
    public boolean onBackPressed() {
        if (!cancelable) {
            // Returning true consumes the back press, so a non-cancelable dialog stays open.
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
