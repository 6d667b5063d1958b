/*
 * Lists icon groups through BaseQuickAdapter, painting the selected group's background white and
 * the others transparent, and makes sure the first group loaded or added to an empty list starts
 * out selected.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.data.IconGroupData;

import java.util.List;

public class IconGroupAdapter extends BaseQuickAdapter<IconGroupData, BaseViewHolder> {
    public IconGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconGroupData item) {
        helper.setImageResource(R.id.group_icon, item.iconRes);
        helper.setBackgroundRes(R.id.group_item_rel, item.selected ? R.color.white : R.color.transparent);
    }

    @Override
    public void setNewData(List<IconGroupData> data) {
        // A null list is ignored, leaving the current items shown; otherwise the first item is
        // marked selected, and selected flags already set on other items are left as they are.
        if(data == null){
            return;
        }
        if(!data.isEmpty()){
            data.get(0).selected = true;
        }
        super.setNewData(data);
    }

    @Override
    public void addData(IconGroupData newData) {
        // The first item added to an empty adapter becomes selected.
        if(mData == null || mData.isEmpty()){
            newData.selected = true;
        }
        super.addData(newData);
    }
}
