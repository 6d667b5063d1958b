/*
 * Runs one payment against a chosen Bluetooth device. It reads the payload, device and order
 * details from the launching intent, connects through BlueManager, sends the payload once the
 * connection succeeds and parses the reply as a payment result. BlueManager callbacks become
 * Handler messages, and each message's what code picks the action: 0 and 1 append to the send log,
 * 2 appends to the receive log and 3 parses the reply. The outcome goes to HFPayManager. On
 * success the activity returns RESULT_OK and finishes, and the retry button clears both logs and
 * connects again.
 */
package com.cylavik.hfpay.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.felipecsl.gifimageview.library.GifImageView;
import com.cylavik.hfpay.HFPayManager;
import com.cylavik.hfpay.R;
import com.cylavik.hfpay.bean.HFPayResponseBean;
import com.cylavik.hfpay.bean.MessageBean;
import com.cylavik.hfpay.listener.OnConnectListener;
import com.cylavik.hfpay.listener.OnReceiveMessageListener;
import com.cylavik.hfpay.listener.OnSendMessageListener;
import com.cylavik.hfpay.manager.BlueManager;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.im.paysdk.paybase.util.GifImageViewHelper;
import com.cylavik.im.paysdk.paybase.util.PayConvertUtil;

public class ConnectActivity extends BaseUIActivity {
    private static final String TAG = ConnectActivity.class.getSimpleName();

    private TextView tv_device_data, tv_order_data, tv_send_state, tv_response_data;
    private BlueManager blueManager;
    /**
     * Payload from the intent, handed to BlueManager in onConnectSuccess after each successful
     * connection.
     */
    private String payData;
    private String deviceName;
    private String deviceAddress;
    private String orderId, amount;
    private GifImageView loading_view;
    private RelativeLayout loading_layout;
    private boolean isPaying;

    private Button btn_search;
    private OnConnectListener onConnectListener;
    private OnSendMessageListener onSendMessageListener;
    private OnReceiveMessageListener onReceiveMessageListener;

    /**
     * The activity is created on the main thread, so this handler runs there, and callbacks from
     * any thread can update views through it. Codes 0 and 1 both append to tv_send_state, 2
     * appends to tv_response_data, and 3 parses msg.obj as the JSON payment reply.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    // Appends rather than replaces, so the log keeps every connection and send
                    // step until a retry clears it.
                    tv_send_state.setText(tv_send_state.getText().toString() + "\n" + msg.obj);
                    break;
                case 1:
                    tv_send_state.setText(tv_send_state.getText().toString() + "\n" + msg.obj);
                    break;
                case 2:
                    String response = tv_response_data.getText().toString() + "\n" + msg.obj;
                    tv_response_data.setText(response);
                    break;
                case 3:
                    // Parsing runs here on the handler's thread because parseResponse writes to
                    // tv_response_data and may finish the activity.
                    parseResponse(String.valueOf(msg.obj));
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * Builds the three BlueManager callbacks, registers them on the shared BlueManager instance
     * and then initializes it. init calls this before connectAndPay, so the listeners are in place
     * before any connection is requested.
     */
    public void initListener() {
        onConnectListener = new OnConnectListener() {
            @Override
            public void onConnectStart() {
                sendMessage(0, "开始连接");
                Log.i("blue", "onConnectStart");
            }

            @Override
            public void onConnecting() {
                sendMessage(0, "正在连接..");
                Log.i("blue", "onConnectting");
            }

            @Override
            public void onConnectFailed() {
                sendMessage(0, "连接失败！");
                Log.i("blue", "onConnectFailed");
            }

            @Override
            public void onConnectSuccess(String macAddress) {
                // The payload is sent only from here, so this class sends nothing until a
                // connection succeeds; each successful connect sends it again.
                sendMessage(0, "连接成功 MAC: " + macAddress);
                Log.i("blue", "onConectSuccess");
                MessageBean msgBean = new MessageBean(payData);
                msgBean.text = payData;
                blueManager.sendMessage(msgBean, true);
            }

            @Override
            public void onError(Exception exception) {
                sendMessage(0, "连接异常！");
                Log.i("blue", "onError");
            }
        };

        onSendMessageListener = new OnSendMessageListener() {

            @Override
            public void onMessageSent(int what, String msg) {
                sendMessage(1, "发送成功！");
                Log.i("blue", "send message is success ! ");
            }

            @Override
            public void onError(Exception e) {
                sendMessage(1, "发送失败！");
                Log.i("blue", "send message is onError ! ");
            }

            @Override
            public void onConnectionLost(Exception e) {
                sendMessage(1, "连接断开！");
                Log.i("blue", "send message is onConnectionLost ! ");
            }
        };

        onReceiveMessageListener = new OnReceiveMessageListener() {
            @Override
            public void onMessageReceived(String msg) {
                // Posting 3 before 2 queues the parse ahead of the receive log line, and the link
                // is then closed after this first reply.
                sendMessage(3, msg);
                sendMessage(2, "接收完成");

                // Closing here ends the session after one reply; a retry has to go through
                // connectAndPay again.
                blueManager.close();
            }

            @Override
            public void onConnectionLost(Exception exception) {
                sendMessage(2, "连接断开");
                Log.i("blue", "receive message is onConnectionLost ! ");
            }

            @Override
            public void onError(Exception e) {
                sendMessage(2, "接收失败");
                Log.i("blue", "receive message is onError ! ");
            }
        };

        blueManager = BlueManager.getInstance(this);
        blueManager.setOnConnectListener(onConnectListener);
        blueManager.setOnSendMessageListener(onSendMessageListener);
        blueManager.setOnReceiveMessageListener(onReceiveMessageListener);
        blueManager.initialize();
    }

