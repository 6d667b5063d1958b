/*
 * Builds the header module of a detail page from a HeaderTextModel: title, coupon and factory
 * prices, new-energy labels, activity price items with a countdown, an ad line with a coloured
 * "more" link and arrow, and a price-cut notice toggle. init() has the view model parse the module
 * arguments, reads the cache flag, adjusts the parsed model in place, binds it and attaches
 * tracking. The model held by the view model is shared state: init, the CutPriceNoticeEvent
 * handler and the close-notice observer all change its fields and then rebind it. EventBus
 * registration at view creation is undone in onDestroyImpl, which also disposes the countdown.
 */
package com.cylavik.nc.detail.modulesrevision.headertextv3.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.torsavex.awesome.utils.text.StringUtil;
import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.cylavik.nc.arouter.api.OpenApiCallBack;
import com.cylavik.nc.arouter.api.OpenApiResult;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.util.wechat.WeChatStatisticUtils;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.CenterAlignImageSpan;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDetailHeaderV3Binding;
import com.cylavik.nc.detail.event.CutPriceNoticeEvent;
import com.cylavik.nc.detail.modulesrevision.headertextv3.track.CarInfoClickTrack;
import com.cylavik.nc.detail.modulesrevision.headertextv3.viewmodel.DetailHeaderViewModelV3;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.detail.statistic.track.headertext.AddCompareClueTrack;
import com.cylavik.nc.detail.widegt.PriceItemView;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * CarInfo, 车辆信息模块
 */
