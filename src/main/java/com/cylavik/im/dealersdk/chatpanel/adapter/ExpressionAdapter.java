/*
 * Renders one small expression icon per string item of the inherited data list, using a reused row
 * with a single image view. The string "delete" selects the delete drawable. Every other string is
 * looked up in ExpressionUtils.a, and the value found is set as the image resource id.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.ui.base.util.ExpressionUtils;

import java.util.List;

/**
 * Desction:表情的adapter
 */
public class ExpressionAdapter extends BaseExpressionGridAdapter {

    private LayoutInflater inflater;

    public ExpressionAdapter(Context context, List<String> datas) {
        this.inflater = LayoutInflater.from(context);
    }
    
    public ExpressionAdapter(){
        
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String text = (String) data.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // With the no-argument constructor no inflater exists yet, so the first row creates
            // one from the parent's context and later rows reuse it.
            if(inflater == null){
                inflater = LayoutInflater.from(parent.getContext());
            }
            convertView = inflater.inflate(R.layout.dealer_item_face, null);
            holder.iv_face = (ImageView) convertView.findViewById(R.id.item_iv_face);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (text.equals("delete")) {
            holder.iv_face.setImageResource(R.drawable.iv_dealer_expression_delete);
        } else {
            int id = ExpressionUtils.a.get(text).intValue();
            holder.iv_face.setImageResource(id);
        }

        return convertView;
    }


    class ViewHolder {
        public ImageView iv_face;
    }

}
