/*
 * Home-page frame that shows the car-type section as a two-column vertical grid. Every constructor
 * leads to the four-argument one, which inflates the layout and wires a single
 * ServiceCarTypeItemAdapter. setItemData then feeds the section's entry list to that adapter.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeViewServiceBinding;

public class UserServiceCarTypeView extends BaseFrameLayout<UserServiceCarTypeModel> {
    private NcHomeViewServiceBinding binding;
    private ServiceCarTypeItemAdapter itemAdapter;

    public UserServiceCarTypeView(@NonNull Context context) {
        this(context, null);
    }

    public UserServiceCarTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserServiceCarTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UserServiceCarTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Must run before setItemData, which uses itemAdapter; inflating with attach set to true adds
     * the layout as this frame's child.
     */
    private void initViews() {
        binding = NcHomeViewServiceBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setVisible(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        itemAdapter = new ServiceCarTypeItemAdapter(getContext());
        binding.recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public void setItemData(UserServiceCarTypeModel data) {
        // Null data, and data equal by value to what is already shown, are ignored; this avoids a
        // full notifyDataSetChanged redraw for repeated identical models.
        if (data == null || data.equals(this.data)) {
            return;
        }
        this.data = data;
        itemAdapter.setItems(data.carTypeList);
        itemAdapter.notifyDataSetChanged();
    }
}
