/*
 * Sends the version-check POST with the app id and the installed version name, parses the reply
 * into an UpgradeProtocol, and turns every outcome into exactly one UpgradeListener.onUpgrade
 * call. setAppId should be called before requestVersionInfo, otherwise the int field sends its
 * default of 0.
 */
package tech.cylavik.component.upgrade;

import android.content.Context;

import com.mobile.base.network.BaseController;
import com.mobile.base.network.BaseRequest;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.upgrade.utils.PackageUtils;

final class UpgradeController extends BaseController {

    private int mAppId;

    @Override
    protected Map<String, String> getDefaultHeader() {
        // Overrides the base default with an empty header map, so requests carry no extra default
        // headers.
        return new HashMap<>();
    }

    public void requestVersionInfo(String url, final Context context, final boolean isUserNeed, final UpgradeListener listener) {
        BaseRequest request = getDefaultBaseRequest(url);
        request.addBodyParam("app_id", mAppId);
        request.addBodyParam("ori_version", PackageUtils.getAppVersionName(context));

        BaseController.RequestCallback<UpgradeProtocol> callback = new BaseController.RequestCallback<UpgradeProtocol>() {
            @Override
            public void onSuccess(UpgradeProtocol response) {
                if (listener != null) {
                    UpgradeInfo upgradeInfo = response.getUpgradeInfo();
                    if (upgradeInfo != null) {
                        // Whether an upgrade exists is taken from the server's is_needs_update
                        // value through isNewVersion.
                        listener.onUpgrade(context, upgradeInfo.isNewVersion(), upgradeInfo);
                    } else {
                        // A missing payload and a failed request both produce false with null
                        // info, so the listener cannot tell the two apart.
                        listener.onUpgrade(context, false, null);
                    }
                }
            }

            @Override
            public void onFail(UpgradeProtocol response, int errCode) {
                if (listener != null) {
                    listener.onUpgrade(context, false, null);
                }
            }
        };

        UpgradeProtocol protocol = new UpgradeProtocol();
        // The handler is given this empty protocol instance to fill before it calls back with the
        // response.
        BaseController.ResponseHandler buildCallback = new BaseController.ResponseHandler(callback, protocol);
        getBaseClientWithHeader().post(request, buildCallback);
    }

    protected void setAppId(int appId) {
        this.mAppId = appId;
    }

    protected int getAppId() {
        return mAppId;
    }
}
