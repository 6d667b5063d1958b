/*
 * Removable label view. It inflates a label layout into itself, shows the car entity's mText, and
 * on click asks the given listener to remove it. It passes itself, so the listener can also read
 * entity.
 */
package com.cylavik.newcar.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.network.model.CarEntity;

public class LableLayout extends RelativeLayout implements View.OnClickListener {

    public RelativeLayout labelWrapper;
    public TextView labelText;
    public CarEntity entity;
    public LableRemoveListener listener;

    public LableLayout(Context context, CarEntity entity, LableRemoveListener listener) {
        super(context);
        // With attachToRoot true, inflate returns this layout, so the lookups below search the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.nc_core_order_label, this, true);
        labelWrapper = (RelativeLayout) view.findViewById(R.id.lable_wraper);
        labelText = (TextView) view.findViewById(R.id.order_lable_text);
        this.listener = listener;
        this.entity = entity;
        // A null entity leaves the inflated default text in place.
        if (entity != null) {
            labelText.setText(this.entity.mText);
        }
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener a click does nothing.
        if (listener != null) {
            listener.removeLable(this);
        }
    }
}
