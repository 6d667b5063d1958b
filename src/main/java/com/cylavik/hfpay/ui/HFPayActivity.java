/*
 * Collects payment arguments from the launching Intent, shows the amount in yuan and the order ID,
 * and lets the user pick a Bluetooth device through SearchDeviceActivity before paying. The static
 * startActivityForResult packs six string extras, init reads them back through initArgs, and the
 * pay button builds a payment URI from them and hands it, with the chosen device, to
 * ConnectActivity. Device name and address are shared state: onActivityResult sets them from the
 * search result, and each pay launch clears them, so every attempt needs a fresh device pick. A
 * successful connect result is passed back to the caller as RESULT_OK, and each onResume rechecks
 * the coarse location permission.
 */
package com.cylavik.hfpay.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cylavik.hfpay.R;
import com.cylavik.hfpay.bean.SearchResult;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.im.paysdk.paybase.util.PayConvertUtil;

/**
 * 汇付支付页面
 */

public class HFPayActivity extends BaseUIActivity {

    // 连接设备
    private static final int REQUEST_CODE_CONNECT = 1;
    // 搜索设备
    private static final int REQUEST_CODE_SEARCH_DEVICE = 2;

    /**
     * Shows the chosen device's name; onActivityResult fills it and the pay button clears it after
     * launching.
     */
    private EditText etDeviceData;
    //搜索到的设备名称
    private String deviceName;
    //搜索到的设备地址
    private String deviceAddress;

    // 支付金额，单位分
    public final static String KEY_ARGS_AMOUNT = "amount";
    // 订单ID
    public final static String KEY_ARGS_ORDER_ID = "order_id";
    // 回调地址
    public final static String KEY_ARGS_NOTIFY_URL = "notify_url";
    //  用户ID
    public final static String KEY_ARGS_MEMBER_ID = "member_id";
    // 业务商户操作员ID
    public final static String KEY_ARGS_OPR_ID = "opr_id";
    // 支付信道ID
    public final static String KEY_ARGS_PAY_CHANNEL = "pay_channel";
    /**
     * Raw extras read by initArgs; any of them is null when the caller did not set it, and amount
     * is a cents value kept as a decimal string.
     */
    private String orderId;
    private String amount;
    private String notifyUrl;
    private String memberId;
    private String merOperId;
    private String payChannel;

    /**
     * Used only to match the permission callback to this request in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 0x00010001;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hfpay_main;
    }

    @Override
    protected void init() {
        NavigationBar bar = findViewById(R.id.nav_bar);
        bar.setOnLeftBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                HFPayActivity.this.finish();
            }
        });
        bar.setWhiteLineVisible(true);
        bar.setTitle("汇付支付");

        EditText et = findViewById(R.id.et_pay_amt);
        EditText et_ordorId = findViewById(R.id.et_pay_orderId);
        //打开页面传参
        initArgs();
        // The conversion is for display only (1250 cents is 12.5 yuan); the payment URI later uses
        // the raw cents string, not this field.
        if (!TextUtils.isEmpty(amount)) {
            et.setText(PayConvertUtil.centsToYuan(Long.valueOf(amount)));
        }
        et_ordorId.setText(orderId);

        // Assigned before listeners are wired because both the pay button and onActivityResult
        // write to this field.
        etDeviceData = findViewById(R.id.et_device_data);
        initListener();
    }

    /**
     * The keys must match the ones the static startActivityForResult uses to put the extras.
     */
    private void initArgs() {
        Intent intent = getIntent();
        amount = intent.getStringExtra(KEY_ARGS_AMOUNT);
        orderId = intent.getStringExtra(KEY_ARGS_ORDER_ID);
        notifyUrl = intent.getStringExtra(KEY_ARGS_NOTIFY_URL);
        memberId = intent.getStringExtra(KEY_ARGS_MEMBER_ID);
        merOperId = intent.getStringExtra(KEY_ARGS_OPR_ID);
        payChannel = intent.getStringExtra(KEY_ARGS_PAY_CHANNEL);
    }

