package tech.cylavik.component.upgrade;

import android.content.Context;

import com.mobile.base.a.b;
import com.mobile.base.a.d;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.upgrade.utils.PackageUtils;

final class UpgradeController extends b {

    private int mAppId;

    @Override
    protected Map<String, String> getDefaultHeader() {
        Map<String, String> header = new HashMap<>();
        return header;
    }

    public void requestVersionInfo(String url, final Context context, final boolean isUserNeed, final UpgradeListener listener) {
        d request = getDefaultBaseRequest(url);
        request.a("app_id", mAppId);
        request.a("ori_version", PackageUtils.getAppVersionName(context));

        b.b_2<UpgradeProtocol> callback = new b.b_2<UpgradeProtocol>() {
            @Override
            public void onSuccess(UpgradeProtocol response) {
                if (listener != null) {
                    UpgradeInfo upgradeInfo = response.getUpgradeInfo();
                    if (upgradeInfo != null) {
                        listener.onUpgrade(context, upgradeInfo.isNewVersion(), upgradeInfo);
                    } else {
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
        b.a buildCallback = new b.a(callback, protocol);
        getBaseClientWithHeader().b(request, buildCallback);
    }

    protected void setAppId(int appId) {
        this.mAppId = appId;
    }

    protected int getAppId() {
        return mAppId;
    }
}
