/*
 * Backs a dropdown list of string labels and tracks one selected position. setSelectedPosition
 * stores the index and calls notifyDataSetChanged, so getView rebinds every visible row. The row
 * whose index matches is drawn in the selected colour with a check drawable at its end. Every
 * other row is drawn in the unselected colour with no drawable.
 */
package com.cylavik.floatview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.floatview.R;

import java.util.List;

public class DropDownAdapter extends BaseAdapter {

    private List<String> items;
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted before setSelectedPosition is ever called.
     */
    private int selectedPosition = 0;

    public DropDownAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DropDownHolder holder;
        // A recycled row already carries its holder as the view tag, set when it was first
        // inflated, so findViewById runs only once per row view.
        if(convertView != null){
            holder = (DropDownHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_type,null);
            holder = new DropDownHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(position, holder);
        return convertView;
    }

    private void bindView(int position, DropDownHolder holder){
        holder.label.setText(items.get(position));
        // At -1 every row is drawn unselected.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.label.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                // The check goes on the right side at its intrinsic size. The other branches must
                // clear it, because a recycled view may still hold the check from an earlier
                // selected row.
                holder.label.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.drawable.drop_down_checked), null);
            } else {
                holder.label.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            holder.label.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            holder.label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    static class DropDownHolder {

        TextView label;

        DropDownHolder(View view) {
            label = view.findViewById(R.id.tv_item);
        }

    }

}
