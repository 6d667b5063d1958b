/*
 * Shows a QR code payment screen and polls for the payment result while it is open. init reads the
 * amount, title, user name, QR payload and order identifiers from the intent, draws the QR bitmap,
 * builds the presenter and starts two delayed tasks on a shared Handler: a status query after one
 * second and showing the refresh button after fifteen seconds. The presenter reports back through
 * the contract callbacks. A still-pending or failed query schedules the next one-second query,
 * success returns RESULT_OK, and a payment error opens PayResultActivity. onDestroy clears the
 * Handler so no queued query or button change runs afterwards.
 */
package com.cylavik.im.paysdk.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.felipecsl.gifimageview.library.GifImageView;
import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.contract.PayQrCodeContract;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.im.paysdk.paybase.util.GifImageViewHelper;
import com.cylavik.im.paysdk.paybase.util.PayConvertUtil;
import com.cylavik.im.paysdk.presenter.PayQrCodePresenter;
import com.cylavik.im.paysdk.util.QRUtil;

public class PayQrCodeActivity extends BaseUIActivity implements PayQrCodeContract.View {
    public static final String QR_TITLE = "qr_title";
    public static final String QR_MONEY = "qr_money";
    public static final String QR_USER_NAME = "qr_user_name";
    public static final String QR_CODE = "qr_code";
    public static final String KEY_SHOW_WX_TIPS = "show_wx_tips";
    public static final String CHANEL_ID = "channel_id";
    public static final String ORDER_ID = "order_id";
    public static final String INTENT_SN = "intent_request_sn";

    /**
     * Single Handler for both the polling and the refresh-button delay, so one
     * removeCallbacksAndMessages call in onDestroy cancels both.
     */
    private Handler mHandler = new Handler();
    private ImageView mIvPayQrCode;
    private LinearLayout mLlLoading;
    private GifImageView mIvLoading;
    private TextView mTvError;
    private TextView mTvPayResult;
    private LinearLayout mLlRefreshQr;
    private PayQrCodeContract.Presenter mPresenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.pay_qrcode_activity;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(QR_TITLE);
        // The amount is formatted with PayConvertUtil.centsToYuan for display and passed unchanged
        // to the presenter. A missing extra becomes 0.
        long money = intent.getLongExtra(QR_MONEY, 0L);
        String userName = intent.getStringExtra(QR_USER_NAME);
        String qrCode = intent.getStringExtra(QR_CODE);
        boolean isShowWxTips = intent.getBooleanExtra(KEY_SHOW_WX_TIPS, false);