    private void initListener() {
        findViewById(R.id.btn_device).
                setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //搜索设备
                        Intent intent = new Intent(HFPayActivity.this, SearchDeviceActivity.class);
                        // The picked device comes back in onActivityResult under
                        // REQUEST_CODE_SEARCH_DEVICE.
                        startActivityForResult(intent, REQUEST_CODE_SEARCH_DEVICE);
                    }
                });

        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拼装交易数据
                if (!TextUtils.isEmpty(payChannel)) {
                    String payData = "payment://com.pnr.pospp/payment?channelId=" + payChannel;
                    if (!TextUtils.isEmpty(amount)) {
                        payData += "&ordAmt=" + amount;
                        if (!TextUtils.isEmpty(orderId)) {
                            payData += "&merOrdId=" + orderId;
                        }
                        if (!TextUtils.isEmpty(memberId)) {
                            payData += "&memberId=" + memberId;
                        }
                        if (!TextUtils.isEmpty(merOperId)) {
                            payData += "&merOperId=" + merOperId;
                        }
                        if (!TextUtils.isEmpty(notifyUrl)) {
                            payData += "&bgRetUrl=" + Uri.encode(notifyUrl, ":/");
                        }

                        if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceAddress)) {
                            //连接设备并支付
                            Intent intent = new Intent(HFPayActivity.this, ConnectActivity.class);
                            Bundle bundle = new Bundle();
                            // The Bundle keys are plain literals, so the receiving page must read
                            // these exact names.
                            bundle.putString("payData", payData);
                            bundle.putString("deviceAddress", deviceAddress);
                            bundle.putString("deviceName", deviceName);
                            bundle.putString("order_id", orderId);
                            bundle.putString("amount", amount);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE_CONNECT);
                            // Clearing right after the launch forces a new device selection before
                            // the next payment attempt.
                            deviceName = "";
                            deviceAddress = "";
                            etDeviceData.setText("");
                        } else {
                            Toast.makeText(HFPayActivity.this, "请先选择设备", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(HFPayActivity.this, "请先输入金额", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(HFPayActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so a permission revoked while the page was in
        // the background is caught when it returns.
        initPermission();
    }

    private void initPermission() {
        // Runtime permission checks exist only from API 23; on older systems the manifest grant is
        // enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // android 6.0以上系统需要显式地请求定位权限
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("应用需要定位权限");
                builder.setMessage("请允许使用定位权限以便于蓝牙连接");
                builder.setPositiveButton(android.R.string.ok, null);
                // The request is tied to dismissal, so it fires whether the user taps OK or
                // dismisses the dialog another way.
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                                PERMISSION_REQUEST_COARSE_LOCATION);
                    }
                });
                builder.show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                // An empty result array comes from an interrupted request and is handled like a
                // denial, which closes the page.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "搜索蓝牙需要定位权限", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, "已授权定位权限", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SEARCH_DEVICE) {
            //搜索设备返回
            if (null != data) {
                Bundle bundle = data.getExtras();
                // If the bundle or parcelable is missing, the previous device stays selected and
                // its name is shown again.
                if (null != bundle) {
                    SearchResult result = bundle.getParcelable("device");
                    if (result != null) {
                        deviceName = result.getName();
                        deviceAddress = result.getAddress();
                    }
                }
                etDeviceData.setText(deviceName);
            }
        } else if (requestCode == REQUEST_CODE_CONNECT) {
            // Only success is passed up; a cancelled connect keeps this page open, with the device
            // already cleared by the pay button.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    /**
     * 拉起支付
     *
     * @param activity      上下文 activity
     * @param orderId       订单id
     * @param amount        支付金额
     * @param notifyUrl     回调地址
     * @param memberId      用户id
     * @param merOperId     操作员id
     * @param channelId     支付渠道
     * @param requestCode   请求码
     */
    public static void startActivityForResult(Activity activity, String orderId, String amount,
                                              String notifyUrl, String memberId,
                                              String merOperId, String channelId, int requestCode) {
        // Callers launch the page through this method so the extras use the same keys that
        // initArgs reads.
        Intent intent = new Intent(activity, HFPayActivity.class);
        intent.putExtra(KEY_ARGS_ORDER_ID, orderId);
        intent.putExtra(KEY_ARGS_AMOUNT, amount);
        intent.putExtra(KEY_ARGS_NOTIFY_URL, notifyUrl);
        intent.putExtra(KEY_ARGS_MEMBER_ID, memberId);
        intent.putExtra(KEY_ARGS_OPR_ID, merOperId);
        intent.putExtra(KEY_ARGS_PAY_CHANNEL, channelId);
        activity.startActivityForResult(intent, requestCode);
    }
}
