/*
 * Draws an activity header cell from a HeadHomeAgentCellModel whose dataModel field holds JSON.
 * setItemData parses that JSON with Gson into a HeadHomeAgentModel, hands it to the data binding,
 * then applies colors, the subtitle and the countdown in that order. When the countdown finishes,
 * bindExpiredState hides it and switches the subtitle to its end text and color. Taps go to
 * HeadHomeAgentViewModel along with the parsed model, id and name; like the other views, that view
 * model is built from the activity's first fragment.
 */
package com.cylavik.nc.home.agent.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.model.HeadHomeAgentCellModel;
import com.cylavik.nc.home.agent.base.viewmodel.HeadHomeAgentViewModel;
import com.cylavik.nc.home.databinding.NcHomeHeadHomeAgentLayoutBinding;
import com.cylavik.nc.home.net.model.HeadHomeAgentModel;
import com.cylavik.nc.home.widget.CountdownView;

import common.core.utils.GsonUtil;

import java.util.List;

public class HeadHomeAgentView extends BaseFrameLayout<HeadHomeAgentCellModel> implements View.OnClickListener {
    private NcHomeHeadHomeAgentLayoutBinding binding;

    /**
     * Last parsed model; onClick reads it, so a tap before any bind does nothing.
     */
    private HeadHomeAgentModel agentModel;

    private String agentId;

    private String agentName;

    private HeadHomeAgentViewModel viewModel;

    public HeadHomeAgentView(Context context) {
        super(context);
        initView();
    }

    public HeadHomeAgentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HeadHomeAgentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = NcHomeHeadHomeAgentLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setClickListener(this);
        AppCompatActivity activity = (AppCompatActivity) getContext();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        viewModel = new HeadHomeAgentViewModel(fragments.get(0));
    }

    @Override
    public void onClick(View view) {
        if (viewModel == null) {
            return;
        }
        // Reads the field once into a local so the null check and the call see the same model.
        HeadHomeAgentModel agentModel = this.agentModel;
        if (agentModel == null) {
            return;
        }
        viewModel.onActivityClick(agentModel, agentId, agentName);
    }

    private void bindColors(HeadHomeAgentModel agentModel) {
        // Only sets a placeholder when the URL is empty; a non-empty URL is not handled in this
        // method.
        if (TextUtils.isEmpty(agentModel.imageUrl)) {
            binding.ivBanner.setImageResource(R.drawable.nc_core_zhanwei_home_head);
        }
        // Color.parseColor throws IllegalArgumentException on a malformed string; the catch keeps
        // binding going, but a bad title color also skips the entrance color line after it.
        try {
            // An empty color string falls back to the white resource; a value such as "#FF0000"
            // parses to red.
            binding.headHomeAgentTitle.setTextColor(!TextUtils.isEmpty(agentModel.titleTextColor) ? Color.parseColor(agentModel.titleTextColor) : getResources().getColor(R.color.nc_home_white));
            binding.headHomeAgentEntrance.setTextColor(!TextUtils.isEmpty(agentModel.buttonTextColor) ? Color.parseColor(agentModel.buttonTextColor) : getResources().getColor(R.color.nc_home_white));
        } catch (Exception e) {
            // 屏蔽颜色不合法的错误
        }
    }

    private void bindTitle(HeadHomeAgentModel agentModel) {
        if (TextUtils.isEmpty(agentModel.titleLogo)) {
            binding.ivTagIcon.setImageResource(R.drawable.nc_core_zhanwei_home_head_title_logo);
        }
        CountdownView countdownView = binding.agentHomeAgentCountdown;
        // Picks the start or end subtitle: a negative value picks start text, 0 picks end text,
        // and a positive value picks start text only when the countdown view accepts it as valid.
        if (agentModel.countdownInSec != 0 && (agentModel.countdownInSec <= 0 || countdownView.isValidTimeLeft(agentModel.countdownInSec))) {
            binding.headHomeAgentSubtitle.setText(!TextUtils.isEmpty(agentModel.subTitleStart) ? agentModel.subTitleStart : "");
            try {
                binding.headHomeAgentSubtitle.setTextColor(!TextUtils.isEmpty(agentModel.subTitleStartTextColor) ? Color.parseColor(agentModel.subTitleStartTextColor) : getResources().getColor(R.color.nc_home_white));
            } catch (Exception e) {
                // 屏蔽颜色不合法的错误
            }
        } else {
            binding.headHomeAgentSubtitle.setText(!TextUtils.isEmpty(agentModel.subTitleEnd) ? agentModel.subTitleEnd : "");
            try {
                binding.headHomeAgentSubtitle.setTextColor(!TextUtils.isEmpty(agentModel.subTitleEndTextColor) ? Color.parseColor(agentModel.subTitleEndTextColor) : getResources().getColor(R.color.nc_home_white));
            } catch (Exception e) {
                // 屏蔽颜色不合法的错误
            }
        }
    }

    private void bindCountdown(HeadHomeAgentModel agentModel) {
        // Releases the countdown before rebinding so timer state from an earlier model is dropped.
        binding.agentHomeAgentCountdown.release();
        // Visibility depends only on isValidTimeLeft, while bindTitle also treats negative values
        // as still running.
        if (!binding.agentHomeAgentCountdown.isValidTimeLeft(agentModel.countdownInSec)) {
            binding.agentHomeAgentCountdown.setVisibility(GONE);
            return;
        }
        binding.agentHomeAgentCountdown.setVisibility(VISIBLE);
        binding.agentHomeAgentCountdown.setTimeLeft(agentModel.countdownInSec);
        binding.agentHomeAgentCountdown.setTextBg(agentModel.countdownBgColor);
        binding.agentHomeAgentCountdown.setTextColor(agentModel.countdownTextColor);
        // The lambda captures this agentModel, so the expired subtitle comes from the model that
        // was bound when this timer started.
        binding.agentHomeAgentCountdown.setFinishListener(() -> bindExpiredState(agentModel));
    }

    /**
     * Runs from the countdown's finish callback, replacing the subtitle that bindTitle set for a
     * running countdown.
     */
    private void bindExpiredState(HeadHomeAgentModel agentModel) {
        binding.agentHomeAgentCountdown.setVisibility(GONE);
        binding.headHomeAgentSubtitle.setText(agentModel.subTitleEnd);
        try {
            binding.headHomeAgentSubtitle.setTextColor(!TextUtils.isEmpty(agentModel.subTitleEndTextColor) ? Color.parseColor(agentModel.subTitleEndTextColor) : getResources().getColor(R.color.nc_home_white));
        } catch (Exception e) {
            // 屏蔽颜色不合法的错误
        }
    }

    @Override
    public void setItemData(HeadHomeAgentCellModel data) {
        if (data == null) {
            return;
        }
        agentId = data.agentId;
        agentName = data.agentName;
        String json = data.dataModel;
        // Parsed freshly on each bind and kept in the field for onClick.
        agentModel = GsonUtil.getInstance().fromJson(json, HeadHomeAgentModel.class);
        binding.setModel(agentModel);
        // Order matters: bindTitle picks the subtitle before bindCountdown starts the timer, whose
        // finish callback later overwrites it.
        bindColors(agentModel);
        bindTitle(agentModel);
        bindCountdown(agentModel);
    }
}