        NavigationBar navigationBar = findViewById(R.id.nav_bar);
        TextView tvQrAmount = findViewById(R.id.tv_qr_amount);
        LinearLayout llUserName = findViewById(R.id.ll_user_name);
        TextView tvUserName = findViewById(R.id.tv_username);
        mIvPayQrCode = findViewById(R.id.iv_pay_qr_code);
        mLlLoading = findViewById(R.id.ll_loading);
        mIvLoading = findViewById(R.id.iv_loading);
        mTvError = findViewById(R.id.tv_error);
        mTvPayResult = findViewById(R.id.tv_pay_result);
        mLlRefreshQr = findViewById(R.id.ll_refresh_qr);
        View refreshBtn = findViewById(R.id.tv_refresh_qr);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the button and covers the QR with a transparent loading layer before
                // asking for a new order. onGetPayOrderSucc or onGetPayOrderFail later removes the
                // layer.
                onRefreshBtnVisible(View.GONE);
                showLoading(R.color.transparent);
                mPresenter.requestPayOrder();
            }
        });
        View tvWxTips = findViewById(R.id.tv_wx_tips);
        tvWxTips.setVisibility(isShowWxTips ? View.VISIBLE : View.GONE);
        String showText = "";
        //右侧字体
        String rightText = "";
        //左侧图片资源
        int leftImgRes = R.drawable.common_back;
        //右侧图片资源
        int rightImgRes = 0;
        navigationBar.setBarContent(title, showText, rightText, leftImgRes, rightImgRes);
        navigationBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvQrAmount.setText(PayConvertUtil.centsToYuan(money));
        if (!TextUtils.isEmpty(userName)) {
            llUserName.setVisibility(View.VISIBLE);
            tvUserName.setText(userName);
        } else {
            llUserName.setVisibility(View.GONE);
        }
        if (qrCode != null && !TextUtils.isEmpty(qrCode)) {
            // getDimension returns pixels as a float, and the cast truncates it to whole pixels
            // for the bitmap size.
            Bitmap bitmap = QRUtil.createQrCodeBitmap(qrCode, (int) getResources().getDimension(R.dimen.dimen_230dp));
            // If no usable bitmap comes back, the image view keeps whatever it showed before.
            if (bitmap != null && !bitmap.isRecycled()) {
                mIvPayQrCode.setImageBitmap(bitmap);
            }
        }

        try {
            // If reading the GIF asset fails, the error is only logged and the loading view is
            // left without animation data.
            byte[] bytes = GifImageViewHelper.readBytes(getAssets().open("pay_loading.gif"));
            mIvLoading.setBytes(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String sn = intent.getStringExtra(INTENT_SN);
        String channel = intent.getStringExtra(CHANEL_ID);
        String orderId = intent.getStringExtra(ORDER_ID);

        // The presenter is created only after every view is found and before the first delayed
        // query is posted, because that query calls mPresenter.
        mPresenter = new PayQrCodePresenter(this, sn, channel, money, orderId);
        postOneSecondGetPayStatus();
        showRefreshBtnDelay();
    }

    /**
     * Posts a single query. Polling continues only because onPayContinue and onPayQueryError each
     * post the next one, so it stops once the presenter reports success or a payment error.
     */
    private void postOneSecondGetPayStatus() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.queryPayResult();
            }
        }, 1000L);
    }

    private void showRefreshBtnDelay() {
        // Hides the button at once and reveals it after 15 * 1000 = 15000 ms.
        onRefreshBtnVisible(View.GONE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefreshBtnVisible(View.VISIBLE);
            }
        }, 15 * 1000);
    }

    /**
     * bgColor is a color resource id, resolved through getResources().getColor before it is
     * applied.
     */
    private void showLoading(int bgColor) {
        mTvError.setVisibility(View.GONE);
        mLlLoading.setBackgroundColor(this.getResources().getColor(bgColor));
        mLlLoading.setVisibility(View.VISIBLE);
        mIvLoading.startAnimation();
    }

    public void hideLoading() {
        mIvLoading.stopAnimation();
        mLlLoading.setVisibility(View.GONE);
        mTvError.setVisibility(View.GONE);
    }

    @Override
    public void onPaySuccess() {
        // RESULT_OK tells the launching screen that the payment succeeded before this screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPayError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            // An empty message is replaced with a default failure text, so the result screen
            // always gets a non-empty message and shows its failure state.
            msg = "支付失败";
        }
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra(PayResultActivity.PAY_MSG, msg);
        startActivity(intent);
        // This screen finishes after starting the result screen, so back navigation does not
        // return to the QR code.
        finish();
    }

    @Override
    public void onPayContinue() {
        postOneSecondGetPayStatus();
        mTvPayResult.setText(getString(R.string.paying));
    }

    @Override
    public void onPayQueryError(String msg) {
        // The query error text replaces the status line and polling goes on at the same one-second
        // interval. This class sets no retry limit.
        mTvPayResult.setText(msg);
        postOneSecondGetPayStatus();
    }

    @Override
    public void onGetPayOrderSucc(String qrCode) {
        hideLoading();
        if (qrCode != null && !TextUtils.isEmpty(qrCode)) {
            Bitmap bitmap = QRUtil.createQrCodeBitmap(qrCode, (int) getResources().getDimension(R.dimen.dimen_230dp));
            if (bitmap != null && !bitmap.isRecycled()) {
                mIvPayQrCode.setImageBitmap(bitmap);
            }
        }
        // Restarts the fifteen-second wait before the refresh button shows again for the new code.
        showRefreshBtnDelay();
    }

    @Override
    public void onGetPayOrderFail(String msg) {
        hideLoading();
        makeCustomToast(msg);
        // After a failed order request, the refresh button shows immediately so the user can retry
        // at once.
        onRefreshBtnVisible(View.VISIBLE);
    }

    public void onRefreshBtnVisible(int visible) {
        mLlRefreshQr.setVisibility(visible);
    }

    @Override
    public boolean isActive() {
        // Lets the presenter skip view updates once the activity has been destroyed.
        return !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable on this Handler, including the next status
        // query and the delayed refresh-button reveal.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds a long-duration toast with the alert icon beside white text placed 12dp to its right,
     * centred in a horizontal layout on the custom background.
     */
    private void makeCustomToast(String msg){
        ImageView imageViewToast = new ImageView(this);
        imageViewToast.setImageResource(R.drawable.toast_alert_icon);

        TextView textViewToast = new TextView(this);
        textViewToast.setTextColor(this.getResources().getColor(R.color.colorWhite));
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.leftMargin = (int) this.getResources().getDimension(R.dimen.dimen_12dp);
        textViewToast.setLayoutParams(textViewParams);
        textViewToast.setText(msg);

        LinearLayout toastLayout = new LinearLayout(this);
        final Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);

        toastLayout.setOrientation(LinearLayout.HORIZONTAL);
        toastLayout.setGravity(Gravity.CENTER);
        toastLayout.setBackground(this.getResources().getDrawable(R.drawable.custom_toast_bg));
        toastLayout.addView(imageViewToast);
        toastLayout.addView(textViewToast);

        toast.setView(toastLayout);
        toast.show();
    }
}
