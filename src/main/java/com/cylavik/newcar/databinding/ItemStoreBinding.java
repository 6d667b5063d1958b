package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.agent.base.model.data.store.StoreModel;

/**
 * Binding of item_store, the older home page's store card: the model's picture, name and address,
 * and the click listener on the card.
 */
public class ItemStoreBinding extends ViewDataBinding {

    public final SimpleDraweeView ivStoreImage;
    public final TextView tvStoreName;
    public final TextView tvStoreAddress;
    private StoreModel model;
    private View.OnClickListener listener;
    /** Set by each setter and by invalidateAll, cleared when the bindings run. */
    private boolean dirty = true;

    public ItemStoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivStoreImage = root.findViewById(R.id.iv_store_image);
        tvStoreName = root.findViewById(R.id.tv_store_name);
        tvStoreAddress = root.findViewById(R.id.tv_store_address);
        setRootTag(root);
    }

    public static ItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_store, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ItemStoreBinding(null, view);
    }

    public void setModel(StoreModel model) {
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
            ivStoreImage.setImageURI(model.imageUrl == null ? "" : model.imageUrl);
            tvStoreName.setText(model.name);
            tvStoreAddress.setText(model.address);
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
