/*
 * Runs a one-tap login screen on top of the CtAuth SDK. init reads appid, appkey, keys, number and
 * timeout from the launching intent, shows the number, and reports entry to the page. Tapping
 * login is allowed only with the agreement box checked. It calls getPhoneCode, whose CtAuth
 * callback either encrypts and signs the returned token and hands it to the registered listener as
 * code 200300, or passes the raw reply on as 100400. The back key and the close button both finish
 * the page, send 100002 to the listener and post a cancel report. Custom views registered through
 * JianYanRegistListener are given click handlers by their id names.
 */
package com.ralvevan.jianyansdk.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

import com.ralvevan.jianyansdk.JianYanConstant;
import com.ralvevan.jianyansdk.callback.JianYanCustomInterface;
import com.ralvevan.jianyansdk.callback.JianYanRegistListener;
import com.ralvevan.jianyansdk.callback.JianYanRequireHandle;
import com.ralvevan.jianyansdk.entity.JianYanEntity;
import com.ralvevan.jianyansdk.https.JianYanAsyncBepHttpClient;
import com.ralvevan.jianyansdk.https.JianYanHttpProcessor;
import com.ralvevan.jianyansdk.https.JianYanNetParams;
import com.ralvevan.jianyansdk.utils.DES;
import com.ralvevan.jianyansdk.utils.JyStringUtils;
import com.ralvevan.jianyansdk.utils.JySysMgr;
import com.ralvevan.jianyansdk.utils.JyToastUtil;
import com.ralvevan.jianyansdk.utils.JyUniqueCodeUtil;
import com.ralvevan.jianyansdk.utils.MD5;
import com.sdk.base.framework.g.f.a;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JianYanOneKeyLoginActivity extends Activity {
    private TextView tv_per_code;
    private RelativeLayout bt_one_key_login;
    private Button jysdk_title_return_button;
    private Context context;
    private ProgressBar jyloading;
    private TextView tv_telecom_agreement;
    private CheckBox jy_checkbox;
    private String appid;
    private String appkey;
    private String number;
    /**
     * Read from the intent extra outTime, which defaults to 5, and multiplied by 1000 when passed
     * to CtSetting.
     */
    private int outTime;
    private String accessCode;

    /**
     * All three come from the launching intent in init. reqKey is both signed into every report
     * and appended to the token before encryption, and pubKey is the DES key for that token.
     */
    private String reqId;
    private String reqKey;
    private String pubKey;
    /**
     * Its number and access code are reset to empty at the start of every CtAuth result.
     */
    private JianYanEntity entity = new JianYanEntity();
    JianYanHttpProcessor submitCodeProcessor = new JianYanHttpProcessor() {

        @Override
        public void onSuccess(String result) {

        }

        @Override
        public void onFailure(String message) {

        }
    };
    /**
     * Reports a login step to the operatorCheckSubmit endpoint. Callers here pass the reqId field
     * and operator 3, with status 1 for a step that went through and 0 for a token failure.
     */
    private void submitCode(int resultCode, String message, int operator, int status, String reqId, String remark) {
        String version = "v1.2";
        String sdkVersion = "v1.5.5";
        String timestamp = JyUniqueCodeUtil.getCurrentTime();
        String osname = JySysMgr.getSysModel();
        String osversion = JySysMgr.getSysRelease();
        String operato1r = String.valueOf(operator);
        String resultcode = String.valueOf(resultCode);
        String status1 = String.valueOf(status);
        // The signature is the MD5 of every sent field as key=value pairs joined by &, in
        // alphabetical key order, with appkey appended last and never sent as a field itself. Any
        // new field must be placed in that same order in this string and in the parameter map.
        String sign = MD5.md5("appid=" + appid + "&message=" + message + "&operator=" + operato1r + "&osName=" + osname + "&osVersion=" + osversion + "&remark=" + remark + "&reqId=" + reqId + "&reqKey=" + reqKey + "&resultCode=" + resultcode + "&sdkVersion=" + sdkVersion + "&status=" + status1 + "&timestamp=" + timestamp + "&version=" + version + "&appkey=" + appkey);
        Map map1 = null;
        // The parameter map is built only when appid, appkey and timestamp are all non-empty;
        // otherwise map1 is still null when it is posted.
        if (!JyStringUtils.isEmpty(appid) && !JyStringUtils.isEmpty(appkey) && !JyStringUtils.isEmpty(timestamp)) {
            map1 = JianYanNetParams.getInstance().submitCode(appid, sdkVersion, osversion, operato1r, timestamp, message, sign, reqKey, resultcode, osname, status1, reqId, remark, version);
        }
        JianYanAsyncBepHttpClient mJianYanAsyncBepHttpClient02 = new JianYanAsyncBepHttpClient(JianYanConstant.HTTP_BASE_URL02);
        mJianYanAsyncBepHttpClient02.post(map1, submitCodeProcessor);
    }

    JianYanHttpProcessor cancelLoginSubmitProcessor = new JianYanHttpProcessor() {
        @Override
        public void onFailure(String message) {

        }

        @Override
        public void onSuccess(String result) {

        }
    };
    /**
     * Builds the same payload and signature as submitCode but posts them to the cancelLoginSubmit
     * endpoint. Both the back key and the close button call it with code 100002 and status 1.
     */
    private void cancelLoginSubmit(int resultCode, String message, int operator, int status, String reqId, String remark) {
        String version = "v1.2";
        String sdkVersion = "v1.5.5";
        String timestamp = JyUniqueCodeUtil.getCurrentTime();
        String osname = JySysMgr.getSysModel();
        String osversion = JySysMgr.getSysRelease();
        String operato1r = String.valueOf(operator);
        String resultcode = String.valueOf(resultCode);
        String status1 = String.valueOf(status);
        String sign = MD5.md5("appid=" + appid + "&message=" + message + "&operator=" + operato1r + "&osName=" + osname + "&osVersion=" + osversion + "&remark=" + remark + "&reqId=" + reqId + "&reqKey=" + reqKey + "&resultCode=" + resultcode + "&sdkVersion=" + sdkVersion + "&status=" + status1 + "&timestamp=" + timestamp + "&version=" + version + "&appkey=" + appkey);
        Map map1 = null;
        if (!JyStringUtils.isEmpty(appid) && !JyStringUtils.isEmpty(appkey) && !JyStringUtils.isEmpty(timestamp)) {
            map1 = JianYanNetParams.getInstance().submitCode(appid, sdkVersion, osversion, operato1r, timestamp, message, sign, reqKey, resultcode, osname, status1, reqId, remark, version);
        }
        JianYanAsyncBepHttpClient mJianYanAsyncBepHttpClient02 = new JianYanAsyncBepHttpClient(JianYanConstant.HTTP_BASE_URL04);
        mJianYanAsyncBepHttpClient02.post(map1, cancelLoginSubmitProcessor);
    }

    /**
     * Turns the CtAuth access token into signed JSON and hands it to the host app with code
     * 200300. Nothing is posted to the server here.
     */
    private void getMobileNum(int operator, String s) {
        String encryptData = null;
        try {
            // The plaintext is the token, an at sign, then reqKey, DES-encrypted with pubKey. For
            // token abc and reqKey k1 the input is abc@k1. If encryption throws, encryptData stays
            // null.
            encryptData = DES.encryptDES(s + "@" + reqKey, pubKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String timestamp = JyUniqueCodeUtil.getCurrentTime();
        String operator1 = String.valueOf(operator);
        String sdkVersion = "v1.5.5";
        String versionJY = "v1.2";
        // Signed the same way as submitCode: alphabetical keys from accessToken to version, then
        // appkey appended. The encrypted token, not the raw one, is what gets signed.
        String sign = MD5.md5("accessToken=" + encryptData + "&appid=" + appid + "&operator=" + operator1 + "&reqId=" + reqId + "&sdkVersion=" + sdkVersion + "&timestamp=" + timestamp + "&version=" + versionJY + "&appkey=" + appkey);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appid", appid);
            jsonObject.put("accessToken", encryptData);
            jsonObject.put("operator", operator1);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sdkVersion", sdkVersion);
            jsonObject.put("reqId", reqId);
            jsonObject.put("version", versionJY);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String dataJson = jsonObject.toString();

        // With no listener registered, the JSON is built and then dropped.
        if (JianYanRequireHandle.getOnlidelistener() != null) {
            JianYanRequireHandle.getOnlidelistener().OnRequire(200300, dataJson);
        }
    }

    /**
     * Shows the spinner and asks CtAuth for a token using the accessCode from the intent. Every
     * path through the callback ends in finish.
     */
    private void getPhoneCode() {
        jyloading.setVisibility(View.VISIBLE);
        // outTime is scaled by 1000, so the default of 5 becomes 5000.
        CtAuth.getInstance().requestLogin(accessCode, new CtSetting(0, 0, outTime * 1000), new ResultListener() {

            @Override
            public void onResult(String data) {
                try {
                    entity.setNumber("");
                    entity.setAccessCode("");
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt returns 0 for a missing result key, and 0 is the same value that
                    // selects the token branch.
                    int resultCode = jsonObject.optInt("result");
                    String message = jsonObject.optString("msg");
                    if (resultCode == 0) {
                        // getJSONObject throws JSONException when responseData is absent. That
                        // case lands in the catch block, which reports 100400 to the listener but
                        // posts no submitCode.
                        JSONObject paramObject = jsonObject.getJSONObject("responseData");
                        if (paramObject != null) {
                            String accessToken = paramObject.optString("accessToken");
                            if (!JyStringUtils.isEmpty(accessToken)) {
                                // The order matters. The listener gets the token JSON first, then
                                // the server is told of success with the raw token as message and
                                // status 1, and then the page closes.
                                getMobileNum(3, accessToken);
                                submitCode(resultCode, accessToken, 3, 1, reqId, String.valueOf(jsonObject));
                                finish();
                                Log.i("电信获取token：", "成功");
                            } else {
                                // 失败，返回原始json
                                if (JianYanRequireHandle.getOnlidelistener() != null) {
                                    // An empty token counts as a failure, and the unparsed CtAuth
                                    // reply goes to the listener as 100400.
                                    JianYanRequireHandle.getOnlidelistener().OnRequire(100400, data);
                                }
                                submitCode(resultCode, message, 3, 0, reqId, String.valueOf(jsonObject));
                                finish();
                                Log.i("电信获取token：", "失败，" + String.valueOf(jsonObject));
                            }
                        } else {
                            // 失败，返回原始json
                            if (JianYanRequireHandle.getOnlidelistener() != null) {
                                JianYanRequireHandle.getOnlidelistener().OnRequire(100400, data);
                            }
                            submitCode(resultCode, message, 3, 0, reqId, String.valueOf(jsonObject));
                            finish();
                            Log.i("电信获取token：", "失败，" + String.valueOf(jsonObject));
                        }
                    } else {
                        // 失败，返回原始json
                        if (JianYanRequireHandle.getOnlidelistener() != null) {
                            // A nonzero result code is passed unchanged into the server report,
                            // together with CtAuth's msg.
                            JianYanRequireHandle.getOnlidelistener().OnRequire(100400, data);
                        }
                        submitCode(resultCode, message, 3, 0, reqId, String.valueOf(jsonObject));
                        finish();
                        Log.i("电信获取token：", "失败，" + String.valueOf(jsonObject));
                    }
                } catch (JSONException e) {
                    // This path covers unparsable replies and a missing responseData. No server
                    // report is sent on it.
                    e.printStackTrace();
                    // 失败，返回原始json
                    if (JianYanRequireHandle.getOnlidelistener() != null) {
                        JianYanRequireHandle.getOnlidelistener().OnRequire(100400, data);
                    }
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here; repeats from a held key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The page finishes before the listener is notified, so the listener runs while the
            // page is already closing. Returning true stops the default back behaviour from
            // running as well.
            finish();
            if (JianYanRequireHandle.getOnlidelistener() != null) {
                JianYanRequireHandle.getOnlidelistener().OnRequire(100002, "电信免密认证取消");
            }
            cancelLoginSubmit(100002, "电信免密认证取消", 3, 1, reqId, "电信免密认证取消");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        init();
    }

    private void init() {
        setContentView(a.a(this, "layout", "jysdk_activity_onekey_login"));
        // String extras are null when absent; only outTime has a fallback.
        appid = getIntent().getStringExtra("appid");
        appkey = getIntent().getStringExtra("appkey");
        number = getIntent().getStringExtra("number");
        accessCode = getIntent().getStringExtra("accessCode");

        pubKey = getIntent().getStringExtra("pubKey");
        reqKey = getIntent().getStringExtra("reqKey");
        reqId = getIntent().getStringExtra("reqId");
        outTime = getIntent().getIntExtra("outTime", 5);
        tv_per_code = (TextView) findViewById(a.a(this, "id", "tv_per_code"));
        bt_one_key_login = (RelativeLayout) findViewById(a.a(this, "id", "bt_one_key_login"));
        jysdk_title_return_button = (Button) findViewById(a.a(this, "id", "jysdk_title_return_button"));
        jyloading = (ProgressBar) findViewById(a.a(this, "id", "loading"));
        tv_telecom_agreement = (TextView) findViewById(a.a(this, "id", "tv_telecom_agreement"));
        jy_checkbox = (CheckBox) findViewById(a.a(this, "id", "jy_checkbox"));

        // Entry to the page is reported with code 200 as soon as the views are bound, before any
        // user action.
        submitCode(200, "电信成功进入授权页", 3, 1, reqId, "电信成功进入授权页");
        Log.i("是否调起授权页：", "电信成功调起授权页");

        tv_telecom_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the agreement page through an explicit component in this app's own
                // package, so that activity must be declared in the app manifest.
                intent.setComponent(new ComponentName(JianYanOneKeyLoginActivity.this.context.getPackageName(), "com.ralvevan.jianyansdk.activity.JianYanWebViewActivity"));
                startActivity(intent);
            }
        });
        // The number is shown exactly as it was passed in the intent.
        tv_per_code.setText(number);
        initCustomerView(context);
        //一键登录
        bt_one_key_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token request runs only when the agreement box is checked; otherwise a toast
                // asks the user to check it.
                if (jy_checkbox.isChecked()) {
                    getPhoneCode();
                } else {
                    JyToastUtil.showToast(context, "请先勾选勾选服务及隐私协议");
                }
            }
        });
        //关闭
        jysdk_title_return_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Hides the spinner in case a token request is in flight, then closes, notifies
                // and reports the cancel in the same order as the back key.
                jyloading.setVisibility(View.GONE);
                finish();
                if (JianYanRequireHandle.getOnlidelistener() != null) {
                    JianYanRequireHandle.getOnlidelistener().OnRequire(100002, "电信免密认证取消");
                }
                cancelLoginSubmit(100002, "电信免密认证取消", 3, 1, reqId, "电信免密认证取消");
            }
        });
    }

    //添加自定义控件
    private void initCustomerView(Context mContext) {
        // Each registry key is a view id name, resolved with getIdentifier against this app's
        // package, so that id must exist in the inflated layout.
        HashMap<String, JianYanCustomInterface> map = JianYanRegistListener.getInstance().get();
        for (final String key : map.keySet()) {
            View customView = findViewById(getResources().getIdentifier(key, "id", getPackageName()));
            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The registered handler receives the context that was passed into this
                    // method.
                    map.get(key).onClick(mContext);
                    //授权页关闭按钮点击事件处理。开发者可根据字段自己增加判断条件
                    if (key.startsWith("jysdk_authority_finish")) {
                        finish();
                    }
                }
            });
        }
    }
}
