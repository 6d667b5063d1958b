/*
 * Shows the user-service section as a three-column vertical grid of service cells. The
 * constructors chain to the four-argument one, which inflates the binding into this layout, hides
 * the section and attaches a ServiceItemAdapter to the recycler view. setItemData then gives a new
 * model's service list to the adapter and makes the section visible.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeViewServiceBinding;
import com.cylavik.nc.home.wlk.modulesecommerce.userservice.model.UserServiceModel;

public class UserServiceView extends BaseFrameLayout<UserServiceModel> {
    private ServiceItemAdapter adapter;
    private NcHomeViewServiceBinding binding;

    public UserServiceView(Context context) {
        this(context, null);
    }

    public UserServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UserServiceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        binding = NcHomeViewServiceBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The section starts hidden until data is bound in setItemData.
        binding.setVisible(false);

        adapter = new ServiceItemAdapter(getContext());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setItemData(UserServiceModel model) {
        // A null model leaves the current content and visibility untouched. A model equal to the
        // stored one is not rebound, which avoids a full refresh when the same data arrives again.
        if (model == null || model.equals(this.data)) {
            return;
        }

        this.data = model;
        adapter.setItems(data.serviceList);
        binding.setVisible(true);
        adapter.notifyDataSetChanged();
    }
}