    /**
     * Only starts the connection to the intent's address; the payload goes out later, from
     * onConnectSuccess.
     */
    public void connectAndPay() {
        blueManager.connectDevice(deviceAddress);

    }

    /**
     * Wraps a UI update as a handler message taken from obtainMessage's pool: what selects the
     * branch in handleMessage and obj carries the text.
     */
    public void sendMessage(int what, String obj) {
        if(handler != null){
            Message message = handler.obtainMessage();
            message.what = what;
            message.obj = obj;
            handler.sendMessage(message);
        }
    }

    /**
     * Stops the loading animation, then reports the result. A parse error, a null bean or any code
     * other than "00" sends -1 through HFPayManager, TP included, even though its text says the
     * transaction is in progress; "00" sends 0, sets RESULT_OK and finishes.
     */
    private void parseResponse(String resqStr) {
        stopLoading();
        HFPayResponseBean resqBean = null;
        try {
            // fastjson errors are caught and logged, so a malformed reply reaches the null branch
            // below instead of throwing out of the handler.
            resqBean = JSON.parseObject(resqStr, HFPayResponseBean.class);
        } catch (Exception e) {
            Log.e(TAG, "parseResponse error", e);
        }
        if (resqBean != null) {
            // Calling equals on the literal keeps a null responseCode from throwing; a null code
            // falls through to the final else.
            if ("00".equals(resqBean.responseCode)) {
                tv_response_data.setText("支付成功");
                HFPayManager.getInstance().notifyPayResult(0);
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                HFPayManager.getInstance().notifyPayResult(-1);
                if ("TF".equals(resqBean.responseCode)) {
                    tv_response_data.setText("支付失败 " + resqBean.messageTips);
                } else if ("TF".equals(resqBean.responseCode)) {
                    tv_response_data.setText("支付失败 " + resqBean.messageTips);
                } else if ("UL".equals(resqBean.responseCode)) {
                    tv_response_data.setText("支付失败:未登录或者取消登录 " + resqBean.messageTips);
                } else if ("UF".equals(resqBean.responseCode)) {
                    tv_response_data.setText("支付失败:未查询到订单 " + resqBean.messageTips);
                } else if ("PE".equals(resqBean.responseCode)) {
                    tv_response_data.setText("支付失败:入参错误 " + resqBean.messageTips);
                } else if ("TP".equals(resqBean.responseCode)) {
                    tv_response_data.setText("交易中 " + resqBean.messageTips);
                } else {
                    // Appends the raw code and message so an unmapped code is visible; string
                    // concatenation shows a null code or null tips as null.
                    tv_response_data.setText("支付失败，未知错误" + resqBean.responseCode + resqBean.messageTips);
                }

            }
        } else {
            // Reached when fastjson threw or returned null for the reply.
            HFPayManager.getInstance().notifyPayResult(-1);
            tv_response_data.setText("支付失败，未知错误");
        }
    }

