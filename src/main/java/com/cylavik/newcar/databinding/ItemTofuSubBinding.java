package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.agent.base.model.data.tofu.TofuModel;

/**
 * Binding of item_tofu_sub, the older home page's small tofu card: the model's
 * title, subtitle and picture, and the click listener
 * on the card.
 */
public class ItemTofuSubBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final SimpleDraweeView ivImage;
    private TofuModel model;
    private View.OnClickListener listener;
    /** Set by each setter and by invalidateAll, cleared when the bindings run. */
    private boolean dirty = true;

    public ItemTofuSubBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        ivImage = root.findViewById(R.id.iv_image);
        setRootTag(root);
    }

    public static ItemTofuSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_tofu_sub, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ItemTofuSubBinding(null, view);
    }

    public void setModel(TofuModel model) {
        this.model = model;
        invalidateAll();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        getRoot().setOnClickListener(listener);
        if (model != null) {
            tvTitle.setText(model.title);
            tvSubtitle.setText(model.subtitle);
            ivImage.setImageURI(model.imageUrl == null ? "" : model.imageUrl);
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
