/*
 * Drives a phone-number one-key login through three carrier SDKs, labelled CMCC, CUCC and CTCC,
 * from one shared singleton. init posts an MD5-signed request for the carrier credentials, stores
 * them, maps the SIM's MNC to a carrier and starts the SDKs, then reports through InitSDKListener.
 * jyLoginPre runs the chosen carrier's pre-fetch and reports through JyLoginPreListener;
 * getPhoneCode runs the login and reports through OneKeyLoginListener. For CMCC and CUCC, a won
 * token is DES-encrypted and signed into a JSON result; for CTCC, an activity is started. init's
 * config response must arrive first, since every later step reads the credentials, pubKey and
 * reqKey it stores.
 */
package com.ralvevan.jianyansdk.manager;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.ralvevan.jianyansdk.callback.JianYanOnRequireRefreshCallBack;
import com.ralvevan.jianyansdk.callback.JianYanRequireHandle;
import com.ralvevan.jianyansdk.entity.JianYanEntity;
import com.ralvevan.jianyansdk.https.JianYanAsyncBepHttpClient;
import com.ralvevan.jianyansdk.https.JianYanHttpProcessor;
import com.ralvevan.jianyansdk.https.JianYanNetParams;
import com.ralvevan.jianyansdk.utils.DES;
import com.ralvevan.jianyansdk.utils.JyActivityUtils;
import com.ralvevan.jianyansdk.utils.JyNetworkMgr;
import com.ralvevan.jianyansdk.utils.JyStringUtils;
import com.ralvevan.jianyansdk.utils.JySysMgr;
import com.ralvevan.jianyansdk.utils.JyUniqueCodeUtil;
import com.ralvevan.jianyansdk.utils.MD5;
import com.sdk.base.api.CallBack;
import com.sdk.base.api.UiOauthListener;
import com.sdk.base.framework.bean.OauthResultMode;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.handler.UiHandler;
import com.sdk.mobile.manager.login.UiConfig;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all login state in instance fields shared by the init, pre-fetch and login flows, so a
 * second call of the same flow overwrites the listener, context, request id and timeout that a
 * pending callback will read.
 */
public class JianYanOneKeyLoginManager {
    /**
     * Set once by getInstance and returned to every caller after that.
     */
    private static JianYanOneKeyLoginManager instance = null;
    /**
     * Context from init, used to start the SDKs and to open the auth page after a CTCC pre-fetch
     * retry.
     */
    private Context context;
    /**
     * Context from getPhoneCode, read by the login path to check the SIM and network and to choose
     * the carrier.
     */
    private Context nContext;
    /**
     * Context from jyLoginPre, read by the pre-fetch path and by the lazy CMCC helper setup.
     */
    private Context mContext;
    /**
     * Pre-fetch listener; carrier callbacks read this field when they fire, not when the request
     * was made.
     */
    private JyLoginPreListener kListener;
    /**
     * Init listener; init and setOnInitSDKListener replace it.
     */
    private InitSDKListener nListener;
    /**
     * Login listener; getPhoneCode and setOnOneKeyLoginListener replace it.
     */
    private OneKeyLoginListener mListener;
    /**
     * Built on each getPhoneCode call; its callback forwards results to mListener.
     */
    private JianYanRequireHandle requireHandle;
    /**
     * Caller credentials from init; they go into the config request and into every signed submit,
     * where appkey appears only inside the signed string.
     */
    private String appId, appkey;
    private String cmccAppid, cmccAppkey;
    private String cuccAppid, cuccAppkey;
    private String ctccAppid, ctccAppkey;
    /**
     * Filled from the config response; used as the DES key in getMobileNum and passed to the CTCC
     * auth activity.
     */
    private String pubKey;
    /**
     * Filled from the config response; appended to tokens before encryption and included in every
     * submit.
     */
    private String reqKey;
    private long cmccOutTime, ctccOutTime;
    private String sdkVersion;
    private boolean isNewSdk;
    /**
     * CTCC pre-fetch lifetime from the last CTCC response; it is multiplied by 1000 wherever it is
     * used.
     */
    private int expiredTime;
    /**
     * Holds the last CTCC pre-fetch number, access code and timestamp; ctccPreCode writes it and
     * telecomOneKeyLogin reads it to skip a second pre-fetch.
     */
    private JianYanEntity entity = new JianYanEntity();
    /**
     * Holds "CMCC", "CUCC", "CTCC" or the unsupported-carrier text, set by getOperator and the two
     * chooser methods.
     */
    private String operatorName;
    /**
     * The CUCC UI handle from the last CUCC auth callback; getMobileNum uses it to close the CUCC
     * page.
     */
    private UiHandler cuccHandler;
    /**
     * The last CMCC login token.
     */
    private String mAccessToken;
    /**
     * The CMCC helper, created in initOperatorSDK or lazily by the CMCC methods if it is still
     * null.
     */
    private AuthnHelper mAuthnHelper;

