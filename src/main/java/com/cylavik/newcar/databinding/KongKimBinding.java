package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.skin.theme.SkinConfig;
import com.cylavik.newcar.R;
import com.cylavik.newcar.network.model.KongKimModel;

/**
 * Binding of layout_kong_kim_item_view, the older home page's kong kim icon, which the app's mapper
 * makes: the item's icon (the skin's, when it gives one) and title (in the skin's colour), its tag
 * while it is selected, and the click listener on the root.
 */
public class KongKimBinding extends ViewDataBinding {

    public final SimpleDraweeView ivIcon;
    public final TextView tvTitle;
    public final SimpleDraweeView ivTag;
    private KongKimModel.KongKimItem item;
    private boolean selected;
    private SkinConfig.KingKongConfig.KingKongItem skin;
    private View.OnClickListener clickListener;
    /** Set by each setter and by invalidateAll, cleared when the bindings run. */
    private boolean dirty = true;

    public KongKimBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivIcon = root.findViewById(R.id.iv_kong_kim_icon);
        tvTitle = root.findViewById(R.id.tv_kong_kim_title);
        ivTag = root.findViewById(R.id.iv_kong_kim_tag);
        setRootTag(root);
    }

    public KongKimModel.KongKimItem getItem() {
        return item;
    }

    public void setItem(KongKimModel.KongKimItem item) {
        this.item = item;
        invalidateAll();
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        invalidateAll();
    }

    public void setSkin(SkinConfig.KingKongConfig.KingKongItem skin) {
        this.skin = skin;
        invalidateAll();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        getRoot().setOnClickListener(clickListener);
        if (item == null) {
            return;
        }
        String icon = skin != null && !TextUtils.isEmpty(skin.iconImage) ? skin.iconImage : item.icon_url;
        ivIcon.setImageURI(icon == null ? "" : icon);
        tvTitle.setText(item.title);
        if (skin != null && !TextUtils.isEmpty(skin.textColor)) {
            tvTitle.setTextColor(Color.parseColor(skin.textColor));
        }
        boolean showTag = selected && !TextUtils.isEmpty(item.tag_url);
        ivTag.setVisibility(showTag ? View.VISIBLE : View.GONE);
        if (showTag) {
            ivTag.setImageURI(item.tag_url);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
