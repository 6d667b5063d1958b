/*
 * Renders a community card from data supplied by CommunityViewModel. The card starts hidden and
 * begins updating only after observeViewModel is called. Each successful, non-null resource
 * replaces the stored model, registers MTI tracking on the action text and container, shows the
 * card only if the title is non-empty, and reports a show event. A tap on the discuss button opens
 * the stored model's button link and reports a click.
 */
package com.cylavik.nc.bizcore.widget.community.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.databinding.NcBizcoreCommunityViewBinding;
import com.cylavik.nc.bizcore.widget.community.viewmodel.CommunityViewModel;
import com.cylavik.nc.core.network.model.communityview.CommunityModel;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;

public class CommunityView extends BaseView<CommunityViewModel> implements View.OnClickListener {
    private NcBizcoreCommunityViewBinding binding;
    private LifecycleOwner lifecycleOwner;
    private CommunityModel communityModel;

    public CommunityView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;

        binding = NcBizcoreCommunityViewBinding.inflate(LayoutInflater.from(context));
        // Hidden until a model with a title arrives, so a failed or empty response leaves nothing
        // on screen.
        binding.setVisible(false);
        binding.setOnClickListener(this);
    }

    public void observeViewModel() {
        viewModel.getLiveData().observe(lifecycleOwner, this::bindResource);
    }

    /**
     * Status 0 counts as success; any other status, or null data, keeps the previous model and
     * visibility.
     */
    private void bindResource(Resource resource) {
        if (null == resource || resource.status != 0 || resource.data == null) {
            return;
        }
        // Kept in a field because onClick reads buttonLink from the most recent model.
        communityModel = (CommunityModel) resource.data;
        trackMti(communityModel.mti);
        binding.setVisible(hasTitle(communityModel));
        binding.setModel((CommunityModel) resource.data);
        // The show event is reported even when the card stays hidden because the title is empty.
        viewModel.trackShow(binding.container);
    }

    private boolean hasTitle(CommunityModel communityModel) {
        return communityModel != null && !TextUtils.isEmpty(communityModel.title);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Clicks on other views using this listener are ignored; without a button link there is
        // neither navigation nor a click event.
        if (view.getId() == R.id.tv_discuss) {
            if (communityModel != null && !TextUtils.isEmpty(communityModel.buttonLink)) {
                DirectManager.getInstance().openUri(communityModel.buttonLink);
                viewModel.trackClick(binding.actionText);
            }
        }
    }

    private void trackMti(MTIModel mti) {
        // Without MTI data neither view gets tracking attached.
        if (mti == null) {
            return;
        }
        viewModel.trackModel(binding.actionText, mti);
        viewModel.trackModel(binding.container, mti);
    }
}