public class DetailHeaderFragmentV3 extends ModuleFragment<DetailHeaderViewModelV3, NcDetailFragmentDetailHeaderV3Binding> {
    public static final String TAG = "DetailHeaderFragmentV3";
    public static final String DAY = "天";
    /**
     * 两次以上提示气泡
     */
    public static final int SHOW_TIP_CRITICAL_VALUE = 2;
    public static final int MAX_AD_TEXT_LENGTH = 50;
    public static final String KEY_TITLE = "title";
    public static final String BLANK_SPACE = " ";
    /**
     * Holds the latest comparison query result.
     */
    private CompareResultModel compareResultModel;
    /**
     * Holds the countdown subscription so that cancelTimer can dispose it on error or on destroy.
     */
    private Disposable subscription;
    private boolean isLaunchToCompareList;
    /**
     * Read from the "data_from_cache" module argument, false if absent. When true, init drops the
     * price-cut notice and setupActivityPriceInfo starts no countdown.
     */
    private boolean isFromCache;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration starts delivery of LoginCancelEvent and CutPriceNoticeEvent to this
        // fragment. onDestroyImpl unregisters it.
        EventBus.getDefault().register(this);
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_detail_header_v3, container);
    }

    @Override
    public void onViewCreatedImpl(View rootView, Bundle savedInstanceState) {
        super.onViewCreatedImpl(rootView, savedInstanceState);
        // Starts observing close-notice results as soon as the view exists, so that a later
        // confirm in the notice dialog has a listener.
        bindCancelCutPriceNotice();

    }

    @Override
    public void init() {
        mBinding.setFragment(this);

        // The parsed model is what viewModel.getModel() returns from here on. Every later step
        // reads or changes that same object.
        viewModel.parseModel(getModuleArguments(), HeaderTextModel.class);

        // Must run before setupActivityPriceInfo and the cache check below, since both read
        // isFromCache.
        initArguments();

        HeaderTextModel model = viewModel.getModel();
        if (model != null) {
            // The separating space goes in only when the title label has text, so an unlabelled
            // title gets no extra space.
            String blankSpace = "";
            if (model.mTitleLabel != null
                    && !TextUtils.isEmpty(model.mTitleLabel.text)) {
                blankSpace = BLANK_SPACE;
            }
            // The title is rewritten in place. A second call on the same model would add the
            // padding again.
            model.title = Utils.buildBlankPadding(model.mTitleLabel, 10, 18) + blankSpace + model.title;

            initNewEnergyInfo(model.newEnergyLabel);

            setupActivityPriceInfo(model.activityPriceInfo);

            // Adds brandId to the notice link once here, so a click in onClickImpl opens the link
            // with that parameter already present.
            if (model.cutPriceNotice != null && TextUtil.isNotEmpty(model.cutPriceNotice.link)) {
                String append = Utils.appendQueryParam(model.cutPriceNotice.link, "brandId", model.brandId);
                model.cutPriceNotice.link = append;
            }
        }

        // Runs after the link rewrite, so cached data shows no notice at all. onEvent then ignores
        // notice events, because it needs a non-null cutPriceNotice.
        if (isFromCache && model != null) {
            //禁止从缓存中拿取剪价通知数据
            model.cutPriceNotice = null;
        }

        // Binding happens after all the model changes above, so the layout sees the padded title
        // and the final notice.
        mBinding.setModel(model);
        mBinding.setShowContent(true);

        // 划线
        mBinding.tvFirmPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // 如果没有猫豆价格，厂家指导价的位置要调整
        justifyPositionOfFirmPrice(model);

        // 车型广告文案设置
        setupAd(model);

        // mti
        bindMti();

        // 模块曝光
        moduleExposure();
    }

    /**
     * Without a coupon price, the factory price moves from below the coupon-price view to beside
     * it. Its rules are switched to RIGHT_OF and ALIGN_BOTTOM of tv_maodouprice, with a 6dp left
     * and 3dp bottom margin. The cast needs a RelativeLayout parent.
     */
    private void justifyPositionOfFirmPrice(HeaderTextModel model) {
        if (null == model) {
            return;
        }
        if (TextUtils.isEmpty(model.priceForCoupon)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    mBinding.tvFirmPrice.getLayoutParams();
            params.removeRule(RelativeLayout.BELOW);
            params.removeRule(RelativeLayout.ALIGN_LEFT);
            params.addRule(RelativeLayout.RIGHT_OF, R.id.tv_maodouprice);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_maodouprice);
            params.leftMargin = DisplayUtil.dpToPx(6.0F);
            params.bottomMargin = DisplayUtil.dpToPx(3.0F);
            mBinding.tvFirmPrice.setLayoutParams(params);
        }
    }

    /**
     * With no module arguments, isFromCache keeps its default of false.
     */
    private void initArguments() {
        if (null == getModuleArguments()) {
            return;
        }
        isFromCache = getModuleArguments().getBoolean("data_from_cache", false);
    }

    /**
     * An empty or null label list leaves the RecyclerView without an adapter. Otherwise labels
     * flow in wrapping rows, spaced between and packed to the end.
     */
    private void initNewEnergyInfo(List<HeaderTextModel.NewEnergyLabelBean> labelBeanList) {
        if (Utils.isListEmpty(labelBeanList)) {
            return;
        }

        NewEnergyAdapter adapter = new NewEnergyAdapter(getActivity());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        flexboxLayoutManager.setAlignContent(AlignContent.FLEX_END);
        adapter.setItems(labelBeanList);
        mBinding.rvNewEnergy.setLayoutManager(flexboxLayoutManager);
        mBinding.rvNewEnergy.setAdapter(adapter);
    }

    private boolean showDivider() {
        return !BizConfigUtils.isPilotCity();
    }

    // 直接绑定车型比较返回数据
    private void bindCarCompareData() {
        // 车型比较查询结果
        viewModel.getResult().observe(this, resource -> {
            viewModel.resetQueryLoading();
            if (resource == null) {
                return;
            }

            if (resource.status == 0) {
                compareResultModel = resource.data;
                if (compareResultModel != null) {
                    mBinding.setCompareModel(compareResultModel);
                    mBinding.layoutCompare.setAddedCompare(TextUtils.equals(compareResultModel.compareType, "1"));
                    if (TextUtils.equals(compareResultModel.compareType, "1")) {
                        showTipOnce();
                    }
                    if (viewModel.isNeedContinue()) {
                        viewModel.clickCompare(compareResultModel);
                    }
                }
            }
        });

        // 添加车型比较
        viewModel.getAddResult().observe(this, resource -> {
            // 解除比较按钮的加锁状态
            viewModel.mCompareClick.set(true);
            if (resource == null) {
                return;
            }

            String message = resource.message;
            if (resource.status == 0) {
                if (compareResultModel != null) {
                    try {
                        compareResultModel.compareType = "1";
                        compareResultModel.compareNum = String.valueOf(Integer.parseInt(compareResultModel.compareNum) + 1);
                    } catch (Exception e) {
                        GLog.fatal(TAG, e.getMessage());
                    }
                    mBinding.setCompareModel(compareResultModel);
                    mBinding.layoutCompare.setAddedCompare(TextUtils.equals
                            (compareResultModel.compareType, "1"));

                    showTipOnce();
                }

                if (BizConfigUtils.isPilotCity()) {
                    String url = WeChatStatisticUtils.buildGuideAddWeChatUrl("4");
                    DirectManager.getInstance().openApiWithCallback("", url, new OpenApiCallBack() {
                        @Override
                        public void getResult(OpenApiResult result) {
                            if (result == null || result.code != 0) {
                                addToCompareSuccess();
                            }
                        }
                    });
                } else {
                    addToCompareSuccess();
                }

            } else {
                if (resource.status == 3 || TextUtils.isEmpty(message)) {
                    message = TextUtil.getString(R.string.nc_detail_add_compare_error);
                }
                ToastUtil.showShortToast(message);
            }
        });

        //添加待比较车源成功后上报
        viewModel.getCompareAddClueResult().observe(this, listResource -> {
            if (listResource == null) {
                return;
            }
            if (listResource.status == 0) {
                // Mti上报
                AddCompareClueTrack addCompareClueTrack = new AddCompareClueTrack(this);
                addCompareClueTrack.commit();
            }
        });
    }

    final void addToCompareSuccess() {
        ToastUtil.showShortToastRes(R.string.nc_detail_add_compare);
    }

    /**
     * Does nothing without price items. A list shown from cache gets no countdown. The container
     * is cleared before the items are added, so a repeat call does not duplicate views.
     */
    private void setupActivityPriceInfo(HeaderTextModel.ActivityPriceInfo activityPriceInfo) {
        if (null == activityPriceInfo) {
            return;
        }

        List<HeaderTextModel.ActivityPriceInfo.PriceItem> priceItemList = activityPriceInfo.priceItems;
        if (Utils.isListEmpty(priceItemList)) {
            return;
        }

        if (!isFromCache) {
            long timeRemaining = activityPriceInfo.timeRemaining;
            // A zero or negative remaining time starts no timer, so the time views keep whatever
            // the layout holds.
            if (activityPriceInfo.timeRemaining > 0) {
                startTimer(activityPriceInfo.activityEndTip, timeRemaining, 1, TimeUnit.SECONDS);
            }
        }

        // 动态添加view
        mBinding.layoutActivityPrice.llPriceContainer.removeAllViews();
        for (int i = 0; i < priceItemList.size(); i++) {
            // Each item gets its own view with wrap-content size. The first has a 10dp top margin
            // and the rest 15dp, so the gap above the first row is smaller than the gaps between
            // rows.
            final PriceItemView priceItemView = new PriceItemView(getContext());

            // 绑定优惠价格项
            priceItemView.bindPriceItem(priceItemList.get(i));

            // 用于添加view的空间布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.
                    LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // 参数设置
            if (i == 0) {
                layoutParams.setMargins(DisplayUtil.dpToPx(0.0F), DisplayUtil.dpToPx(10.0F), 0, 0);
            } else {
                layoutParams.setMargins(DisplayUtil.dpToPx(0.0F), DisplayUtil.dpToPx(15.0F), 0, 0);
            }
            mBinding.layoutActivityPrice.llPriceContainer.addView(priceItemView, layoutParams);
        }
    }

    /**
     * Counts down from times to zero, one tick per period. interval emits 0,1,2,…, take(times + 1)
     * stops after times + 1 values, and map turns each into times - n. For example, times = 3
     * gives 3, 2, 1, 0, and the first value comes at once because the initial delay is 0. Values
     * are rendered on the main thread.
     */
    private void startTimer(final String tip, long times, int period, TimeUnit unit) {
        subscription = Observable.interval(0L, period, unit).take(times + 1)
                .map(aLong -> times - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong != null) {
                        // first holds the day part and second the rest of the remaining time, as
                        // formatted by the view model. An empty day part gives the tip followed by
                        // a tab. Otherwise the tip is followed by the days, DAY and a space.
                        Pair<String, String> formatTime = viewModel.getFormattedTimeString(aLong);
                        String tipText = tip;
                        // A missing tip falls back to the default remaining-time string.
                        if (TextUtils.isEmpty(tipText)) {
                            tipText = getResources().getString(R.string.nc_detail_remaining_time);
                        }
                        if (StringUtil.isEmpty(formatTime.first)) {
                            mBinding.layoutActivityPrice.tvTimeTip.setText(tipText + "\t");
                        } else {
                            mBinding.layoutActivityPrice.tvTimeTip.setText(tipText + formatTime.first + DAY + " ");
                        }
                        mBinding.layoutActivityPrice.tvRemainingTime.setText(formatTime.second);
                    }
                }, e -> {
                    // A stream error disposes the subscription and is logged, leaving the last
                    // rendered values on screen.
                    cancelTimer();
                    GLog.error(TAG, e.getMessage());
                });
    }

    /**
     * Skipped when there is no ad text. The line is made of the header text in grey, then, only
     * when adLink is set, the formatted "more" text in orange and the literal "holder" covered by
     * an arrow image span. The arrow image is drawn in place of those six characters.
     */
    private void setupAd(HeaderTextModel model) {
        if (null == model || TextUtils.isEmpty(model.adText)) {
            return;
        }
        // 头文字
        String header = model.adText;
        // "查看" is the default passed into the nc_detail_check format when the model has no
        // adMoreText.
        String moreText = TextUtils.isEmpty(model.adMoreText) ? "查看" : model.adMoreText;
        String tail = String.format(ResourceUtil.getString(R.string.nc_detail_check), moreText);
        String clutter = ResourceUtil.getString(R.string.nc_detail_more_placeholder);
        // 头文字的长度
        int headerLength = header.length();
        // 是否有后边两个文字
        boolean seeMore = !TextUtils.isEmpty(model.adLink);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan headerSpan = new ForegroundColorSpan(ResourceUtil.getColor(R.color.nc_core_color_ff999999));
        ForegroundColorSpan moreSpan = new ForegroundColorSpan(ResourceUtil.getColor(R.color.nc_core_color_ffff7414));
        CenterAlignImageSpan arrowSpan = new CenterAlignImageSpan(getApplication(), R.drawable.nc_detail_ad_arrow);
        // Short text keeps its full length. For example, a 20-char header with a 4-char tail
        // colours [0,20) grey and [20,24) orange, and puts the arrow over [24,30).
        if (headerLength <= MAX_AD_TEXT_LENGTH) {
            stringBuilder.append(header);
            stringBuilder.setSpan(headerSpan, 0, headerLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (seeMore) {
                stringBuilder.append(tail);
                stringBuilder.append("holder");
                stringBuilder.setSpan(moreSpan, headerLength, headerLength + tail.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(arrowSpan, headerLength + tail.length(), headerLength + tail.length() + "holder".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } else {
            // Longer text is cut to 50 characters and the placeholder is added. The grey span then
            // covers 50 plus the placeholder length, and the tail and arrow offsets start after
            // that instead of after headerLength.
            stringBuilder.append(header.substring(0, MAX_AD_TEXT_LENGTH));
            stringBuilder.append(clutter);
            stringBuilder.setSpan(headerSpan, 0, MAX_AD_TEXT_LENGTH + clutter.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (seeMore) {
                stringBuilder.append(tail);
                stringBuilder.append("holder");
                stringBuilder.setSpan(moreSpan, MAX_AD_TEXT_LENGTH + clutter.length()
                        , MAX_AD_TEXT_LENGTH + clutter.length() + tail.length()
                        , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(arrowSpan, MAX_AD_TEXT_LENGTH + clutter.length() + tail.length()
                        , MAX_AD_TEXT_LENGTH + clutter.length() + tail.length() + "holder".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        mBinding.tvCarAd.setText(stringBuilder);
    }

    private void showTipOnce() {
        if (SharePreferenceManager.getInstance().getBooleanOrDefault("is_show_car_compare_detail_tip", true)) {
            // 对比数量达到阈值时显示提示气泡
            boolean isShowTip = false;
            try {
                isShowTip = Integer.parseInt(compareResultModel.compareNum) >= SHOW_TIP_CRITICAL_VALUE;
            } catch (Exception e) {
                GLog.fatal(TAG, e.getMessage());
            }
            if (isShowTip) {
                mBinding.setShowCompareTip(true);
                SharePreferenceManager.getInstance().putBoolean("is_show_car_compare_detail_tip", false);
            }
        }
    }

    private boolean isFitConditionsToCompareList() {
        return UserHelper.getInstance().isLoggedIn() && compareResultModel != null && "1".equals
                (compareResultModel.compareType);
    }

    /**
     * isLaunchToCompareList is cleared when the page pauses, so the fade transition is applied to
     * one activity change only.
     */
    @Override
    public void onPausePage() {
        super.onPausePage();
        if (isLaunchToCompareList && getActivity() != null) {
            isLaunchToCompareList = false;
            getActivity().overridePendingTransition(R.anim.nc_detail_anim_alpha_in, R.anim.nc_detail_anim_alpha_out);
        }
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        GLog.fatal(TAG, "onResumeImpl");
    }


    private void handleClickWithAnimation() {
        if (isFitConditionsToCompareList()) {
            isLaunchToCompareList = true;
        }
        viewModel.handleClickCompare(compareResultModel);
    }

    private void handleAdTextClick() {
        // 跳转，查看详情
        HeaderTextModel textModel = viewModel.getModel();
        if (null != textModel && !TextUtils.isEmpty(textModel.adText)
                && !TextUtils.isEmpty(textModel.adLink)) {
            // 广告
            DirectManager.getInstance().openUri(textModel.adLink);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginCancelEvent loginCancelEvent) {
        if (!isAdded()) {
            return;
        }

        // 登录取消，重置后续动作开关
        if (viewModel != null) {
            // Resets the view model's pending follow-up, so a cancelled login does not resume it
            // later.
            viewModel.resetContinue();
        }
    }

    @Override
    protected DetailHeaderViewModelV3 onCreateTopViewModel() {
        return new DetailHeaderViewModelV3(this);
    }

    /**
     * Unregistering matches the register in onCreateViewIpl. Disposing the countdown keeps it from
     * writing to views after destroy.
     */
    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.fatal(TAG, "onDestroyImpl");
        EventBus.getDefault().unregister(this);
        cancelTimer();
    }

    /**
     * Safe to call more than once or before any timer exists: null or already-disposed
     * subscriptions are skipped.
     */
    private void cancelTimer() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        //容器不可见时关闭车比提示气泡
        if (mBinding != null && mBinding.layoutCompareTip.getVisibility() == View.VISIBLE && !isVisible) {
            mBinding.setShowCompareTip(false);
        }
    }

    @Override
    public String getPageType() {
        return "";
    }

    /**
     * mti埋点
     */
    private void bindMti() {
        // All three header views share the model's MTI data, while the notice view uses the
        // notice's own MTI. The notice MTI falls back when the notice was cleared for cached data.
        MTIModel mtiModel = getMtiModel();
        DetailStatisticUtils.trackDetail(mBinding.layoutCompare.tvCompare, mtiModel);
        DetailStatisticUtils.trackDetail(mBinding.tvBasePriceTitle, mtiModel);
        DetailStatisticUtils.trackDetail(mBinding.tvCarAd, mtiModel);
        DetailStatisticUtils.trackDetail(mBinding.tvCutPriceNotice, getCutPriceMtiModel());
    }

    /**
     * 模块曝光
     */
    private void moduleExposure() {
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "901545647521", PageKey.DETAIL.getPageKeyCode(), getMtiModel());
    }

    /**
     * Returns the model's MTI when all of the view model, model and mtiModel exist. Otherwise it
     * returns a new empty MTIModel, so trackers receive an object instead of null.
     */
    private MTIModel getMtiModel() {
        MTIModel mtiModel = new MTIModel();
        if (viewModel != null
                && viewModel.getModel() != null
                && viewModel.getModel().mtiModel != null) {
            return viewModel.getModel().mtiModel;
        } else {
            return mtiModel;
        }
    }

    /**
     * Falls back to a new MTIModel only when the view model, model or notice is missing. It
     * returns the notice's mti field as it is.
     */
    private MTIModel getCutPriceMtiModel() {
        MTIModel mtiModel = new MTIModel();
        if (viewModel != null
                && viewModel.getModel() != null
                && viewModel.getModel().cutPriceNotice != null) {
            return viewModel.getModel().cutPriceNotice.mti;
        } else {
            return mtiModel;
        }
    }

    @Override
    public boolean onClickImpl(View v) {

        int i = v.getId();
        // The base-price click is handled here and returns true only when the model exists. With
        // no model it falls through to super.
        if (i == R.id.tv_base_price_title) {
            if (viewModel.getModel() != null) {
                DirectManager.getInstance().openUri(viewModel.getModel().basePriceLink);
                new ClickTrack(this, PageType.DETAIL).setView(mBinding.tvBasePriceTitle).commit();
                return true;
            }
        } else if (i == R.id.tv_car_ad) {
            // The click track for the ad is sent even when there is no link to open.
            handleAdTextClick();
            sendClickTrack(v, ResourceUtil.getString(R.string.nc_detail_track_AD));
        } else if (i == R.id.tv_cut_price_notice) {
            if (viewModel.getModel() != null && viewModel.getModel().cutPriceNotice != null) {
                // Status 0 means no notice is set, so the click opens the notice link. Any other
                // status asks for confirmation before the notice is cancelled.
                if (viewModel.getModel().cutPriceNotice.tagStatus == STATUS_NOT_NOTICE_PRICE) {
                    DirectManager.getInstance().openUri(viewModel.getModel().cutPriceNotice.link);
                } else {
                    // When the activity is gone or finishing, no dialog is built and none of the
                    // tracking below is sent.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return super.onClickImpl(v);
                    }
                    new SimpleDialog.Builder(getActivity())
                            .setType(5)
                            .setMessage(viewModel.getModel().cutPriceNotice.cancelTitle)
                            .setNegativeButton(viewModel.getModel().cutPriceNotice.cancelCancelText, view -> {
                                new CommonClickTrack(0, "", PageType.DETAIL)
                                        .setMti(Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), "no_notice", "-"))
                                        .putParams("title", ResourceUtil.getString(R.string.nc_detail_think_twice))
                                        .commit();
                            })
                            .setPositiveButton(viewModel.getModel().cutPriceNotice.cancelSureText, view -> {
                                HeaderTextModel model = viewModel.getModel();
                                // Starts the close request. Its result arrives in the observer set
                                // up by bindCancelCutPriceNotice, and on success that observer
                                // resets the status to 0.
                                viewModel.closeCutPriceNotice(model.carId, model.productIdSecret);
                                new CommonClickTrack(0, "", PageType.DETAIL)
                                        .setMti(Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), "no_notice", "-"))
                                        .putParams("title", ResourceUtil.getString(R.string.nc_detail_cancel_notice))
                                        .commit();
                            }).build().show();

                    // A show event is recorded each time the confirmation dialog opens, separate
                    // from the button clicks.
                    new CommonShowTrack(0, "", PageType.DETAIL)
                            .setMti(Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), "no_notice", "-"))
                            .commit();
                }

                // The title is chosen from the status before any dialog choice. A confirm made
                // later does not change the title already sent here.
                String topTitle = viewModel.getModel().cutPriceNotice.tagStatus == STATUS_NOT_NOTICE_PRICE
                        ? ResourceUtil.getString(R.string.nc_detail_cut_price_notice)
                        : ResourceUtil.getString(R.string.nc_detail_cancel_cut_price_notice);

                new CommonClickTrack(this, PageType.DETAIL).setView(mBinding.tvCutPriceNotice)
                        .putParams("topTitle", topTitle).commit();
            }
        }
        return super.onClickImpl(v);
    }

    private void sendClickTrack(View v, String action) {
        new CarInfoClickTrack(this, Mti.getInstance().buildMtiFromView(v),
                Mti.getInstance().getExtras(v),
                action).commit();
    }

    /**
     * Tag status meaning no price-cut notice is set. It decides between opening the link and the
     * cancel dialog, and which notice text is shown.
     */
    public static final int STATUS_NOT_NOTICE_PRICE = 0;


    /**
     * 接受剪价通知变化events
     */
    @Subscribe
    public void onEvent(CutPriceNoticeEvent event) {
        // Updates only the shared model's status and text, then rebinds. When the notice was
        // cleared for cached data, or the model is absent, the event changes nothing.
        if (null == event) return;

        HeaderTextModel model = viewModel.getModel();
        if (null != model && null != model.cutPriceNotice) {
            model.cutPriceNotice.tagStatus = event.value;
            if (model.cutPriceNotice.tagStatus == STATUS_NOT_NOTICE_PRICE) {
                model.cutPriceNotice.text = ResourceUtil.getString(R.string.nc_detail_cut_price_notice);
            } else {
                model.cutPriceNotice.text = ResourceUtil.getString(R.string.nc_detail_cancel_cut_price_notice);
            }
            mBinding.setModel(model);
        }
    }

    /**
     * Relies on viewModel.getModel().cutPriceNotice still being non-null when a success arrives,
     * since its toastMessage is shown.
     */
    private void bindCancelCutPriceNotice() {
        viewModel.getCloseCutPriceNoticeResult().observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                handleCloseResult(objectResource);
            }

            public void handleCloseResult(Resource<Object> resource) {
                if (null == resource) {
                    return;
                }

                if (resource.isSuccessful()) {
                    ToastUtil.showShortToast(viewModel.getModel().cutPriceNotice.toastMessage);
                    // Reuses the event handler instead of sending an event, so only this
                    // fragment's model is updated. For example, a success while the status is 1
                    // sets it to 0 and shows the nc_detail_cut_price_notice text.
                    onEvent(new CutPriceNoticeEvent(STATUS_NOT_NOTICE_PRICE));
                } else {
                    // A failure shows the server message when present, or the
                    // nc_detail_add_compare_error string otherwise.
                    ToastUtil.showShortToast(TextUtil.isNotEmpty(resource.message) ? resource.message : TextUtil.getString(R.string.nc_detail_add_compare_error));
                }
            }
        });
    }
}
