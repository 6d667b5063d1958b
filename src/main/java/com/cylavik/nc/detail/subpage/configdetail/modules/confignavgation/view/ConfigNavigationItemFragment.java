/*
 * Shows a list of configuration-navigation items in a vertical RecyclerView and reports its
 * exposure. newInstance puts the list into the argument Bundle, onCreatePage reads it back into
 * list, and onCreateViewIpl inflates the layout and gives that list to a MultiTypeAdapter
 * registered with content, title and picture view types. A caller supplies an MTIModel through
 * setMtiModel; exposure binding and the show track both wait until that model and the view binding
 * exist, and both run from onVisibilityImpl.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigNavgationItemBinding;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.configdetail.track.ConfigNavigationShowTrack;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.IViewModel;

import java.io.Serializable;
import java.util.List;

public class ConfigNavigationItemFragment extends RawFragment {

    private List<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean> list;
    private NcDetailFragmentConfigNavgationItemBinding binding;

    private MTIModel mMtiModel;
    private boolean mHasBind = false;

    /**
     * The list goes through the arguments Bundle so it comes back with the fragment; the cast to
     * Serializable means the caller must pass a Serializable List implementation such as
     * ArrayList, or a ClassCastException is thrown here.
     */
    public static ConfigNavigationItemFragment newInstance(List<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean> list) {
        ConfigNavigationItemFragment fragment = new ConfigNavigationItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // list stays null when no arguments were set; the unchecked cast relies on the value
            // under "list" having been written by newInstance.
            list = (List<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean>) bundle.getSerializable("list");
        }
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_config_navgation_item, container, false);
        RecyclerView recyclerView = binding.recyclerView;
        initRecyclerView(recyclerView);
        initAdapter(recyclerView);
        return binding.getRoot();
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        bindExposureInfo();
        if (isVisible && mHasBind) {
            new ConfigNavigationShowTrack(this, Mti.getInstance().buildMtiFromView(binding.recyclerView),
                    Mti.getInstance().getExtras(binding.recyclerView)).commit();
        }
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        // getExtraLayoutSpace makes the layout manager lay out up to 8000 extra pixels beyond the
        // visible area, so items off screen are created and bound ahead of scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 8000;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 0, 0, ContextCompat.getColor(getContext(), R.color.nc_detail_color_divider)));
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initAdapter(RecyclerView recyclerView) {
        MultiTypeAdapter adapter = new MultiTypeAdapter(getContext());
        adapter.registerItemViewType(new ConfigNavgationContentViewType());
        adapter.registerItemViewType(new ConfigNavgationTitleViewType());
        adapter.registerItemViewType(new ConfigNavgationPicViewType());
        adapter.setItems(list);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected IViewModel onCreateTopViewModel() {
        return null;
    }

    /**
     * Only stores the model; binding exposure with it waits for the next onVisibilityImpl call.
     */
    public void setMtiModel(MTIModel mtiModel) {
        mMtiModel = mtiModel;
    }

    private void bindExposureInfo() {
        // mHasBind is never reset, so trackPage runs at most once per fragment instance, and only
        // after the view is inflated and a model has been set.
        if (!mHasBind && binding != null && mMtiModel != null) {
            DetailStatisticUtils.trackPage(binding.recyclerView, PageKey.CONFIG.getPageKeyCode(), mMtiModel);
            mHasBind = true;
        }
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    public String getPageType() {
        return null;
    }
}
