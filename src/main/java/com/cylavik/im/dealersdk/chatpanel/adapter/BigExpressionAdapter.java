/*
 * Shows big expression entries in a grid, binding each entry's name from the data list held by
 * BaseExpressionGridAdapter into a text view beside an image view; rows are reused through a
 * ViewHolder tag.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.entity.BigExpEntity;

import java.util.List;

/**
 * Desction:大表情adapter
 */
public class BigExpressionAdapter extends BaseExpressionGridAdapter{

    private Context mContext;
    private LayoutInflater inflater;
    
    public BigExpressionAdapter(Context context, List<BigExpEntity> datas) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public BigExpressionAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            // The row is inflated without a parent and tagged with its holder, so a recycled
            // convertView supplies the same holder instead of repeating the lookups.
            convertView = inflater.inflate(R.layout.dealer_item_big_expression, null);
            holder.iv_face = (ImageView) convertView.findViewById(R.id.item_iv_face);
            holder.tv_text = (TextView) convertView.findViewById(R.id.item_tv_face);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Items that are not BigExpEntity instances, including null, are skipped, so a reused row
        // keeps the name it showed before.
        if (data.get(position) != null && (data.get(position) instanceof  BigExpEntity)) {
            BigExpEntity bigExpressionEntity = (BigExpEntity) data.get(position);
            holder.tv_text.setText(bigExpressionEntity.getExp_name());
        }
        return convertView;
    }

    class ViewHolder {
        public ImageView iv_face;
        public TextView tv_text;
    }
}
