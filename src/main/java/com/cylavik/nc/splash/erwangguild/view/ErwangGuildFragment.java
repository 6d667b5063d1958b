/*
 * Shows a guide screen that records in shared preferences that it was displayed. The skip button,
 * the enter button and the back key all leave the screen through SplashViewModel.goToNextActivity.
 * Inflating the view sends a show track and tags two views with MTI models, so that later click
 * tracks bound to those views carry that data. The enter button also stores a second preference
 * flag before it navigates.
 */
package com.cylavik.nc.splash.erwangguild.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.splash.R;
import com.cylavik.nc.splash.SplashViewModel;
import com.cylavik.nc.splash.databinding.NcSplashFragmentErwangGuildBinding;
import com.cylavik.nc.splash.track.ErwangGuildClickTrack;
import com.cylavik.nc.splash.track.ErwangGuildShowTrack;
import com.cylavik.nc.splash.track.ErwangGuildStatisticUtils;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.utils.preference.SharePreferenceManager;

public class ErwangGuildFragment extends RawFragment<SplashViewModel> implements View.OnClickListener {
    private static final String TAG = "ErwangGuildFragment";
    private NcSplashFragmentErwangGuildBinding mBinding;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NcSplashFragmentErwangGuildBinding.inflate(inflater);
        mBinding.setClickListener(this);
        // This is written on every inflation, so the flag is set as soon as the layout is built,
        // before the user taps anything.
        SharePreferenceManager.getInstance().putBoolean2("key_erwang_guild_show", true);
        ErwangGuildShowTrack showTrack = new ErwangGuildShowTrack(this);
        showTrack.withMti(generateMtiString()).commit();
        // Each view gets its own newly created MTI model. onClickImpl binds the skip click to
        // guildContainer and the enter click to guildText.
        ErwangGuildStatisticUtils.setViewMti(mBinding.guildContainer,ErwangGuildStatisticUtils.createMtiModel());
        ErwangGuildStatisticUtils.setViewMti(mBinding.guildText,ErwangGuildStatisticUtils.createMtiModel());
        return mBinding.getRoot();
    }

    @Override
    protected SplashViewModel onCreateTopViewModel() {
        return new SplashViewModel(this);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.ll_skip) {
            // Navigation starts before the click track is committed. Both branches, and clicks on
            // any other view, still fall through to the superclass handler.
            viewModel.goToNextActivity();
            ErwangGuildClickTrack clickTrack = new ErwangGuildClickTrack(this, "跳过");
            clickTrack.bindView(mBinding.guildContainer).commit();
        } else if (v.getId() == R.id.btn_enter) {
            SharePreferenceManager.getInstance().putBoolean2("key_erwang_guild_expit", true);
            viewModel.goToNextActivity();
            ErwangGuildClickTrack clickTrack = new ErwangGuildClickTrack(this, "体验");
            clickTrack.bindView(mBinding.guildText).commit();
        }
        return super.onClickImpl(v);
    }

    public String generateMtiString() {
        return Mti.getInstance().buildMti(PageKey.ERWANG_GUILD.getPageKeyCode(), "371", "");
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back key and treats it like skip, but no click track is
        // sent.
        viewModel.goToNextActivity();
        return true;
    }
    @Override
    public String getPageType() {
        return PageType.ERWANG_GUILD.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.ERWANG_GUILD.getPageKeyCode();
    }
}
