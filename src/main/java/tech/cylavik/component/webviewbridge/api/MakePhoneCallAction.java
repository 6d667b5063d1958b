package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 拨打电话：打开拨号盘并填好号码
 * <p>
 * action: makePhoneCall
 * <p>
 * params: {"phone"}
 */
public class MakePhoneCallAction extends BaseJsAction {

    private String phone;

    @Override
    public boolean checkParams(Object param) {
        if (!(param instanceof JSONObject)) {
            return false;
        }
        phone = ((JSONObject) param).optString("phone");
        return !TextUtils.isEmpty(phone);
    }

    @Override
    public Object execute(Activity activity) {
        if (activity == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        return null;
    }

    @Override
    public String getActionName() {
        return "makePhoneCall";
    }
}
