/*
 * Home-page seller card that inflates a data-bound layout, shows the bound SaleModel and handles
 * its phone and WeChat buttons. setItemData stores the model in data, registers statistics on the
 * buttons and the root, and hands the model and this click handler to the binding. A phone tap
 * opens the seller's phone URL through DirectManager. A WeChat tap passes the WeChat link and id
 * to an inner processor, which starts a bind request and reacts to the observed result. Each tap
 * also commits a click track when the hosting activity has a fragment.
 */
package com.cylavik.nc.home.wlk.modules.sale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.workwechat.WeChatBindModel;
import com.cylavik.nc.core.network.workwechat.WeChatBindRepository;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeLayoutSaleInfoBinding;
import com.cylavik.nc.home.wlk.modules.sale.model.SaleModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.home.wlk.statistic.SaleAreaButtonClickTrack;
import com.cylavik.nc.mti.app.Mti;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtil;

import java.util.List;

/**
 * 电话模块视图
 */
public class SaleView extends BaseFrameLayout<SaleModel> implements View.OnClickListener {

    private NcHomeLayoutSaleInfoBinding binding;
    /**
     * Created once per view in initView and reused for every WeChat tap; its link and id are
     * overwritten before each bind.
     */
    private WeChatBindProcessor weChatProcessor;
    /**
     * Labels sent with the click track to tell the WeChat and phone buttons apart.
     */
    private String weChatText = "微信";
    private String phoneText = "电话";
    private final int defaultValue = 0;

    public SaleView(Context context) {
        super(context);
        initView(context);
    }

    public SaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the inflated layout to this view (attachToRoot is true), so no separate addView
        // is needed.
        binding = NcHomeLayoutSaleInfoBinding.inflate(LayoutInflater.from(context), this, true);
        // Built at construction time, so the bind-result observer is registered with whatever
        // fragment the activity holds at that moment.
        weChatProcessor = new WeChatBindProcessor();
    }

    @Override
    public void setItemData(SaleModel saleModel) {
        // A missing binding or model leaves the previous data and the UI unchanged.
        if (binding == null || saleModel == null) {
            return;
        }
        // data follows each bound model, so the statistics below and onClick read the shown one.
        data = saleModel;
        // All three views get the same model mti for click and exposure statistics.
        IndexStatisticUtils.statisticIndex(binding.llWechat, data.mti);
        IndexStatisticUtils.statisticIndex(binding.llcall, data.mti);
        IndexStatisticUtils.statisticIndex(binding.getRoot(), data.mti);
        //曝光数据收集
        IndexExposureInfoUtils.exposeIndexModuleA(binding.getRoot());
        binding.setSaleModel(saleModel);
        // Routes the layout's click bindings to onClick below.
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View view) {
        // With no model bound yet, a tap does nothing and sends no track.
        if (data == null) {
            return;
        }
        int id = view.getId();

        //埋点
        AppCompatActivity appCompatActivity = (AppCompatActivity) view.getContext();
        Fragment fragment = null;
        // Takes the first fragment in the activity's support fragment manager as the tracking
        // owner. If there is none, navigation still happens but nothing is tracked.
        if (appCompatActivity != null && appCompatActivity.getSupportFragmentManager() != null && !Utils.isListEmpty(appCompatActivity.getSupportFragmentManager().getFragments())) {
            fragment = appCompatActivity.getSupportFragmentManager().getFragments().get(0);
        }

        // Stays empty for views other than the two buttons, and the track is then committed with
        // an empty label.
        String trackText = "";

        if (id == R.id.ll_call_phone) {
            trackText = phoneText;
            String url = "";
            // Opens the seller's phone URL, passing an empty string as the first argument.
            DirectManager.getInstance().openApiCommand(url, data.salerPhoneUrl);
        } else if (id == R.id.ll_wechat) {
            trackText = weChatText;
            bindWeChat();
        }

        if (fragment != null) {
           new SaleAreaButtonClickTrack(fragment, Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view), trackText).commit();
        }
    }

    /**
     * 呼叫微信
     */
    private void bindWeChat() {
        // Shows the common network-error toast instead of binding when the processor or model is
        // missing.
        if (weChatProcessor == null || data == null) {
            ToastUtil.showShortToast(ResourceUtil.getString2(R.string.nc_common_net_error));
            return;
        }
        // Link and id must be set before bind() so that onBindResult uses this seller's values.
        weChatProcessor.setWeChatLink(data.salerWeChatLink);
        weChatProcessor.setWeChatId(data.salerWeChat);
        weChatProcessor.bind();
    }

    /**
     * 修改微信记录请求
     */
    private class WeChatBindProcessor extends WeChatBindRepository {

        /**
         * Stored by the setters and read when the bind result arrives.
         */
        private String weChatLink;
        private String weChatId;

        /**
         * Looks for a RawFragment as the first fragment of a RawActivity host and observes the
         * repository's bind LiveData with it as lifecycle owner. If none is found, it shows the
         * error toast and registers no observer, so later results are not handled.
         */
        public WeChatBindProcessor() {
            Fragment fragment = null;
            if (SaleView.this.getContext() instanceof RawActivity) {
                List<Fragment> fragmentList = ((RawActivity) SaleView.this.getContext()).getSupportFragmentManager().getFragments();
                Fragment rawFragment = fragmentList.get(0);
                if (rawFragment instanceof RawFragment) {
                    fragment = rawFragment;
                }
            }
            if (fragment == null) {
                ToastUtil.showShortToast(ResourceUtil.getString2(R.string.nc_common_net_error));
                return;
            }

            // 观察绑定微信的状态
            getBindLiveData().observe(fragment, this::onBindResult);
        }

        /**
         * A missing context or result, a status other than 0, or empty data shows the
         * network-error toast. With data, a wechatBindStatus of 0 opens the stored WeChat link;
         * any other value copies the WeChat id and shows a hint through WeChatUtils, passing 2 as
         * the last argument.
         */
        private void onBindResult(Resource<WeChatBindModel> bindResource) {
            if (SaleView.this.getContext() == null || bindResource == null
                    || bindResource.status != 0 || bindResource.data == null) {
                ToastUtil.showShortToast(ResourceUtil.getString2(R.string.nc_common_net_error));
                return;
            }
            if (bindResource.data.wechatBindStatus == 0) {
                DirectManager.getInstance().openApiCommand("", weChatLink);
            } else {
                WeChatUtils.copyAndShowHint(SaleView.this.getContext().getApplicationContext(), weChatId, 2);
            }
        }

        public void setWeChatLink(String weChatLink) {
            this.weChatLink = weChatLink;
        }

        public void setWeChatId(String weChatId) {
            this.weChatId = weChatId;
        }

        /**
         * Entry point that SaleView calls after the setters. It calls bindWeChat() to start the
         * request, and results reach onBindResult only if the constructor registered the observer.
         */
        public void bind() {
            bindWeChat();
        }
    }
}
