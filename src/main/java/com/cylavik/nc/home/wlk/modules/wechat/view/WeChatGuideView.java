/*
 * Renders the home page WeChat guide card and turns a tap on it into a click track plus
 * navigation. All three constructors inflate the same data-bound layout into this view.
 * setItemData stores the model, tags the views for statistics and hands the model and this view,
 * as click listener, to the binding. A click then reads that stored model twice: once to build the
 * click track and once for the link, which gets tracking parameters appended. Until setItemData
 * has run, the model is null and a click neither tracks nor navigates.
 */
package com.cylavik.nc.home.wlk.modules.wechat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.wechat.WeChatStatisticUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeLayoutWechatGuideBinding;
import com.cylavik.nc.home.wlk.modules.wechat.model.WeChatGuideModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.home.wlk.statistic.IndexWeChatClickTrack;
import com.cylavik.nc.track.PageKey;

/**
 * 首页微信引导
 */
public class WeChatGuideView extends BaseFrameLayout<WeChatGuideModel> implements View.OnClickListener {

    /**
     * Created by initView in every constructor; setItemData checks it and returns early while it
     * is null.
     */
    private NcHomeLayoutWechatGuideBinding binding;
    /**
     * The last non-null model passed to setItemData; both click paths read it and skip their work
     * while it is null.
     */
    private WeChatGuideModel model;

    public WeChatGuideView(Context context) {
        super(context);
        initView(context);
    }

    public WeChatGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WeChatGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the inflated layout the child of this FrameLayout, so no
        // separate addView is needed.
        binding = NcHomeLayoutWechatGuideBinding.inflate(inflater, this, true);

        // 设置小图标
        DisplayUtil.setCompoundDrawableWithSize(binding.actionText,
                R.drawable.nc_home_ic_wechat_logo,
                15,
                12);
    }

    @Override
    public void setItemData(WeChatGuideModel itemData) {
        // A null item leaves the previously stored model and bound views unchanged.
        if (binding == null || itemData == null) {
            return;
        }
        // Stored before any binding so that later clicks track and open links for this item.
        this.model = itemData;

        // 设置精准的PageType和zone打点
        IndexStatisticUtils.statisticIndex(binding.wechatLayout, model.mti);
        // 曝光
        IndexStatisticUtils.statisticIndex(binding.getRoot(), model.mti);
        IndexExposureInfoUtils.exposeEmptyA(binding.getRoot());

        // The binding receives both the model and this view as its listener; the layout decides
        // which views forward their clicks here.
        binding.setModel(itemData);
        binding.setClickListener(this);
        // Applies the bindings now instead of on the next frame, so a reused card shows the new
        // item at once.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Only the view with id layout_root acts; clicks from any other view wired to this
        // listener are ignored.
        if (v.getId() == R.id.layout_root) {
            // 点击
            trackClick(v);
            // 跳转
            openDirectLink();
        }
    }

    private void openDirectLink() {
        // A null or empty wechatUrl means nothing is opened.
        if (model != null && !TextUtils.isEmpty(model.wechatUrl)) {
            String uri = buildTrackedUrl(model.wechatUrl);
            DirectManager.getInstance().openUri(uri);
        }
    }

    private void trackClick(View view) {
        Fragment fragment = findFragment(view);
        if (fragment != null && model != null) {
            new IndexWeChatClickTrack(fragment, model.mti).commit();
        }
    }

    /**
     * Returns the fragment at index 0 of the activity's support fragment manager, or null when the
     * list is empty. The view's context must be an AppCompatActivity for the cast to succeed.
     */
    private Fragment findFragment(View view) {
        Fragment fragment = null;
        AppCompatActivity activity = (AppCompatActivity) view.getContext();
        if (activity != null && activity.getSupportFragmentManager() != null) {
            if (!Utils.isListEmpty(activity.getSupportFragmentManager().getFragments())) {
                fragment = activity.getSupportFragmentManager().getFragments().get(0);
            }
        }
        return fragment;
    }

    private String buildTrackedUrl(String url) {
        // Appends tracking parameters built from the index page key and fixed literal arguments;
        // the URL returned is what DirectManager opens.
        return WeChatStatisticUtils.appendMtiParams(url, PageKey.INDEX.getPageKeyCode(), "zxh_guwen", "-", "");
    }
}
