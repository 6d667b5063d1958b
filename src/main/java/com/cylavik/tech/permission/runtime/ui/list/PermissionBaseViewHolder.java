/*
 * Wraps one row view for PermissionAdapter and offers id-based helpers that find a child view and
 * set its text, text color, icon or visibility. Each setter does nothing when the id is absent or
 * the view has another type, which lets one holder class serve every row layout.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PermissionBaseViewHolder extends RecyclerView.ViewHolder {

    public PermissionBaseViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View findItemView(int id) {
        return itemView.findViewById(id);
    }

    //设置显示隐藏
    public void setVisible(int id, boolean visibility) {
        View view = findItemView(id);
        if (view != null) {
            // False maps to GONE rather than INVISIBLE, so the hidden view gives up its space in
            // the layout.
            int visible = visibility ? View.VISIBLE : View.GONE;
            view.setVisibility(visible);
        }
    }

    //设置标题
    public void setText(int id, CharSequence text) {
        View view = findItemView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    //设置Icon
    public void setImageDrawable(int id, Drawable drawable) {
        View view = findItemView(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    //获取颜色
    public int getColor(int id) {
        // Resolves a color resource id through the row's resources; the argument is a resource id,
        // not a color value.
        return itemView.getResources().getColor(id);
    }

    //设置文字颜色
    public void setTextColor(int id, int color) {
        View view = findItemView(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    public String getString(int resId) {
        // Resolves through the row view's context, so the text follows that context's locale and
        // resources.
        return getContext().getString(resId);
    }
}
