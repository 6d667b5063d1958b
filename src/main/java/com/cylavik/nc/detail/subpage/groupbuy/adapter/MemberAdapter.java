/*
 * Binds each group member row, showing the member's formatted join time, a subtitle for the owner
 * or the current user, and a selected flag on every row except the last.
 */
package com.cylavik.nc.detail.subpage.groupbuy.adapter;

import android.content.Context;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailMemberItemBinding;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MemberAdapter extends SingleTypeAdapter<GroupBuyCouponModel.MemberInfo> {


    public MemberAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, GroupBuyCouponModel.MemberInfo item, int position) {
        if (holder == null || item == null) {
            return;
        }
        NcDetailMemberItemBinding binding = (NcDetailMemberItemBinding) holder.getBinding();
        binding.setMemberInfo(item);
        // The name field receives the formatted join time rather than a member name.
        binding.setName(formatJoinTime(item.joinTime));
        // With 3 members, rows 0 and 1 are selected and row 2 is not.
        binding.setSelected(position != getItems().size() - 1);

        String subTitle = "";
        // The owner subtitle takes precedence even when isSelf is also set; if neither is set, the
        // subtitle is empty.
        if (item.owner) {
            subTitle = ResourceUtil.getString2(R.string.nc_detail_group_buy_owner);
        } else if (item.isSelf) {
            subTitle = ResourceUtil.getString2(R.string.nc_detail_me);
        }
        binding.setSubtitle(subTitle);
        binding.executePendingBindings();
    }

    /**
     * Reads joinTime as epoch milliseconds and formats it in the device's default time zone,
     * creating a new formatter on each call.
     */
    private String formatJoinTime(long joinTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        return format.format(new Date(joinTime));
    }
}
