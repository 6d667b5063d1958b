/*
 * Extends Tinker's default patch listener so that a received patch that passes the library's
 * checks is both bound to the foreground patch service and started through TinkerPatchService.
 * Rejected patches go to the load reporter instead. The connection object and bound flag are
 * shared between onPatchReceived and the connection callbacks, which unbind when the service
 * disconnects.
 */
package com.cylavik.nc.tinker.reporter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.service.TinkerPatchForeService;
import com.tencent.tinker.lib.service.TinkerPatchService;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

public class DefaultPatchListenerV2 extends DefaultPatchListener {

    private ServiceConnection serviceConnection;
    private boolean bound;

    public DefaultPatchListenerV2(Context context) {
        super(context);
    }

    @Override
    public int onPatchReceived(String path) {
        File file = new File(path);
        String md5 = SharePatchFileUtil.getMD5(file);
        // The file's MD5 is computed first and passed to patchCheck. It returns ERROR_PATCH_OK or
        // an error code, and that code is also what this method returns.
        final int returnCode = patchCheck(path, md5);

        if (returnCode == ShareConstants.ERROR_PATCH_OK) {
            // 绑定并且拉起service
            bindPatchService();
            TinkerPatchService.runPatchService(context, path);
        } else {
            // Failures are forwarded to the load reporter together with the patchCheck code.
            Tinker.with(context).getLoadReporter().onLoadPatchListenerReceiveFail(new File(path), returnCode);
        }
        return returnCode;
    }

    private void bindPatchService() {
        try {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {

                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Unbinding happens only when a connection was recorded as bound; exceptions
                    // from unbindService are printed and swallowed.
                    if (context != null && serviceConnection != null && bound) {
                        try {
                            context.unbindService(serviceConnection);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onBindingDied(ComponentName name) {

                }
            };
            Intent service = new Intent(context, TinkerPatchForeService.class);
            context.bindService(
                    service,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE);
            // Set only after bindService returns without throwing; any Throwable from creating or
            // binding leaves the flag unchanged.
            bound = true;
        } catch (Throwable throwable) {

        }
    }
}
