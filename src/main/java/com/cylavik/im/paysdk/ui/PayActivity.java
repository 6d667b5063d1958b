/*
 * Shows the cashier screen for one payment request. It reads the request serial number from the
 * launching intent, builds a PayPresenter with it and asks it to load the pay info. The presenter
 * then pushes the amount, title and pay modes back through the PayContract.View callbacks. The
 * user picks one pay mode and taps confirm: pay type "33" opens a web page directly, and any other
 * type asks the presenter for a channel order, which answers through gotoQrCode or gotoHFPay. Each
 * child screen is started for a result, and onActivityResult decides whether to show the result
 * screen, notify the pay manager of a back, or stay.
 */
package com.cylavik.im.paysdk.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.cylavik.hfpay.ui.HFPayActivity;
import com.cylavik.im.paysdk.PayManagerInner;
import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.bean.PayModeData;
import com.cylavik.im.paysdk.contract.PayContract;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.im.paysdk.paybase.util.GifImageViewHelper;
import com.cylavik.im.paysdk.paybase.util.PayConvertUtil;
import com.cylavik.im.paysdk.presenter.PayPresenter;

import java.io.InputStream;
import java.util.List;

public class PayActivity extends BaseUIActivity implements PayContract.View {

    /**
     * Request codes passed to startActivityForResult, which onActivityResult switches on.
     * REQUEST_CODE_BIZ_PAY is public, so code outside this class can start a screen with it; its
     * success only closes this screen.
     */
    private static final int REQUEST_CODE_QR = 17;
    private static final int REQUEST_CODE_ONLINE_BANK = 18;
    private static final int REQUEST_CODE_HFPAY = 19;
    public static final int REQUEST_CODE_BIZ_PAY = 20;

    /**
     * Set in onCreate from the pay manager mode and placed before the cashier desk string in the
     * navigation bar title.
     */
    private String businessName = "";

    private LinearLayout llContent;
    private TextView tvPayTime;
    private TextView tvPayAmount;
    private TextView tvPayDesc;
    private RecyclerView recyclerView;
    private BaseChannelAdapter mAdapter;
    PayPresenter mPresenter;
    /**
     * The pay mode the confirm button acts on; confirm does nothing while it is null. The item
     * click listener clears the previous item's isSelect flag when another is chosen, and the
     * presenter can set it through setSelectChannel.
     */
    private PayModeData mLastSelectPayMode;
    private TextView tvPayBtn;

    private RelativeLayout rlLoading;
    private GifImageView ivLoading;
    private LinearLayout llError;
    private TextView tvError;
    private TextView tvErrorRefresh;

    /**
     * Serial number of the pay request, read from INTENT_SN. It is passed to the presenter,
     * forwarded to the QR screen and appended as a query parameter to the web page.
     */
    private String requestSn;

    public static final String INTENT_SN = "intent_request_sn";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme is called before super.onCreate because a theme applies only to views created
        // after it. Mode 1 picks the orange theme and its name; every other mode picks the green
        // ones.
        if (PayManagerInner.getInstance().getMode() != 1) {
            setTheme(R.style.GreenTheme);
            businessName = "青禾";
        } else {
            setTheme(R.style.OrangeTheme);
            businessName = "金穗";
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.pay_activity_layout;
    }

    @Override
    protected void init() {
        // Order matters. initParam fills requestSn before initData hands it to the presenter,
        // initView creates mAdapter and tvPayBtn before initListener attaches to them, and
        // mPresenter must exist before loadPayInfo.
        initParam();
        initView();
        initData();
        initListener();

        //加载支付数据
        showLoading();
        mPresenter.loadPayInfo();

    }

    private void initParam(){
        requestSn = getIntent().getStringExtra(INTENT_SN);
    }

