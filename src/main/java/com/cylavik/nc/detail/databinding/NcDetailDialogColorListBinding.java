package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_dialog_color_list: the colours dialog: the chosen colour, the colour list and the details button.
 */
public class NcDetailDialogColorListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView carImage;

    @NonNull
    public final android.widget.TextView colorText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView button;

    @NonNull
    public final HeaderBinding headerBinding;

    @Nullable
    protected String mText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList mColorInfoList;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    public NcDetailDialogColorListBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.carImage = root.findViewById(R.id.car_image);
        this.colorText = root.findViewById(R.id.color_text);
        this.priceText = root.findViewById(R.id.price_text);
        this.ivClose = root.findViewById(R.id.iv_close);
        this.countText = root.findViewById(R.id.count_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.button = root.findViewById(R.id.btn_show_detail);
        this.headerBinding = new HeaderBinding(headerLayout, carImage, colorText, priceText);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailDialogColorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_dialog_color_list, root, attachToRoot);
    }

    @NonNull
    public static NcDetailDialogColorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailDialogColorListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public void setColorInfoList(@Nullable com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList colorInfoList) {
        this.mColorInfoList = colorInfoList;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList getColorInfoList() {
        return mColorInfoList;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        mDirtyFlags = 1;
        requestRebind();
    }
    /** The dialog's header: the chosen colour's picture, name and price. */
    public static class HeaderBinding {
        @NonNull
        public final View root;
        private final com.facebook.drawee.view.SimpleDraweeView carImage;
        private final android.widget.TextView colorText;
        private final android.widget.TextView priceText;

        HeaderBinding(@NonNull View root, com.facebook.drawee.view.SimpleDraweeView carImage,
                android.widget.TextView colorText, android.widget.TextView priceText) {
            this.root = root;
            this.carImage = carImage;
            this.colorText = colorText;
            this.priceText = priceText;
        }

        public void setColorInfo(@Nullable com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList colorInfo) {
            if (colorInfo == null) {
                return;
            }
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(carImage, colorInfo.carImage);
            colorText.setText(colorInfo.colorText);
            priceText.setText(colorInfo.priceForCoupon);
        }
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
        countText.setText(mText);
        headerBinding.setColorInfo(mColorInfoList);
        ivClose.setOnClickListener(mClickListener);
        button.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
