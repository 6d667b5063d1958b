package tech.cylavik.component.webviewbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.cylavik.component.webviewbridge.api.CreateWebViewAction;
import tech.cylavik.component.webviewbridge.api.GetLocationAction;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

import com.cylavik.newcar.AppStart;

/**
 * The bridge actions, each called by a page through the bridge of a ComWebView: the page's call
 * enters at the bridge's JavaScript interface and the answer goes back into the page.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeActionsTest {

    private Activity activity;
    private ComWebView webView;
    private final List<String> opened = new ArrayList<>();
    private final List<String> offline = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewBridgeHelper.getsInstance().init(activity);
        webView = new ComWebView(activity);
        activity.setContentView(webView);
        GetUserInfoAction.UserInfo user = new GetUserInfoAction().new UserInfo();
        user.userName = "Li";
        user.userId = "u9";
        GetLocationAction.LocationInfo location = new GetLocationAction().new LocationInfo() {
            @Override
            public String getLongitude() {
                return "116.40";
            }

            @Override
            public String getLatitude() {
                return "39.90";
            }
        };
        webView.useBridge(user, null, location);
        webView.loadUrl("https://h5.example/cars/list.html");
        // The page's own opener of new webviews, as a screen registers it.
        webView.registerHandler(new CreateWebViewAction(webView, opened::add));
        WebViewBridgeHelper.getsInstance().setWvCacheProxy(new IWVCacheProxy() {
            @Override
            public String getCurrentPackageName(String url) {
                return url.contains("/cars/") ? "cars" : null;
            }

            @Override
            public String getCurrentVersion(String packageName) {
                return "3";
            }

            @Override
            public void startByJsBridge(boolean immediately) {
                offline.add(immediately ? "now" : "start");
            }

            @Override
            public void stopByJsBridge() {
                offline.add("stop");
            }
        });
    }

    @Test
    public void theUserAndTheLocationThatTheAppHandsInAreAnswered() throws Exception {
        JSONObject answer = call("getUserInfo", "{}");
        assertEquals("Li", answer.getString("username"));
        assertEquals("u9", answer.getString("user_id"));
        assertEquals("39.90", call("getLocation", "{}").getString("latitude"));
    }

    @Test
    public void alertShowsTheMessageAndAnswersItsButton() throws Exception {
        pageCalls("alert", "{\"title\":\"Notice\",\"message\":\"Price updated\"}", "cb_1");
        assertEquals("Price updated", ((TextView) activity.getWindow().getDecorView().findViewById(R.id.message)).getText().toString());
        assertTrue(AppStart.isShown(activity.getWindow().getDecorView().findViewById(R.id.message)));
        activity.getWindow().getDecorView().findViewById(R.id.one_btn).performClick();
        assertEquals(0, answerTo("cb_1").getInt("value"));
    }

    @Test
    public void confirmAnswersWhichButtonWasPressed() throws Exception {
        pageCalls("confirm", "{\"title\":\"Call\",\"message\":\"Call the dealer?\",\"yes_btn_text\":\"Call\",\"no_btn_text\":\"No\"}", "cb_2");
        assertTrue(AppStart.isShown(activity.getWindow().getDecorView().findViewById(R.id.right_btn)));
        activity.getWindow().getDecorView().findViewById(R.id.right_btn).performClick();
        assertEquals(1, answerTo("cb_2").getInt("value"));
    }

    @Test
    public void aMissingParameterIsAnsweredWithTheParamsError() throws Exception {
        JSONObject answer = call("alert", "{\"title\":\"Notice\"}");
        assertEquals(WebViewBridgeHelper.CODE_PARAMS_ERROR, answer.getInt("code"));
        // A page that hands a bare string instead of an object gets the same answer.
        assertEquals(WebViewBridgeHelper.CODE_PARAMS_ERROR, call("alert", "\"Notice\"").getInt("code"));
    }

    @Test
    public void createWebViewOpensTheUrlResolvedAgainstThePage() throws Exception {
        call("createWebView", "{\"url\":\"../detail.html?id=3\"}");
        assertEquals("https://h5.example/detail.html?id=3", opened.get(0));
    }

    @Test
    public void offlineActionsDriveTheOfflineCache() throws Exception {
        assertEquals("3", call("getOfflineInfo", "{\"url\":\"https://h5.example/cars/list.html\"}").getString("cars"));
        assertFalse(call("getOfflineInfo", "{\"url\":\"https://h5.example/news.html\"}").has("cars"));
        call("offlineStart", "{}");
        call("runOfflineTaskImmediately", "{}");
        call("offlineStop", "{}");
        assertEquals(java.util.Arrays.asList("start", "now", "stop"), offline);
    }

    private int ids;

    private JSONObject call(String handler, String data) throws Exception {
        String id = "cb_call_" + (++ids);
        pageCalls(handler, data, id);
        return answerTo(id);
    }

    private void pageCalls(String handler, String data, String callbackId) throws Exception {
        webView.getWVJBWebViewClient().send("{\"handlerName\":\"" + handler + "\",\"data\":" + data
                + ",\"callbackId\":\"" + callbackId + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The answer that the bridge last sent into the page, checked to be for callbackId.
     */
    private JSONObject answerTo(String callbackId) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromNative(";
        assertTrue(script, script.startsWith(prefix));
        String json = (String) new JSONTokener(script.substring(prefix.length(), script.length() - 2)).nextValue();
        JSONObject message = new JSONObject(json);
        assertEquals(callbackId, message.getString("responseId"));
        Object data = message.get("responseData");
        return data instanceof JSONObject ? (JSONObject) data : new JSONObject();
    }
}
