/*
 * Binds each seller entry of the direct-connect list to its row layout, filling a formatted tip
 * text and a rounded tag background. It wires two click handlers: one opens the seller's phone
 * action, and one opens the consult page with the platform parameters appended. Each click commits
 * a DirectConnectClickTrack whose control name depends on the row position, and every bind
 * registers a position-based exposure for the row.
 */
package com.cylavik.nc.detail.modules.directconnect.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.salesmanview.DirectConnectUtils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemDirectConnectBinding;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.directconnect.DirectConnectClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import tech.cylavik.component.log.GLog;

/**
 * 直连列表的adapter
 *
 */
public class DirectConnectAdapter extends SingleTypeAdapter<DirectConnectModel.SellerInfo> {
    /**
     * Platform parameters appended to each IM action; null when the fragment found no IM
     * parameters in its model.
     */
    DirectConnectModel.PlatformBean platform;

    public DirectConnectAdapter(Context context, DirectConnectModel.PlatformBean mPlatform) {
        super(context, R.layout.nc_detail_item_direct_connect);
        this.platform = mPlatform;
    }

    @Override
    protected void convert(ViewHolder viewHolder, DirectConnectModel.SellerInfo sellerInfo, final int position) {
        if (null == viewHolder || sellerInfo == null) {
            return;
        }
        final NcDetailItemDirectConnectBinding mBinding = (NcDetailItemDirectConnectBinding) viewHolder.getBinding();
        mBinding.setSellerInfo(sellerInfo);
        // The string resource's format placeholders are filled with the service count and the
        // reply rate, in that order.
        String tipContent = String.format(ResourceUtil.getString2(R.string.nc_detail_tip_content), sellerInfo.serviceNum, sellerInfo.salerReplyRate);
        mBinding.contentText.setText(tipContent);
        if (!TextUtils.isEmpty(sellerInfo.recommendTagText)) {
            GradientDrawable drawable = new GradientDrawable();
            try {
                // A null or malformed tag color is only logged; the drawable then has no fill
                // color but still gets its corner radius and is set as the background.
                drawable.setColor(Color.parseColor(sellerInfo.recommendTagColor));
            } catch (Exception e) {
                GLog.e(getClass().getName(), e.toString());
            }
            drawable.setCornerRadius(DisplayUtil.dpToPx(2.0F));
            mBinding.recommendTagText.setBackground(drawable);
        }
        mBinding.setContactClickListener((v -> {
            callSeller(sellerInfo, position, v);
        }));
        mBinding.setPhotoClickListener((v -> {
            openIm(sellerInfo, position, v);
        }));
        // Pushes pending binding values onto the views now, before the row is registered for
        // exposure.
        viewHolder.getBinding().executePendingBindings();
        //列表曝光
        DetailListExposureInfoUtils.exposeSalerPosition(viewHolder.itemView,
                "901545646531",
                String.valueOf(position),
                String.valueOf(sellerInfo.salerId));
    }

    //拨打电话
    private static void callSeller(DirectConnectModel.SellerInfo sellerInfo, int position, View v) {
        DirectManager.getInstance().openApiPath(sellerInfo.salerPhoneAction);
        new DirectConnectClickTrack(getCtrldName(position), String.valueOf(sellerInfo.salerId)).commit();
    }

    //跳转IM界面
    private void openIm(DirectConnectModel.SellerInfo sellerInfo, int position, View v) {
        ArouterUtil.openConsultPage(DirectConnectUtils.appendPlatformParams(sellerInfo.salerImAction, platform), false);
        String ctrldName = null;
        // Positions 0, 1 and 2 map to control names "0", "1" and "2"; any later position leaves
        // the name null.
        switch (position) {
            case 0:
                ctrldName = "0";
                break;
            case 1:
                ctrldName = "1";
                break;
            case 2:
                ctrldName = "2";
                break;
            default:
                break;
        }
        new DirectConnectClickTrack(ctrldName, String.valueOf(sellerInfo.salerId)).commit();
    }

    //获取拨打电话点击事件的ctrldName
    private static String getCtrldName(int position) {
        String ctrldName = null;
        switch (position) {
            case 0:
                ctrldName = "3";
                break;
            case 1:
                ctrldName = "4";
                break;
            case 2:
                ctrldName = "5";
                break;
            default:
                break;
        }
        return ctrldName;
    }
}