    /**
     * reqId01 belongs to the pre-fetch request and reqId02 to the login request; each is sent with
     * that flow's server submits.
     */
    private String reqId01, reqId02;
    /**
     * Timestamp strings from the CTCC and CUCC pre-fetch successes.
     */
    private String timestamp_01, timestamp_04;
    /**
     * outTime01 is the pre-fetch timeout and outTime02 the login timeout; the CTCC login retry
     * uses outTime01.
     */
    private int outTime01, outTime02;

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static JianYanOneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (JianYanOneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new JianYanOneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * sdk初始化
     */
    public void init(Context context, String appId, String appkey, InitSDKListener nListener) {
        // Stores the credentials and listener before the network check, so getOperatorInfo and its
        // callback can read them.
        this.context = context;
        this.appId = appId;
        this.appkey = appkey;
        this.nListener = nListener;
        // Without a connection, init reports 100201 at once and no config request is made.
        boolean isNetConnect = JyNetworkMgr.isConnectedByState(context);
        // 判断网络状态
        if (isNetConnect) {
            // 从服务器获取运营商的AppId, AppKey和公钥
            getOperatorInfo(1);
        } else if (this.nListener != null) {
            this.nListener.initSDK(100201, "无网络连接，初始化失败", "", "", false);
        }
    }

    /**
     * 从服务器获取运营商的AppId, AppKey和公钥
     */
    private void getOperatorInfo(int isResult) {
        // 精确到毫秒的时间戳
        String timeStamp = JyUniqueCodeUtil.getCurrentTime();
        // The signed string lists the parameters in alphabetical key order and adds appkey at the
        // end; its MD5 is sent as sign, but appkey itself is never sent.
        String str = "appid=" + appId + "&isResult=" + isResult + "&sdkVersion=v1.5.5&timestamp=" + timeStamp + "&version=v1.2&appkey=" + appkey;
        String sign = MD5.md5(str);

        // The parameter map is built only when appId, appkey and the timestamp are all non-empty;
        // otherwise it stays null and is still passed to post below.
        Map map = null;
        if (!JyStringUtils.isEmpty(appId) && !JyStringUtils.isEmpty(appkey) && !JyStringUtils.isEmpty(timeStamp)) {
            map = JianYanNetParams.getInstance()
                    .initJianYanSDK(appId, isResult,
                            timeStamp, "v1.5.5", sign, "v1.2");
        }
        // isResult is always 1 from init; the response goes to configProcessor.
        JianYanAsyncBepHttpClient http = new JianYanAsyncBepHttpClient("https://api.onekey-login.example/api/config");
        http.post(map, configProcessor);
    }

    /**
     * 获取到运营商配置，存配置信息，并调用初始化SDK方法
     */
    JianYanHttpProcessor configProcessor = new JianYanHttpProcessor() {
        @Override
        public void onFailure(String str) {
            // Network-level failure is reported as 100301 with the client's message, unlike the
            // 100201 used for bad responses.
            if (nListener != null) {
                nListener.initSDK(100301, str, "", "", false);
            }
        }

        @Override
        public void onSuccess(String response) {
            // Each outcome below reports at most once: a non-1 code, missing data or empty
            // credentials gives 100201; a full config goes on to carrier detection.
            try {
                if (!JyStringUtils.isEmpty(response)) {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // Only code 1 is success; any other code sends the raw response text as the
                    // message.
                    if (code != 1) {
                        if (nListener == null) {
                            return;
                        }
                        nListener.initSDK(100201, response, "", "", false);
                        return;
                    }
                    // getJSONObject throws JSONException when "data" is missing or is not an
                    // object, and the catch below reports that as 100201.
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    if (dataObject == null) {
                        if (nListener == null) {
                            return;
                        }
                        nListener.initSDK(100201, response, "", "", false);
                        return;
                    }
                    // optString gives an empty string for a missing key, so the check below
                    // catches absent fields as well as empty ones.
                    cmccAppid = dataObject.optString("cmccId");
                    cmccAppkey = dataObject.optString("cmccKey");
                    cuccAppid = dataObject.optString("cuccId");
                    cuccAppkey = dataObject.optString("cuccKey");
                    ctccAppid = dataObject.optString("ctccId");
                    ctccAppkey = dataObject.optString("ctccKey");
                    pubKey = dataObject.optString("pubKey");
                    reqKey = dataObject.optString("reqKey");
                    // optInt gives 0 for a missing or non-numeric value; the int is widened into
                    // the long fields.
                    cmccOutTime = dataObject.optInt("cmccOutTime");
                    ctccOutTime = dataObject.optInt("ctccOutTime");
                    sdkVersion = dataObject.optString("sdkVersion");
                    isNewSdk = dataObject.optBoolean("isNewSdk");
                    // All six carrier ids and keys and pubKey must be present, even though only
                    // one carrier is used on the device; reqKey, the timeouts and sdkVersion are
                    // not checked.
                    if (JyStringUtils.isEmpty(cmccAppid) || JyStringUtils.isEmpty(cmccAppkey) || JyStringUtils.isEmpty(ctccAppid) || JyStringUtils.isEmpty(ctccAppkey) || JyStringUtils.isEmpty(cuccAppid) || JyStringUtils.isEmpty(cuccAppkey) || JyStringUtils.isEmpty(pubKey)) {
                        if (nListener == null) {
                            return;
                        }
                        nListener.initSDK(100201, "运营商配置信息获取失败", "", "", false);
                        return;
                    }
                    // Carrier detection happens only after a complete config, because
                    // initOperatorSDK hands the stored credentials to the SDKs.
                    getOperator();
                } else {
                    if (nListener == null) {
                        return;
                    }
                    nListener.initSDK(100201, "运营商配置信息获取失败", "", "", false);
                }
            } catch (JSONException e) {
                // A malformed response body ends here and is reported as 100201 with the exception
                // text.
                e.printStackTrace();
                if (nListener != null) {
                    nListener.initSDK(100201, e.toString(), "", "", false);
                }
            }
        }
    };

    /**
     * 获取运营商：中国移动CMCC、中国联通CUCC、中国电信CTCC
     */
    private void getOperator() {
        String operator = "";
        String ProvidersName = JySysMgr.getMNC(context);
        // MNC groups: 46000/46002/46004/46007 map to CMCC, 46001/46006/46009 to CUCC and
        // 46003/46005/46011 to CTCC; for example 46006 gives "CUCC", and 46020 falls to the
        // unsupported branch.
        if (ProvidersName.equals("46000") || ProvidersName.equals("46002") || ProvidersName.equals("46004") || ProvidersName.equals("46007")) {
            operator = "CMCC";
        } else if (ProvidersName.equals("46001") || ProvidersName.equals("46006") || ProvidersName.equals("46009")) {
            operator = "CUCC";
        } else if (ProvidersName.equals("46003") || ProvidersName.equals("46005") || ProvidersName.equals("46011")) {
            operator = "CTCC";
        } else {
            operator = "不支持的运营商类型";
        }
        // Stored before branching, so the unsupported text is kept even when init fails.
        operatorName = operator;
        if (operator.equals("不支持的运营商类型")) {
            if (nListener != null) {
                // The unsupported case still passes the built-in version and the server's
                // sdkVersion and isNewSdk, so the caller can read them.
                nListener.initSDK(102104, "不支持的运营商类型", "v1.5.5", sdkVersion, isNewSdk);
            }
        } else {
            initOperatorSDK();
        }
    }

    /**
     * 初始化三大运营商的SDK
     */
    private void initOperatorSDK() {
        // All three SDKs are started no matter which carrier was detected; the CMCC helper has SMS
        // auth switched off.
        AuthnHelper.setDebugMode(true);
        mAuthnHelper = AuthnHelper.getInstance(context);
        mAuthnHelper.SMSAuthOn(false);

        // The CTCC SDK is started with a null fourth argument.
        if(!JyStringUtils.isEmpty(ctccAppid) && !JyStringUtils.isEmpty(ctccAppkey)) {
            CtAuth.getInstance().init(context, ctccAppid, ctccAppkey, null);
        }

        SDKManager.setDebug(true);
        // The CUCC SDK is started through the static SDKManager with the CUCC credentials.
        SDKManager.init(context, cuccAppid, cuccAppkey);

        // new Handler() binds to the calling thread's looper; 100100 is reported 100 ms later
        // without checking any result from the three SDK starts.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (nListener != null) {
                    nListener.initSDK(100100, "SDK初始化完成", "v1.5.5", sdkVersion, isNewSdk);
                }
            }
        }, 100);
    }

    /**
     * 一键登录取号
     */
    public void getPhoneCode(Context context, String reqId, int outTime, OneKeyLoginListener mListener) {
        this.mListener = mListener;
        this.reqId02 = reqId;
        this.outTime02 = outTime;
        this.nContext = context;
        // A timeout of zero or less becomes 5: for example -2 gives 5 and 7 stays 7.
        this.outTime02 = JyStringUtils.isEmpty(String.valueOf(outTime02)) ? 5 : outTime02 <= 0 ? 5 : outTime02;
        String deviceName = Build.MANUFACTURER;
        // Checks run in order — SIM, then mobile data, then OPPO with WiFi — and the first one
        // that fails reports 100501, 100401 or 100601 and stops the login.
        if (JyNetworkMgr.hasSimCard(nContext)) {
            boolean isOpenNetwork = JyNetworkMgr.getMobileDataState(nContext, null);
            if (isOpenNetwork) {
                // On an OPPO device with both WiFi and mobile data on, the login is refused with
                // 100601 instead of going to a carrier.
                if (deviceName.equals("OPPO") && JyNetworkMgr.isWifiByType(nContext)) {
                    if (this.mListener != null) {
                        this.mListener.getPhoneCode(100601, "机型OPPO，网络状态：WiFi+数据流量双开");
                    }
                } else {
                    // Only this branch reaches a carrier SDK; every failure branch above calls the
                    // listener right away.
                    chooseOperator();
                }
            } else {
                if (this.mListener != null) {
                    this.mListener.getPhoneCode(100401, "请打开数据网络");
                }
            }
        } else {
            if (this.mListener != null) {
                this.mListener.getPhoneCode(100501, "未检测到SIM卡");
            }
        }
        //初始化监听对象
        requireHandle = new JianYanRequireHandle(new JianYanOnRequireRefreshCallBack() {
            // Reads mListener when a result arrives, so it follows a listener set later through
            // setOnOneKeyLoginListener.
            @Override
            public void OnRequire(int resultCode, String exception) {
                if (JianYanOneKeyLoginManager.this.mListener != null) {
                    JianYanOneKeyLoginManager.this.mListener.getPhoneCode(resultCode, exception);
                }
            }
        });
    }


    /**
     * 选择运营商并取号
     */
    private void chooseOperator() {
        // Uses the same MNC groups as getOperator, but reads them from nContext and routes to the
        // three login methods.
        String ProvidersName = JySysMgr.getMNC(this.nContext);
        if (ProvidersName.equals("46000") || ProvidersName.equals("46002") || ProvidersName.equals("46004") || ProvidersName.equals("46007")) {
            mobileOneKeyLogin();
        } else if (ProvidersName.equals("46001") || ProvidersName.equals("46006") || ProvidersName.equals("46009")) {
            unicomOneKeyLogin();
        } else if (ProvidersName.equals("46003") || ProvidersName.equals("46005") || ProvidersName.equals("46011")) {
            telecomOneKeyLogin();
        } else {
            // Overwrites operatorName and reports 102104 through the login listener.
            operatorName = "不支持的运营商类型";
            if (mListener != null) {
                this.mListener.getPhoneCode(102104, "不支持的运营商类型");
            }
        }
    }

    /**
     * 选择运营商并预取号
     */
    private void chooseOperator_preLogin() {
        // Same MNC groups, read from mContext, routed to the pre-fetch methods; unknown carriers
        // get 102104 with an empty time and 0 expiry.
        String ProvidersName = JySysMgr.getMNC(this.mContext);
        if (ProvidersName.equals("46000") || ProvidersName.equals("46002") || ProvidersName.equals("46004") || ProvidersName.equals("46007")) {
            cmccPreCode();
        } else if (ProvidersName.equals("46001") || ProvidersName.equals("46006") || ProvidersName.equals("46009")) {
            cuccPreCode();
        } else if (ProvidersName.equals("46003") || ProvidersName.equals("46005") || ProvidersName.equals("46011")) {
            ctccPreCode();
        } else {
            operatorName = "不支持的运营商类型";
            if (kListener != null) {
                this.kListener.loginPre(102104, "", 0, "不支持的运营商类型：未知运营商");
            }
        }
    }

    /**
     * =============================================移动SDK操作Start=============================================
     */
    /**
     * 移动网关鉴权登录接口
     */
    private void mobileOneKeyLogin() {
        // Creates the helper from mContext when init never reached initOperatorSDK.
        if (mAuthnHelper == null) {
            AuthnHelper.setDebugMode(true);
            mAuthnHelper = AuthnHelper.getInstance(mContext);//初始化
            mAuthnHelper.SMSAuthOn(false);
        }
        //调用授权登录接口
        mAuthnHelper.loginAuth(cmccAppid, cmccAppkey, new TokenListener() {
            // The JSON is handled only when it is non-null; a null JSON reports nothing to the
            // listener and nothing to the server.
            @Override
            public void onGetTokenComplete(int code, JSONObject json) {
                if (null != json) {
                    int resultCode = json.optInt("resultCode");
                    String resultMsg = "";
                    // The message is the first non-empty value of desc, resultString or
                    // resultDesc, and otherwise empty.
                    if (!JyStringUtils.isEmpty(json.optString("desc"))) {
                        resultMsg = json.optString("desc");
                    } else if (!JyStringUtils.isEmpty(json.optString("resultString"))) {
                        resultMsg = json.optString("resultString");
                    } else if (!JyStringUtils.isEmpty(json.optString("resultDesc"))) {
                        resultMsg = json.optString("resultDesc");
                    } else {
                        resultMsg = "";
                    }
                    // The CMCC auth page is closed before any branch, so it closes on success,
                    // cancel and failure alike.
                    mAuthnHelper.quitAuthActivity();
                    // Success needs both a token key and resultCode 103000; a 103000 without a
                    // token falls to the failure branch.
                    if ((json.has("token")) && resultCode == 103000) {
                        mAccessToken = json.optString("token");
                        // The caller gets the 200300 result through getMobileNum before the
                        // success submit is posted; the token itself is sent as the submit
                        // message.
                        getMobileNum(1, mAccessToken);
                        submitCode(resultCode, mAccessToken, 1, 1, reqId02, json.toString());
                        Log.i("移动获取token====", "成功");
                    } else if (resultCode == 200020) {
                        if (mListener != null) {
                            mListener.getPhoneCode(100001, "移动取消登录");
                        }
                        cancelLoginSubmit(resultCode, resultMsg, 1, 0, reqId02, json.toString());
                        Log.i("移动获取token====", "取消登录");
                    } else {
                        // Any other code reports 100500 and submits with status 0 and the chosen
                        // message.
                        if (mListener != null) {
                            mListener.getPhoneCode(100500, "移动获取token失败");
                        }
                        submitCode(resultCode, resultMsg, 1, 0, reqId02, json.toString());
                        Log.i("移动获取token====", json.toString());
                    }
                }
            }
        });
    }

    /**
     * 移动网关鉴权预登录接口
     */
    private void cmccPreCode() {
        // Lazy helper setup, the same as in mobileOneKeyLogin, for a pre-fetch without init.
        if (mAuthnHelper == null) {
            AuthnHelper.setDebugMode(true);
            mAuthnHelper = AuthnHelper.getInstance(mContext);//初始化
            mAuthnHelper.SMSAuthOn(false);
        }
        // outTime01 is in seconds and the SDK gets milliseconds: the default 8 becomes 8000.
        mAuthnHelper.getPhoneInfo(cmccAppid, cmccAppkey, outTime01 * 1000, new TokenListener() {
            @Override
            public void onGetTokenComplete(int code, JSONObject json) {
                if (null != json) {
                    int resultCode = json.optInt("resultCode");
                    String resultMsg = "";
                    if (!JyStringUtils.isEmpty(json.optString("desc"))) {
                        resultMsg = json.optString("desc");
                    } else if (!JyStringUtils.isEmpty(json.optString("resultString"))) {
                        resultMsg = json.optString("resultString");
                    } else if (!JyStringUtils.isEmpty(json.optString("resultDesc"))) {
                        resultMsg = json.optString("resultDesc");
                    } else {
                        resultMsg = "";
                    }
                    // 103000 is the only success code here; the JSON's token key is not read by
                    // the pre-fetch.
                    if (resultCode == 103000) {
                        // The time string comes from getAddTimeStamp(1800000), while the expiry
                        // passed with it is the fixed 300.
                        String currentTime = JyUniqueCodeUtil.getAddTimeStamp(1800000);
                        if (JianYanOneKeyLoginManager.this.kListener != null) {
                            JianYanOneKeyLoginManager.this.kListener.loginPre(100800, currentTime, 300, "移动预取号成功");
                        }
                        // Pre-fetch results go to operatorPreGetSubmit with operator 1 and
                        // reqId01.
                        submitPreCode(resultCode, resultMsg, 1, 1, reqId01, json.toString());
                        Log.i("移动预取号====", "成功");
                    } else {
                        if (JianYanOneKeyLoginManager.this.kListener != null) {
                            JianYanOneKeyLoginManager.this.kListener.loginPre(100801, "", 0, "移动预取号失败");
                        }
                        submitPreCode(resultCode, resultMsg, 1, 0, reqId01, json.toString());
                        Log.i("移动预取号失败====", json.toString());
                    }
                }
            }
        });
    }
    /**
     * =============================================移动SDK操作END=============================================
     */


    /**
     * =============================================电信SDK操作Start=============================================
     */
    private void telecomOneKeyLogin() {
        // Reads the values ctccPreCode stored; a missing timestamp is replaced with the current
        // time.
        String ctccTime = entity.getCtcc_timestamp();
        if (JyStringUtils.isEmpty(ctccTime)) {
            ctccTime = JyUniqueCodeUtil.getCurrentTime();
        }
        String ctccNumber = entity.getNumber();
        if (JyStringUtils.isEmpty(ctccNumber)) {
            ctccNumber = "";
        }
        String ctccAccessCode = entity.getAccessCode();
        if (JyStringUtils.isEmpty(ctccAccessCode)) {
            ctccAccessCode = "";
        }
        // 预取号结果未失效时直接调起授权页，否则重新预取号
        boolean isSmall = JyUniqueCodeUtil.isSmall(ctccTime);
        // The stored pre-fetch is reused only when isSmall accepts its timestamp and both the
        // number and the access code are non-empty.
        if (isSmall && !JyStringUtils.isEmpty(ctccNumber) && !JyStringUtils.isEmpty(ctccAccessCode)) {
            Log.i("电信预取号成功且未失效：", "调起授权页");
            // The auth activity gets the stored number and access code with pubKey, reqKey,
            // reqId02 and outTime02; the login listener is not called on this path.
            JyActivityUtils.startShanYanOneKeyActivity(nContext, appId, appkey, ctccAccessCode, ctccNumber, pubKey, reqKey, reqId02, outTime02);
        } else {
            Log.i("电信预取号失败或者失效：", "重新调用预取号");
            // The retry timeout is outTime01, which only jyLoginPre sets; before any pre-fetch
            // call it is 0.
            CtSetting setting = new CtSetting(0, 0, outTime01 * 1000);
            CtAuth.getInstance().requestPreLogin(setting, new ResultListener() {
                @Override
                public void onResult(String result) {
                    try {
                        if (!JyStringUtils.isEmpty(result)) {
                            JSONObject jsonObject = new JSONObject(result);
                            // CTCC reports success as result 0; resultMsg comes from the "msg"
                            // field.
                            int resultCode = jsonObject.optInt("result");
                            String resultMsg = jsonObject.optString("msg");
                            if (resultCode == 0) {
                                // A missing data object throws JSONException here, which the catch
                                // at the end handles.
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                if (dataObject != null) {
                                    String number = dataObject.optString("number");
                                    String accessCode = dataObject.optString("accessCode");
                                    // The retry's number and access code are used directly and are
                                    // not written back to entity.
                                    expiredTime = dataObject.optInt("expiredTime");

                                    JyUniqueCodeUtil.getAddTimeStamp(expiredTime * 1000 - 300500);

                                    // Empty number or access code counts as failure: the login
                                    // listener gets 100801 and the event is submitted as a
                                    // pre-fetch with status 0.
                                    if (JyStringUtils.isEmpty(number) || JyStringUtils.isEmpty(accessCode)) {
                                        Log.i("电信重新预取号失败：", jsonObject.toString());
                                        if (mListener != null) {
                                            mListener.getPhoneCode(100801, "电信再次预取号失败");
                                        }
                                        submitPreCode(resultCode, resultMsg, 3, 0, reqId01, jsonObject.toString());
                                        return;
                                    } else {
                                        Log.i("电信重新预取号成功：", "调起授权页");
                                        // On success the access code, not resultMsg, is sent as
                                        // the submit message.
                                        submitPreCode(resultCode, accessCode, 3, 1, reqId01, jsonObject.toString());
                                        // This path opens the activity with the init context,
                                        // while the cached path above uses nContext.
                                        JyActivityUtils.startShanYanOneKeyActivity(context, appId, appkey, accessCode, number, pubKey, reqKey, reqId02, outTime02);
                                    }
                                } else {
                                    Log.i("电信重新预取号失败：", jsonObject.toString());
                                    if (mListener != null) {
                                        mListener.getPhoneCode(100801, "电信再次预取号失败");
                                    }
                                    submitPreCode(resultCode, resultMsg, 3, 0, reqId01, jsonObject.toString());
                                }
                            } else {
                                Log.i("电信重新预取号失败：", jsonObject.toString());
                                if (mListener != null) {
                                    mListener.getPhoneCode(100801, "电信再次预取号失败");
                                }
                                submitPreCode(resultCode, resultMsg, 3, 0, reqId01, jsonObject.toString());
                            }
                        }
                    } catch (JSONException e) {
                        // A JSON parse failure is only printed; neither the listener nor the
                        // server hears about it, and an empty result is dropped the same way.
                        e.printStackTrace();

                    }
                }
            });
        }
    }


    /**
     * 电信预取号
     */
    private void ctccPreCode() {
        // Pre-fetch timeout in milliseconds: outTime01 of 8 gives 8000.
        CtSetting setting = new CtSetting(0, 0, outTime01 * 1000);

        CtAuth.getInstance().requestPreLogin(setting, new ResultListener() {
            @Override
            public void onResult(String result) {
                try {
                    if (!JyStringUtils.isEmpty(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        int resultCode = jsonObject.optInt("result");
                        String resultMsg = jsonObject.optString("msg");
                        if (resultCode == 0) {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            if (dataObject != null) {
                                String number = dataObject.optString("number");
                                String accessCode = dataObject.optString("accessCode");
                                // expiredTime is kept in the field; the time strings below derive
                                // from it.
                                expiredTime = dataObject.optInt("expiredTime");

                                // Example: an expiredTime of 3600 gives 3600000 - 300500 =
                                // 3299500, passed to getAddTimeStamp and stored as the entity's
                                // timestamp on success.
                                int time = expiredTime * 1000 - 300500;
                                String currentTime = JyUniqueCodeUtil.getAddTimeStamp(time);
                                int loginTime = expiredTime * 1000;
                                // timestamp_01 gets the full lifetime, 3600000 for the example
                                // above, without the 300500 subtraction.
                                timestamp_01 = JyUniqueCodeUtil.getAddTimeStamp(loginTime);

                                // Each failure branch clears the entity's three values, so
                                // telecomOneKeyLogin will not reuse an earlier pre-fetch.
                                if (JyStringUtils.isEmpty(number) || JyStringUtils.isEmpty(accessCode)) {
                                    entity.setCtcc_timestamp("");
                                    entity.setNumber("");
                                    entity.setAccessCode("");
                                    Log.i("电信预取号失败：", jsonObject.toString());
                                    if (kListener != null) {
                                        kListener.loginPre(100801, "", 0, "电信预取号失败");
                                    }
                                    submitPreCode(resultCode, resultMsg, 3, 0, reqId01, jsonObject.toString());
                                    return;
                                } else {
                                    // Stores the values telecomOneKeyLogin reads, then reports
                                    // 100800 with the shortened time string and the raw
                                    // expiredTime.
                                    entity.setCtcc_timestamp(currentTime);
                                    entity.setNumber(number);
                                    entity.setAccessCode(accessCode);
                                    Log.i("电信预取号成功===", "电信预取号成功");
                                    if (kListener != null) {
                                        kListener.loginPre(100800, currentTime, expiredTime, "电信预取号成功");
                                    }
                                    submitPreCode(resultCode, accessCode, 3, 1, reqId01, jsonObject.toString());
                                }
                            } else {
                                entity.setCtcc_timestamp("");
                                entity.setNumber("");
                                entity.setAccessCode("");
                                Log.i("电信预取号失败：", jsonObject.toString());
                                if (kListener != null) {
                                    kListener.loginPre(100801, "", 0, "电信预取号失败");
                                }
                                submitPreCode(resultCode, resultMsg, 3, 0, reqId01, jsonObject.toString());
                            }
                        } else {
                            // A non-zero result clears the entity the same way as an empty number
                            // or access code.
                            entity.setCtcc_timestamp("");
                            entity.setNumber("");
                            entity.setAccessCode("");
                            Log.i("电信预取号失败：", jsonObject.toString());
                            if (kListener != null) {
                                kListener.loginPre(100801, "", 0, "电信预取号失败");
                            }
                            submitPreCode(resultCode, resultMsg, 3, 0, reqId01, jsonObject.toString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });


    }
    /**
     * =============================================电信SDK操作END=============================================
     */


    /**
     * =============================================联通SDK操作Start=============================================
     */
    private void unicomOneKeyLogin() {
        //初始化配置对象
        UiConfig config = new UiConfig();
        //设置沉浸式状态栏
        config.setAdapterSystemBar(true);
        // The loading view is hidden and the starting message is set; the protocol checkbox is
        // shown.
        config.setShowLoading(false);
        config.setStarMessage("正在登陆...");
        //设置显示协议勾选框
        config.setShowProtocolBox(true);

        // outTime02 is passed as given, without the seconds-to-milliseconds scaling the CMCC and
        // CTCC calls use.
        UiOauthManager.getInstance(nContext).openActivity(config, outTime02, new UiOauthListener() {
            /**
             * 授权失败回调
             */
            @Override
            public void onFailed(OauthResultMode oauthResultMode, UiHandler handler) {
                // The handle is saved on failure as well as success, so getMobileNum always has
                // the latest one.
                cuccHandler = handler;
                Log.i("联通获取token==========", "失败");
                // When the result object exists, its text goes to the caller with 100300, and its
                // status and message go to the submit.
                if (oauthResultMode != null && oauthResultMode.getObject() != null) {
                    String onFailedCallBack = oauthResultMode.getObject().toString();
                    if (mListener != null) {
                        mListener.getPhoneCode(100300, onFailedCallBack);
                    }
                    // CUCC events use operator 2 with reqId02 on the login submit endpoint.
                    submitCode(oauthResultMode.getStatus(), oauthResultMode.getMsg(), 2, 0, reqId02, onFailedCallBack);
                    Log.i("联通获取token===", oauthResultMode.getMsg());
                } else {
                    if (mListener != null) {
                        mListener.getPhoneCode(100300, "联通获取token失败");
                    }
                    submitCode(1, "联通获取token失败", 2, 0, reqId02, "联通获取token失败");
                    Log.i("联通获取token===", "失败");
                }
            }

            /**
             * 授权成功回调
             */
            @Override
            public void onSuccess(OauthResultMode oauthResultMode, UiHandler handler) {
                // Saved before any branch so getMobileNum can close the CUCC page on the success
                // path.
                cuccHandler = handler;

                if (oauthResultMode != null && oauthResultMode.getObject() != null) {
                    // getCode decides success, while getStatus is only used as the submit's
                    // resultCode on failure.
                    int resultCode = oauthResultMode.getCode();
                    String resultMsg = oauthResultMode.getMsg();
                    int serverStatus = oauthResultMode.getStatus();
                    String onSuccessCallBack = oauthResultMode.getObject().toString();
                    // Only code 0 is treated as a won login; any other code reports 100300 with
                    // the raw object text.
                    if (resultCode == 0) {
                        try {
                            JSONObject object = new JSONObject(onSuccessCallBack);
                            String accessCode = object.optString("accessCode");
                            // accessCode 后拼接 &6 再使用
                            String unicomAccessCode = accessCode + "&6";
                            // The "&6" suffix is appended before encryption: an accessCode of
                            // "abc" is sent as "abc&6", and that same string is the submit
                            // message.
                            getMobileNum(2, unicomAccessCode);
                            submitCode(resultCode, unicomAccessCode, 2, 1, reqId02, onSuccessCallBack);
                            Log.i("联通获取token===", "成功");
                        } catch (JSONException e) {
                            // If the success JSON cannot be parsed, nothing reaches the listener
                            // or the server.
                            e.printStackTrace();
                        }
                    } else {
                        if (mListener != null) {
                            mListener.getPhoneCode(100300, onSuccessCallBack);
                        }
                        submitCode(serverStatus, resultMsg, 2, 0, reqId02, onSuccessCallBack);
                        Log.i("联通获取token===", onSuccessCallBack);
                    }
                } else {
                    if (mListener != null) {
                        mListener.getPhoneCode(100300, "oauthResultMode为null");
                    }
                    // With no result object, status 1 and a fixed text are submitted, and the
                    // caller gets 100300.
                    submitCode(1, "oauthResultMode为null", 2, 0, reqId02, "oauthResultMode为null");
                    Log.i("联通获取token===", "失败");
                }
            }
        });
    }


    /**
     * 联通预取号
     */
    private void cuccPreCode() {
        // The pre-fetch gets the manager from mContext.
        UiOauthManager oauthManager = UiOauthManager.getInstance(mContext);
        // outTime01 is passed in seconds here, whereas the CMCC and CTCC pre-fetches multiply it
        // by 1000.
        oauthManager.login(outTime01, new CallBack() {
            @Override
            public void onFailed(int type, int code, String response) {
                if (kListener != null) {
                    kListener.loginPre(100801, "", 0, "联通预取号失败");
                }
                submitPreCode(code, response, 2, 0, reqId01, response);
                Log.i("联通预取号失败===", response);
            }

            @Override
            public void onSuccess(int type, String secretInfo, int code, Object response, String response2) {
                Log.i("联通预取号成功", "成功");
                // Type 0 is the only success; any other type reports 100801 and submits secretInfo
                // as both message and remark.
                if (type == 0) {
                    // The reported time comes from getAddTimeStamp(1499500) with expiry 1800,
                    // while timestamp_04 uses 1800000.
                    String currentTime = JyUniqueCodeUtil.getAddTimeStamp(1499500);
                    int loginTime2 = 1800000;
                    timestamp_04 = JyUniqueCodeUtil.getAddTimeStamp(loginTime2);
                    if (kListener != null) {
                        kListener.loginPre(100800, currentTime, 1800, "联通预取号成功");
                    }
                    // The success submit carries response2 as the message and a fixed remark, not
                    // the SDK's raw response.
                    submitPreCode(code, response2, 2, 1, reqId01, "联通预取号成功");
                    Log.i("联通预取号成功===", "联通预取号成功");
                } else {
                    if (kListener != null) {
                        kListener.loginPre(100801, "", 0, "联通预取号失败");
                    }
                    // Failure submits the SDK code with secretInfo.
                    submitPreCode(code, secretInfo, 2, 0, reqId01, secretInfo);
                    Log.i("联通预取号失败===", secretInfo);
                }
            }
        });
    }
    /**
     * =============================================联通SDK操作END=============================================
     */


    /**
     * 加密取到的token，签名后回调给调用方
     *
     * @param stepId     运营商标志，1：移动、2：联通
     * @param token      运营商SDK返回的AccessToken
     */
    private void getMobileNum(final int stepId, String token) {
        // If encryption throws, the variable stays null and the string concatenation below writes
        // it as the text "null".
        String accessTokenEncrypt = null;
        try {
            // The plain text is the token, an "@" and reqKey, encrypted with pubKey as the key.
            accessTokenEncrypt = DES.encryptDES(token + "@" + reqKey, pubKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //当前精确到毫秒时间戳
        String timeStamp = JyUniqueCodeUtil.getCurrentTime();
        //签名
        String str = "accessToken=" + accessTokenEncrypt + "&appid=" + appId + "&operator=" + stepId + "&reqId=" + reqId02 + "&sdkVersion=v1.5.5&timestamp=" + timeStamp + "&version=v1.2&appkey=" + appkey;
        // Keys are in alphabetical order — accessToken, appid, operator, reqId, sdkVersion,
        // timestamp, version — with appkey appended; appkey is not put in the JSON below.
        String sign = MD5.md5(str);
        // The JSON carries the same values as the signed string, with operator as a string, so the
        // receiver can rebuild the string and check sign.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appid", appId);
            jsonObject.put("accessToken", accessTokenEncrypt);
            jsonObject.put("operator", String.valueOf(stepId));
            jsonObject.put("timestamp", timeStamp);
            jsonObject.put("sdkVersion", "v1.5.5");
            jsonObject.put("reqId", reqId02);
            jsonObject.put("version", "v1.2");

            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = jsonObject.toString();
        // CUCC leaves its auth page open, so it is dismissed and finished through the saved handle
        // before the caller is told; CMCC has already closed its page.
        if (stepId == 2) {
            cuccHandler.disMiss();
            cuccHandler.finish();
        }
        if (mListener != null) {
            // 200300 is the success code for login, and the message is the signed JSON text
            // instead of a description.
            mListener.getPhoneCode(200300, result);
        }
    }

    /**
     * 获取码提交
     *
     * @param resultCode     结果码
     * @param message        描述
     * @param operator       1 CMCC 2 CUCC 3 CTCC
     * @param status         1：成功  0：失败
     * @param reqId          请求日志id
     * @param originResponse 原始请求
     */
    private void submitCode(int resultCode, String message, int operator, int status, String reqId, String originResponse) {
        // Builds one operator-event record for operatorCheckSubmit; each login-path carrier
        // callback calls it once.
        String currentTime = JyUniqueCodeUtil.getCurrentTime();
        String mobileModel = JySysMgr.getSysModel();
        String systemVersion = JySysMgr.getSysRelease();
        // The keys run in alphabetical order from appid to version, with appkey appended; message
        // and remark go in raw, so an "&" or "=" inside them lands in the signed string unchanged.
        String str = "appid=" + appId + "&message=" + message + "&operator=" + operator + "&osName=" + mobileModel + "&osVersion=" + systemVersion + "&remark=" + originResponse
                + "&reqId=" + reqId + "&reqKey=" + reqKey + "&resultCode=" + resultCode + "&sdkVersion=v1.5.5&status=" + status + "&timestamp=" + currentTime
                + "&version=v1.2&appkey=" + appkey;
        String sign = MD5.md5(str);
        Map map = null;
        // As in getOperatorInfo, the map stays null when appId, appkey or the timestamp is empty.
        if (!JyStringUtils.isEmpty(appId) && !JyStringUtils.isEmpty(appkey) &&
                !JyStringUtils.isEmpty(currentTime)) {
            map = JianYanNetParams.getInstance()
                    .submitCode(appId, "v1.5.5", systemVersion, String.valueOf(operator), currentTime, message, sign, reqKey,
                            String.valueOf(resultCode), mobileModel, String.valueOf(status), reqId, originResponse, "v1.2");
        }
        // The response goes to submitCodeProcessor and is ignored.
        JianYanAsyncBepHttpClient http = new JianYanAsyncBepHttpClient("https://api.onekey-login.example/api/operatorCheckSubmit");
        http.post(map, submitCodeProcessor);
    }

    /**
     * 预取号获取码提交
     *
     * @param resultCode     结果码
     * @param message        描述
     * @param operator       1 CMCC 2 CUCC 3 CTCC
     * @param status         1：成功  0：失败
     * @param reqId          请求日志id
     * @param originResponse 原始请求
     */
    private void submitPreCode(int resultCode, String message, int operator, int status, String reqId, String originResponse) {
        // Same signing and parameters as submitCode, but sent to the pre-fetch endpoint; the CTCC
        // login retry also reports through here.
        String currentTime = JyUniqueCodeUtil.getCurrentTime();
        String mobileModel = JySysMgr.getSysModel();
        String systemVersion = JySysMgr.getSysRelease();
        String strTemp = "appid=" + appId + "&message=" + message + "&operator=" + operator + "&osName=" + mobileModel + "&osVersion=" + systemVersion + "&remark=" + originResponse
                + "&reqId=" + reqId + "&reqKey=" + reqKey + "&resultCode=" + resultCode + "&sdkVersion=v1.5.5&status=" + status + "&timestamp=" + currentTime
                + "&version=v1.2&appkey=" + appkey;
        String sign = MD5.md5(strTemp);
        Map map = null;
        if (!JyStringUtils.isEmpty(appId) && !JyStringUtils.isEmpty(appkey) &&
                !JyStringUtils.isEmpty(currentTime)) {
            map = JianYanNetParams.getInstance()
                    .submitCode(appId, "v1.5.5", systemVersion, String.valueOf(operator), currentTime, message, sign, reqKey, String.valueOf(resultCode), mobileModel, String.valueOf(status),
                            reqId, originResponse, "v1.2");
        }
        // The response goes to submitPreCodeProcessor and is ignored.
        JianYanAsyncBepHttpClient http = new JianYanAsyncBepHttpClient("https://api.onekey-login.example/api/operatorPreGetSubmit");
        http.post(map, submitPreCodeProcessor);
    }

    /**
     * 获取码提交的回调
     */
    JianYanHttpProcessor submitCodeProcessor = new JianYanHttpProcessor() {
        // Both callbacks are empty, so a submit's success or failure never changes the login flow.
        @Override
        public void onFailure(String str) {
        }

        @Override
        public void onSuccess(String response) {
        }
    };

    /**
     * 预取号获取码提交的回调
     */
    JianYanHttpProcessor submitPreCodeProcessor = new JianYanHttpProcessor() {
        // Empty callbacks: the result of a pre-fetch submit is dropped.
        @Override
        public void onFailure(String str) {
        }

        @Override
        public void onSuccess(String response) {
        }
    };


    /**
     * 主动退出登陆框
     *
     * @param resultCode     结果码
     * @param message        描述
     * @param operator       1 CMCC 2 CUCC 3 CTCC
     * @param status         1：成功  0：失败
     * @param reqId          请求日志id
     * @param originResponse 原始请求
     */
    private void cancelLoginSubmit(int resultCode, String message, int operator, int status, String reqId, String originResponse) {
        // Same record and signing as submitCode, used only by the CMCC cancel path (code 200020).
        String currentTime = JyUniqueCodeUtil.getCurrentTime();
        String mobileModel = JySysMgr.getSysModel();
        String systemVersion = JySysMgr.getSysRelease();
        String strTemp = "appid=" + appId + "&message=" + message + "&operator=" + operator + "&osName=" + mobileModel + "&osVersion=" + systemVersion + "&remark=" + originResponse
                + "&reqId=" + reqId + "&reqKey=" + reqKey + "&resultCode=" + resultCode + "&sdkVersion=v1.5.5&status=" + status + "&timestamp=" + currentTime
                + "&version=v1.2&appkey=" + appkey;
        String sign = MD5.md5(strTemp);
        Map map = null;
        if (!JyStringUtils.isEmpty(appId) && !JyStringUtils.isEmpty(appkey) &&
                !JyStringUtils.isEmpty(currentTime)) {
            map = JianYanNetParams.getInstance()
                    .submitCode(appId, "v1.5.5", systemVersion, String.valueOf(operator), currentTime, message, sign, reqKey, String.valueOf(resultCode), mobileModel, String.valueOf(status),
                            reqId, originResponse, "v1.2");
        } else {
            map = null;
        }
        // The response goes to cancelLoginSubmitProcessor, whose callbacks are empty.
        JianYanAsyncBepHttpClient http = new JianYanAsyncBepHttpClient("https://api.onekey-login.example/api/cancelLoginSubmit");
        http.post(map, cancelLoginSubmitProcessor);
    }

    /**
     * 取消登录提交的回调
     */
    JianYanHttpProcessor cancelLoginSubmitProcessor = new JianYanHttpProcessor() {
        // Empty callbacks: the cancel report has no effect on the caller.
        @Override
        public void onFailure(String str) {
        }

        @Override
        public void onSuccess(String response) {
        }
    };
    /*******************************************************************************************************************************************/


    /**
     * 回调接口
     */
    public void setOnInitSDKListener(InitSDKListener nListener) {
        // Replaces the listener read by the config callback and initOperatorSDK's delayed post, so
        // a later setter still gets a pending init result.
        this.nListener = nListener;
    }

    /**
     * Replaces the listener read by every login callback and by requireHandle.
     */
    public void setOnOneKeyLoginListener(OneKeyLoginListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Result codes from the login flow: 200300 carries the signed JSON; 100001 is a CMCC cancel;
     * 100300, 100500 and 100801 are carrier failures; 100401, 100501, 100601 and 102104 are local
     * checks.
     */
    public interface OneKeyLoginListener {
        void getPhoneCode(int resultCode, String msg);
    }

    /**
     * 100100 is success, 100201 a bad or missing config, 100301 a failed request and 102104 an
     * unsupported carrier; the version values are empty strings on the config-failure paths.
     */
    public interface InitSDKListener {
        void initSDK(int resultCode, String msg, String sdkVersion, String antiSdkVersion, boolean isNewSdk);
    }

    /*******************************************************************************************************************************************/


    /**
     * 预取号API
     *
     * @param context
     * @param outTime 超时时间 单位s
     */
    public void jyLoginPre(Context context, String reqId, int outTime, JyLoginPreListener kListener) {
        // Stores this flow's listener, request id, timeout and context before the checks so the
        // carrier callbacks can read them.
        this.kListener = kListener;
        this.reqId01 = reqId;
        this.outTime01 = outTime;
        this.mContext = context;
        // A timeout of zero or less becomes 8: for example 0 gives 8 and 5 stays 5.
        this.outTime01 = JyStringUtils.isEmpty(String.valueOf(outTime01)) ? 8 : outTime01 <= 0 ? 8 : outTime01;
        String deviceName = Build.MANUFACTURER;
        // The checks come in the same order as in getPhoneCode, but report through loginPre with
        // an empty time and expiry 0.
        if (JyNetworkMgr.hasSimCard(mContext)) {
            boolean isOpenNetwork = JyNetworkMgr.getMobileDataState(mContext, null);
            if (isOpenNetwork) {
                // The same OPPO WiFi-plus-data refusal as the login flow, reported as 100601.
                if (deviceName.equals("OPPO") && JyNetworkMgr.isWifiByType(this.mContext)) {
                    if (JianYanOneKeyLoginManager.this.kListener != null) {
                        JianYanOneKeyLoginManager.this.kListener.loginPre(100601, "", 0, "机型OPPO，网络状态：WiFi+数据流量双开");
                    }
                } else {
                    // Only this branch goes to a carrier pre-fetch.
                    chooseOperator_preLogin();
                }
            } else {
                if (JianYanOneKeyLoginManager.this.kListener != null) {
                    JianYanOneKeyLoginManager.this.kListener.loginPre(100401, "", 0, "移动网络未开启，请打开数据网络");
                }
            }
        } else {
            if (JianYanOneKeyLoginManager.this.kListener != null) {
                JianYanOneKeyLoginManager.this.kListener.loginPre(100501, "", 0, "未检测到SIM卡");
            }
        }
    }


    /**
     * 回调接口
     */
    public void setOnJyLoginPreListener(JyLoginPreListener kListener) {
        // Replaces the listener read by the pre-fetch callbacks when they fire.
        this.kListener = kListener;
    }

    /**
     * currentTime and expiredTime are filled only on 100800; every failure code passes "" and 0.
     */
    public interface JyLoginPreListener {
        void loginPre(int resultCode, String currentTime, int expiredTime, String msg);
    }

}
