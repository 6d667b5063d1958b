/*
 * Lists appointment options in the dialog, one bound row per ListBean. Each row's click listener
 * first passes an AspectJ click join point to OnClickListenerAspect. It then opens the store's
 * navigation link, or opens the all-stores page for that row, or marks the tapped row as the only
 * selected one and notifies the listener. selectedIndex remembers the row whose all-stores link
 * was last tapped, and updateStore writes a store chosen elsewhere into that row.
 */
package com.cylavik.nc.detail.arouterservice.dialog.appointment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailDialogItemAppointmentBinding;
import com.cylavik.nc.detail.network.model.AppointmentInfoModel;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 预约项Adapter
 */
public class AppointmentItemAdapter extends SingleTypeAdapter<AppointmentInfoModel.ListBean> {

    interface OnDataChoiceListener {
        void onDataChoice(AppointmentInfoModel.ListBean bean, int position);
    }

    private OnDataChoiceListener listener;
    /**
     * Starts at 0, so a store update that arrives before any all-stores tap goes to the first row.
     */
    private int selectedIndex = 0;

    public void setOnDataChoiceListener(OnDataChoiceListener listener) {
        this.listener = listener;
    }

    public AppointmentItemAdapter(Context context) {
        super(context,R.layout.nc_detail_dialog_item_appointment);
    }

    @Override
    protected void convert(ViewHolder holder, final AppointmentInfoModel.ListBean item, int position) {
        // Rows with no holder, binding or item are left unbound.
        if (holder == null || holder.getBinding() == null || item == null) {
            return ;
        }
        NcDetailDialogItemAppointmentBinding binding = (NcDetailDialogItemAppointmentBinding) holder.getBinding();
        binding.setItem(item);
        binding.setClickListener(new View.OnClickListener() {
            // 点击埋点切面所需的静态连接点
            private final JoinPoint.StaticPart clickStaticPart = createStaticPart();

            private JoinPoint.StaticPart createStaticPart() {
                Factory factory = new Factory("AppointmentItemAdapter.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.cylavik.nc.detail.arouterservice.dialog.appointment.AppointmentItemAdapter$1",
                                "android.view.View", "v", "", "void"), 46);
            }

            @Override
            public void onClick(View v) {
                // The join point goes to the aspect before the id checks, so every click on the
                // row is tracked, whichever view was hit.
                JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
                OnClickListenerAspect.getAspect().beforeClick(joinPoint);
                int id = v.getId();
                if (id == R.id.layout_address) {
                    // Requires item.store to be non-null for this row.
                    DirectManager.getInstance().openApiCommand("", item.store.storeNavigationUrl);
                } else if (id == R.id.tv_all_store) {
                    selectedIndex = position;
                    Bundle bundle = new Bundle();
                    // parseOpenApiPath returns the path and fills the bundle, from which carId and
                    // productIdSecret are read; a missing key turns into the text null in the URL.
                    // For example, a tap on row 2 sets selectedIndex to 2 and sends row 2's
                    // storeId.
                    String path = "newcar://openapi/" + OpenApiUtils.parseOpenApiPath(item.footer.link, bundle) + "?carId=" + bundle.getString("carId") + "&productIdSecret="
                            + bundle.getString("productIdSecret") + "&storeId=" + items.get(selectedIndex).store.storeId;
                    DirectManager.getInstance().openApiCommand("", path);
                } else if (id == R.id.cl_container) {
                    // Exactly one row ends up selected: the row at position is set true and every
                    // other row false.
                    for (int i = 0; i < items.size(); i++) {
                        if (i == position) {
                            items.get(i).selected = true;
                        } else {
                            items.get(i).selected = false;
                        }
                    }
                    if (listener != null) {
                        listener.onDataChoice(item, position);
                    }
                    // All rows are redrawn so that the previous selection clears.
                    notifyDataSetChanged();
                }
            }
        });
        binding.executePendingBindings();
    }

    public void updateStore(ShopModel.ListBean store) {
        // Ignored when the list is missing or has no row at selectedIndex, for example after a
        // reload returned fewer rows.
        if (items != null && items.size() > selectedIndex) {
            items.get(selectedIndex).store = store;
            notifyDataSetChanged();
        }
    }
}
