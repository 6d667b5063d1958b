package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.listener.OnRecommendItemClickListener;
import com.cylavik.newcar.network.model.HomeRecommendCar;
import com.cylavik.newcar.network.model.HomeRecommendModel;

/**
 * Binding of item_home_recommend_layout, a recommendation group of the older home page: its title
 * and a row of its cars (picture, title, price), each told to the listener with its position and
 * the group's operate id as the channel when clicked.
 */
public class ItemHomeRecommendBinding extends ViewDataBinding {

    public final TextView tvRecommendTitle;
    public final LinearLayout llRecommendCars;
    private HomeRecommendModel model;
    private OnRecommendItemClickListener listener;
    private boolean dirty = true;

    public ItemHomeRecommendBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvRecommendTitle = root.findViewById(R.id.tv_recommend_title);
        llRecommendCars = root.findViewById(R.id.ll_recommend_cars);
        setRootTag(root);
    }

    public static ItemHomeRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_home_recommend_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ItemHomeRecommendBinding(null, view);
    }

    public void setModel(HomeRecommendModel model) {
        this.model = model;
        invalidateAll();
    }

    public void setListener(OnRecommendItemClickListener listener) {
        this.listener = listener;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        llRecommendCars.removeAllViews();
        if (model == null) {
            return;
        }
        tvRecommendTitle.setText(model.mTitle);
        LayoutInflater inflater = LayoutInflater.from(getRoot().getContext());
        for (int i = 0; i < model.mList.size(); i++) {
            final HomeRecommendCar car = model.mList.get(i);
            final int position = i;
            View item = inflater.inflate(R.layout.item_home_recommend_car_layout, llRecommendCars, false);
            ((SimpleDraweeView) item.findViewById(R.id.iv_recommend_car)).setImageURI(car.mImage == null ? "" : car.mImage);
            ((TextView) item.findViewById(R.id.tv_recommend_car_title)).setText(car.mTitle);
            ((TextView) item.findViewById(R.id.tv_recommend_car_price)).setText(car.mPrice);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRecommendItemClick(car, position, model.mOperateId);
                    }
                }
            });
            llRecommendCars.addView(item);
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
