/*
 * Builds a bottom-bar button from server button data using two separate lookups. The data's action
 * string picks the view-model class, its type string picks the button class, and the inner
 * ButtonCreateFactory creates both by reflection. The bundle, track source and lifecycle owner
 * given to the constructor are shared by every view model this factory creates. A null or unlisted
 * action falls back to BottomBarButtonViewModel and a null or unlisted type falls back to
 * TextButton, so null comes back only for null input or a reflection failure.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.base;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.bottombarnew.button.CustomerButton;
import com.cylavik.nc.detail.widegt.bottombarnew.button.DirectConnectButton;
import com.cylavik.nc.detail.widegt.bottombarnew.button.ExpertConsultButton;
import com.cylavik.nc.detail.widegt.bottombarnew.button.ImageButton;
import com.cylavik.nc.detail.widegt.bottombarnew.button.LeftImageButton;
import com.cylavik.nc.detail.widegt.bottombarnew.button.LongButton;
import com.cylavik.nc.detail.widegt.bottombarnew.button.TextButton;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.AttactionViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.ChooseCarPlanViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.DirectViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.DownPaymentViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.EnquiryViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.JumpOpenApiWithPlatformViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.OnlineEnquiryViewModel;

import java.lang.reflect.InvocationTargetException;

public class BottomBarButtonFactory {

    private Bundle bundle;
    private int trackFrom;
    private LifecycleOwner owner;

    public BottomBarButtonFactory(Bundle b, int trackFrom, LifecycleOwner owner) {
        this.bundle = b;
        this.trackFrom = trackFrom;
        this.owner = owner;
    }

    /**
     * 创建底bar按钮
     * @param context 上下文
     * @param data 按钮数据
     * @return 底bar按钮
     */
    public BottomBarButton createButton(Context context, Misc.BtnListBean data) {
        // Null data or context returns null, so callers must handle a missing button.
        if (data == null || context == null) {
            return null;
        }
        ButtonCreateFactory factory = new ButtonCreateFactory();
        // A null action is replaced on the data object itself, because a switch on a null String
        // throws NullPointerException; the empty string then reaches the default view model.
        if (data.action == null) {
            data.action = "";
        }
        // 创建viewModel Class
        Class<? extends BottomBarButtonViewModel> vclass;
        // For example, "enquiry-finance" maps to EnquiryViewModel just like "enquiry", while
        // "jumpOpenApi" and any unlisted action share the base view model.
        switch (data.action) {
            case "downpayment":
                vclass = DownPaymentViewModel.class;
                break;
            case "directConnect":
                vclass = DirectViewModel.class;
                break;
            case "attention":
                vclass = AttactionViewModel.class;
                break;
            case "enquiry":
            case "enquiry-finance":
                vclass = EnquiryViewModel.class;
                break;
            case "jumpOpenApiWithPlatform":
                vclass = JumpOpenApiWithPlatformViewModel.class;
                break;
            case "jumpOpenApi":
                vclass = BottomBarButtonViewModel.class;
                break;
            case "online-enquiry":
                vclass = OnlineEnquiryViewModel.class;
                break;
            case "choseCarPlan":
                vclass = ChooseCarPlanViewModel.class;
                break;
            default:
                vclass = BottomBarButtonViewModel.class;
                break;
        }
        // 创建BottomBarButton Class
        String bindingType = data.type == null ? "" : data.type;
        Class<? extends BottomBarButton> clazz;
        switch (bindingType) {
            case "smallImage":
                clazz = ImageButton.class;
                break;
            case "longButton":
                clazz = LongButton.class;
                break;
            case "leftImageButton":
                clazz = LeftImageButton.class;
                break;
            case "direct":
                clazz = DirectConnectButton.class;
                break;
            case "expert_consult":
                clazz = ExpertConsultButton.class;
                break;
            case "customerButton":
                clazz = CustomerButton.class;
                break;
            case "text":
            default:
                clazz = TextButton.class;
                break;
        }
        // 创建底bar按钮
        return factory.instantiate(vclass, clazz, data, context);
    }

    /**
     * Non-static inner class, so instantiate can read the outer factory's bundle, owner and
     * trackFrom.
     */
    public class ButtonCreateFactory {

        @SuppressWarnings("unchecked")
        public <T extends BottomBarButtonViewModel, V extends BottomBarButton> BottomBarButton instantiate(Class<T> tclass, Class<V> vclass, Misc.BtnListBean data, Context context) {
            try {
                // Each button class must declare a constructor taking only Context, and each
                // view-model class one taking (BtnListBean, Bundle); if one is missing,
                // NoSuchMethodException is thrown and null is returned.
                BottomBarButton button = vclass.getDeclaredConstructor(Context.class).newInstance(context);
                BottomBarButtonViewModel vm = tclass.getDeclaredConstructor(Misc.BtnListBean.class, Bundle.class).newInstance(data, bundle);
                // Owner and track source are set before init, so an init override can rely on
                // both.
                vm.bindLifecycleOwner(owner);
                vm.setTrackFrom(trackFrom);
                vm.init();
                button.setViewModel(vm);
                return button;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return null;
        }

    }


}
