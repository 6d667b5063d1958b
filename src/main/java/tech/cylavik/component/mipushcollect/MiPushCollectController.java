/*
 * Reports push-device events to a collection server: registering a push token for a user,
 * unbinding, and message arrival and launch. Callers get the instance, call init to set the
 * context and app id, and may call setEnv to pick the server. Each request then posts form
 * parameters to baseUrl plus a fixed path through the inherited client. Responses are parsed by
 * CommonProtocol, and the callbacks only log the outcome.
 */
package tech.cylavik.component.mipushcollect;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.mobile.base.Environment;
import com.mobile.base.network.BaseController;
import com.mobile.base.network.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class MiPushCollectController extends BaseController {

    private static final String LTAG = MiPushCollectController.class.getSimpleName();

    private static final String SIM_BASE_URL = "https://push-pre.example";
    private static final String TEST_BASE_URL = "https://push-test.example";
    private static final String RELEASE_BASE_URL = "https://push.example";

    /**
     * Device manufacturer, read once at class load and sent as the "factory" parameter on
     * registration.
     */
    private static final String FACTORY = Build.MANUFACTURER;

    public static MiPushCollectController instance;
    /**
     * Defaults to ONLINE with the release URL, so requests go to the release server unless setEnv
     * is called.
     */
    private Environment eEnvironment = Environment.ONLINE;
    private String baseUrl = RELEASE_BASE_URL;
    /**
     * Stays 0 until init runs, so registering before init sends app_id 0.
     */
    private int mAppId;
    /**
     * Holds the last token passed to requestCollectPushRegId, which unBindUser sends again.
     */
    private String mToken;

    @Override
    protected Map<String, String> getDefaultHeader() {
        return new HashMap<String, String>();
    }

    private MiPushCollectController() {

    }

    public static MiPushCollectController getInstance() {
        if (instance == null) {
            instance = new MiPushCollectController();
        }
        return instance;
    }

    /**
     * Should run before any request: it stores the app id that registration sends and passes the
     * context to the inherited init.
     */
    public void init(Context context, int appId) {
        Log.e(LTAG, "mi push collect: init, appId: "+ appId);
        super.init(context);
        this.mAppId = appId;
    }

    public void setEnv(Environment environment) {
        Log.e(LTAG, "mi push collect: set env: "+ environment);
        eEnvironment = environment;

        // Only requests built after this call use the new base URL. Any other enum value falls
        // back to the release URL.
        switch (eEnvironment) {
            case TEST:
                baseUrl = TEST_BASE_URL;
                break;
            case SIM:
                baseUrl = SIM_BASE_URL;
                break;
            case ONLINE:
                baseUrl = RELEASE_BASE_URL;
                break;
            default:
                baseUrl = RELEASE_BASE_URL;
                break;
        }

    }

    /**
     * Registers the stored token again with user id "-1" and an empty phone; "-1" is the same
     * value used when no user id is given.
     */
    public void unBindUser() {
        requestCollectPushRegId(mToken, "-1", "");
    }

    /**
     *
     * 绑定推送与接受设备
     *
     * @param regId     注册ID
     * @param userId    用户ID
     * @param userPhone 用户手机
     */
    public void requestCollectPushRegId(String regId, String userId, String userPhone) {
        // A null or empty user id is sent as "-1".
        if(userId == null || userId.equals("")) {
            userId = "-1";
        }
        // Stored before the post, so a later unBindUser sends this token even if this request
        // fails.
        this.mToken = regId;
        String url = baseUrl + "/app/device/register";
        BaseRequest request = getDefaultBaseRequest(url);
        request.addBodyParam("app_id", mAppId);
        request.addBodyParam("device_token", regId);
        request.addBodyParam("user_id", userId);
        request.addBodyParam("factory", FACTORY);
        request.addBodyParam("user_phone", userPhone);
        // Both callbacks only log. The failure text comes from the protocol's inherited
        // getErrorMessage.
        BaseController.RequestCallback listener = new BaseController.RequestCallback<CommonProtocol>() {

            @Override
            public void onSuccess(CommonProtocol commonProtocol) {
                Log.e(LTAG, "mi push collect reg success");
            }

            @Override
            public void onFail(CommonProtocol commonProtocol, int i) {
                Log.e(LTAG, "mi push collect reg failed, " + commonProtocol.getErrorMessage());
            }
        };
        CommonProtocol protocol = new CommonProtocol();
        // The handler pairs the listener with a new CommonProtocol, which accepts any response
        // body.
        BaseController.ResponseHandler callback = new BaseController.ResponseHandler(listener, protocol);
        getBaseClientWithHeader().post(request, callback);
    }

    /**
     * 向服务器发送 推送点击数据
     *
     * @param msgId 消息Id
     */
    public void requestCollectPushLaunch(String msgId) {
        // Sends only the message id; unlike registration, no app id or token is added.
        String url = baseUrl + "/app/device/pushlaunch";
        BaseRequest request = getDefaultBaseRequest(url);
        request.addBodyParam("message_id", msgId);
        BaseController.RequestCallback listener = new BaseController.RequestCallback<CommonProtocol>() {

            @Override
            public void onSuccess(CommonProtocol commonProtocol) {
                Log.e(LTAG, "mi push collect launch success");
            }

            @Override
            public void onFail(CommonProtocol commonProtocol, int i) {
                Log.e(LTAG, "mi push collect launch failed, " + commonProtocol.getErrorMessage());
            }
        };
        CommonProtocol protocol = new CommonProtocol();
        BaseController.ResponseHandler callback = new BaseController.ResponseHandler(listener, protocol);
        getBaseClientWithHeader().post(request, callback);
    }

    /**
     * 向服务器发送 推送到达数据
     *
     * @param msgId 消息Id
     */

    public void requestCollectPushArrive(String msgId) {
        // Same form as the launch report, but posts to the arrival path.
        String url = baseUrl + "/app/device/pusharrive";
        BaseRequest request = getDefaultBaseRequest(url);
        request.addBodyParam("message_id", msgId);
        BaseController.RequestCallback listener = new BaseController.RequestCallback<CommonProtocol>() {

            @Override
            public void onSuccess(CommonProtocol commonProtocol) {
                Log.e(LTAG, "mi push collect arrive success");
            }

            @Override
            public void onFail(CommonProtocol commonProtocol, int i) {
                Log.e(LTAG, "mi push collect arrive failed, " + commonProtocol.getErrorMessage());
            }
        };
        CommonProtocol protocol = new CommonProtocol();
        BaseController.ResponseHandler callback = new BaseController.ResponseHandler(listener, protocol);
        getBaseClientWithHeader().post(request, callback);
    }


}
