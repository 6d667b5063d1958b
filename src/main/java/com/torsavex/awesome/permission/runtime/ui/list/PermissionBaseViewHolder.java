/*
 * Wraps a row view with small helpers that find a child view by id and set its text, text color,
 * image or visibility. Each setter does nothing when the id is missing or the view has another
 * type. Colors and strings are resolved from the row view's resources and context.
 */
package com.torsavex.awesome.permission.runtime.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 授权列表ViewHolder
 */
public class PermissionBaseViewHolder extends RecyclerView.ViewHolder {
    public PermissionBaseViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Searches the row on every call; no result is cached.
     */
    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public void setVisible(int viewId, boolean isVisible) {
        View view = getView(viewId);
        if (view != null) {
            // Hiding uses GONE, so the hidden view takes up no layout space.
            int visibility = isVisible ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
        }
    }

    public void setText(int id, CharSequence cs) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(cs);
        }
    }

    public void setImageDrawable(int viewId, Drawable drawable) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    public @ColorInt
    int getColor(@ColorRes int id) {
        // Resolves a color resource id to the packed ARGB value that setTextColor expects.
        return itemView.getResources().getColor(id);
    }

    public void setTextColor(@IdRes int textViewId, @ColorInt int colorInt) {
        View view = getView(textViewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(colorInt);
        }
    }

    public String getStringById(@StringRes int resId) {
        return getContext().getString(resId);
    }
}