    /**
     * Posted through runOnUiThread so it works from any thread; on the main thread the Runnable
     * runs at once.
     */
    private void stopLoading() {
        ConnectActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 停止 loading 动画
                loading_view.stopAnimation();
                loading_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called from init on the main thread, so it touches views directly; the transparent
     * background keeps the views behind the animation visible.
     */
    private void startLoading() {
        loading_layout.setVisibility(View.VISIBLE);
        loading_layout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        loading_view.startAnimation();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hfpay_connect;
    }

    @Override
    protected void init() {
        tv_device_data = (TextView) findViewById(R.id.tv_device_data);
        tv_send_state = (TextView) findViewById(R.id.tv_send_state);
        tv_response_data = (TextView) findViewById(R.id.tv_response_data);
        tv_order_data = (TextView) findViewById(R.id.tv_order_data);
        loading_view = (GifImageView) findViewById(R.id.loading_view);
        loading_layout = (RelativeLayout) findViewById(R.id.rl_loading);

        btn_search = (Button) findViewById(R.id.tv_query);

        tv_send_state.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_response_data.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The query button is bound but hidden; INVISIBLE keeps its space in the layout, unlike
        // GONE.
        btn_search.setVisibility(View.INVISIBLE);

        NavigationBar navBar = (NavigationBar) findViewById(R.id.nav_bar);
        navBar.setTitle("汇付支付");
        navBar.setWhiteLineVisible(true);
        navBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 结束
                finish();
            }
        });

        // The intent must carry extras with these keys; amount must be a whole-number string, or
        // Long.valueOf below throws NumberFormatException.
        payData = getIntent().getExtras().getString("payData");
        deviceName = getIntent().getExtras().getString("deviceName");
        deviceAddress = getIntent().getExtras().getString("deviceAddress");
        orderId = getIntent().getExtras().getString("order_id");
        amount = getIntent().getExtras().getString("amount");
        tv_device_data.setText("\n名称：" + deviceName + "\n\n");

        // Long.valueOf turns an extra such as "1250" into 1250L before PayConvertUtil.centsToYuan
        // formats it for the amount line.
        String orderData = "\n" + "金额(元): " + PayConvertUtil.centsToYuan(Long.valueOf(amount)) + "\n\n"
                + "订单号: " + orderId + "\n" + "\n";
        tv_order_data.setText(orderData);

        // Order matters: listeners are registered and BlueManager initialized before loading
        // starts and the connection is requested.
        initListener();
        startLoading();
        connectAndPay();

        // Retry calls connectAndPay alone, without startLoading, so the loading overlay stays as
        // parseResponse left it.
        findViewById(R.id.btn_rePay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_send_state.setText("");
                tv_response_data.setText("");
                connectAndPay();
            }
        });

        // Loads the animation frames from the pay_loading.gif asset; if the read fails, the stack
        // trace is printed and init carries on.
        try {
            byte[] bytes = GifImageViewHelper.readBytes(getAssets().open("pay_loading.gif"));
            loading_view.setBytes(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