    private void initView() {
        NavigationBar navigationBar = findViewById(R.id.nav_bar);
        llContent = findViewById(R.id.ll_content);
        tvPayTime = findViewById(R.id.tv_pay_time);
        tvPayAmount = findViewById(R.id.tv_pay_amount);
        tvPayDesc = findViewById(R.id.tv_pay_desc);
        recyclerView = findViewById(R.id.recycler_view_pay_info_list);
        tvPayBtn = findViewById(R.id.tv_confirm_pay);
        rlLoading = findViewById(R.id.rl_loading);
        ivLoading = findViewById(R.id.iv_loading);
        llError = findViewById(R.id.ll_error);
        tvError = findViewById(R.id.tv_error_msg);
        tvErrorRefresh = findViewById(R.id.tv_error_refresh);

        // The left button notifies the pay manager of a back before closing, the same as
        // onBackPressed does.
        navigationBar.setBarContent(businessName + getString(R.string.cashier_desk), "", "", R.drawable.common_back, 0);
        navigationBar.setWhiteLineVisible(true);
        navigationBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayManagerInner.getInstance().notifyBack();
                finish();
            }
        });

        ((DefaultItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BaseChannelAdapter();
        recyclerView.setAdapter(mAdapter);

        // The loading GIF is read from assets into bytes for the GifImageView. A read failure is
        // only logged, leaving the loading panel without animation.
        try {
            InputStream inputStream = getAssets().open("pay_loading.gif");
            byte[] bytes = GifImageViewHelper.readBytes(inputStream);
            ivLoading.setBytes(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initData() {

        mPresenter = new PayPresenter(this, requestSn);

    }

    private void initListener() {

        mAdapter.setOnItemClickListener(new BaseChannelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PayModeData data) {
                // Tapping the already selected item is ignored. Otherwise the new item is flagged,
                // the previous one unflagged, and the whole list redrawn because two rows changed.
                if(data.isSelect) {
                    return;
                }
                data.isSelect = true;
                if(mLastSelectPayMode != null) {
                    mLastSelectPayMode.isSelect = false;
                }
                mLastSelectPayMode = data;

                mAdapter.notifyDataSetChanged();
            }
        });

        tvPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no selection the tap does nothing. The button is made unclickable and a
                // transparent overlay shown until hideLoading restores it, so repeated taps cannot
                // submit again. For example, type "33" goes to gotoWebView, and any other type
                // goes to requestChannelOrder.
                if(mLastSelectPayMode != null) {
                    tvPayBtn.setClickable(false);
                    showLoading(R.color.transparent);
                    if("33".equals(mLastSelectPayMode.payType)) {
                        gotoWebView();
                    } else {
                        mPresenter.requestChannelOrder(mLastSelectPayMode.payType);
                    }
                }
            }
        });

        tvErrorRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the error panel repeats the initial load behind the white loading
                // background.
                showLoading();
                mPresenter.loadPayInfo();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The GIF animates only while the screen is visible; onStop stops it again.
        ivLoading.startAnimation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ivLoading.stopAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recyclerView != null) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 200);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the screen is gone; isActive also reports
        // this state to it.
        mPresenter.onDestroy();
    }

    @Override
    public void makeCustomToast(String msg) {
        // Builds a toast whose view is the alert icon followed by the message, 12dp to its right,
        // centered in a row with the custom toast background.
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.toast_alert_icon);

        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.colorWhite));
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int leftMargin = (int) getResources().getDimension(R.dimen.dimen_12dp);
        tvParams.leftMargin = leftMargin;
        textView.setLayoutParams(tvParams);
        textView.setText(msg);

        LinearLayout linearLayout = new LinearLayout(this);

        Toast toast = new Toast(this);
        //显示的时长，是一个常量，不能随便写。
        toast.setDuration(Toast.LENGTH_LONG);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        Drawable drawable = getResources().getDrawable(R.drawable.custom_toast_bg);
        linearLayout.setBackground(drawable);
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        //设置显示自定义提示框
        toast.setView(linearLayout);
        toast.show();
    }

    @Override
    public void finishSelf() { this.finish();}

    @Override
    public void showTitle(String title) {
        // A null or empty title leaves the description view in whatever visibility it already had.
        if(!TextUtils.isEmpty(title)) {
            tvPayDesc.setVisibility(View.VISIBLE);
            tvPayDesc.setText(title);
        }
    }

    public void showLoading() {
        showLoading(R.color.colorWhite);
    }

    /**
     * resId is a color resource for the overlay: white for a full load, transparent while a
     * channel order is pending. The content stays visible underneath, and the error panel is
     * hidden.
     */
    public void showLoading(int resId) {
        llContent.setVisibility(View.VISIBLE);
        rlLoading.setBackgroundColor(getResources().getColor(resId));
        rlLoading.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        llContent.setVisibility(View.VISIBLE);
        // Besides hiding the overlay, this re-enables the confirm button that its click handler
        // disabled.
        tvPayBtn.setClickable(true);
        rlLoading.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
    }

    @Override
    public void showDetail(List<PayModeData> dataList) {
        mAdapter.setPayModes(dataList);
    }

    @Override
    public void showError(String errorMsg) {
        // An error replaces both content and loading, leaving only the message and the refresh
        // button.
        llContent.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        tvError.setText(errorMsg);
    }

    @Override
    public void showError() {
        showError(getResources().getString(R.string.pay_mode_error));
    }

    @Override
    public void showAmount(long amount) {
        // The amount arrives in cents and is shown in yuan through PayConvertUtil.
        tvPayAmount.setText(PayConvertUtil.centsToYuan(amount));
    }

    public void showLimitTime(long limitTimeMs) {
        // The time limit is shown in whole minutes; for example, 900000 ms shows as 15.
        tvPayTime.setText(getString(R.string.pay_time_limit, limitTime2Min(limitTimeMs)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PayManagerInner.getInstance().notifyBack();
    }

    public void hideError() {
        llContent.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void setSelectChannel(PayModeData data) {
        mLastSelectPayMode = data;
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check that the screen is not destroyed before it calls back into it.
        return !isDestroyed();
    }

    @Override
    public void gotoQrCode(String qrCode, String channelId, long amount, String userName, String orderId) {
        Intent intent = new Intent(PayActivity.this, PayQrCodeActivity.class);

        // Channel "4" gets the WeChat title with the WeChat tips flag set, and channel "5" the
        // Alipay title. A null or any other id keeps the generic scan-to-pay title.
        String qrTitle = "扫码付款";
        boolean showWxTips = false;
        if(channelId != null) {
            if (channelId.equals("4")) {
                qrTitle = getResources().getString(R.string.qrcode_title, "微信");
                showWxTips = true;
            } else if (channelId.equals("5")) {
                qrTitle = getResources().getString(R.string.qrcode_title, "支付宝");
            }
        }

        intent.putExtra("qr_title", qrTitle);
        intent.putExtra("qr_money", amount);
        intent.putExtra("qr_user_name", userName);
        intent.putExtra("qr_code", qrCode);
        intent.putExtra(INTENT_SN, requestSn);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("show_wx_tips", showWxTips);
        // A RESULT_OK from the QR screen moves on to the result screen.
        startActivityForResult(intent, REQUEST_CODE_QR);
    }

    @Override
    public void gotoHFPay(String payMoney, String payChannel, String paySource, String merchId, String orderId, String extra) {
        // Started with REQUEST_CODE_HFPAY, so its success also leads to the result screen.
        HFPayActivity.startActivityForResult(PayActivity.this, orderId, payMoney, payChannel, paySource, merchId, extra, REQUEST_CODE_HFPAY);
    }

    @Override
    public void gotoWebView() {
        Intent intent = new Intent(PayActivity.this, WebViewActivity.class);
        // The page gets requestSn as a query parameter, and its result comes back under
        // REQUEST_CODE_ONLINE_BANK.
        intent.putExtra("url", "https://sp-sta.example/sp-common/pay.html?pn=transfer-payment&from=android&requestSn="
                + requestSn);
        intent.putExtra("web_title", "青禾收银台");
        startActivityForResult(intent, REQUEST_CODE_ONLINE_BANK);
    }

    private int limitTime2Min(long millis) {
        // Zero or negative values give 0. Integer division truncates, so 119999 ms gives 1 minute.
        if (millis > 0) {
            return (int) (millis / 1000 / 60);
        } else {
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves this cashier open. The web page opens without
        // a channel order answer to hide the loading, so it is hidden here.
        if(resultCode != RESULT_OK && requestCode == REQUEST_CODE_ONLINE_BANK) {
            hideLoading();
        }
        // On success, QR and HFPay open the result screen and close this one. The web page
        // notifies a back and closes, and biz pay only closes. Any other request code is ignored.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_QR:
                case REQUEST_CODE_HFPAY: {
                    Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
                    startActivity(intent);
                    finishSelf();
                    break;
                }
                case REQUEST_CODE_ONLINE_BANK: {
                    PayManagerInner.getInstance().notifyBack();
                    finishSelf();
                    break;
                }
                case REQUEST_CODE_BIZ_PAY: {
                    finishSelf();
                    break;
                }
            }
        }
    }
}
