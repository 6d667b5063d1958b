/*
 * Keeps one process-wide binding to AppProcessAidlService and hands its IAppProcessInterface proxy
 * to callers through ServiceReadyCallback. The first getInstance call binds with BIND_AUTO_CREATE.
 * onServiceConnected stores the proxy and runs any pending callback, and onServiceDisconnected
 * clears both. setCallback runs the callback at once when the proxy is already stored; otherwise
 * it parks the callback until the connect event.
 */
package com.cylavik.nc.tinker.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cylavik.nc.tinker.IAppProcessInterface;
import com.cylavik.nc.tinker.Log.TinkerLogger;

public class AidlServiceConnector {

    private IAppProcessInterface service;

    private ServiceConnection connection;

    /**
     * Volatile so that the double-checked locking in getInstance hands a fully constructed
     * connector to other threads.
     */
    private static volatile AidlServiceConnector instance = null;

    /**
     * Holds only one pending callback. A second setCallback before connection replaces the first,
     * so only the latest one runs on connect.
     */
    private ServiceReadyCallback callback;

    private AidlServiceConnector(Context context) {
        bindService(context);
    }

    /**
     * The context from the first call performs the bind. Contexts passed later are ignored once
     * the instance exists, and a null first context leaves the cached instance unbound.
     */
    public static AidlServiceConnector getInstance(Context context) {
        if (instance == null) {
            synchronized (AidlServiceConnector.class) {
                if (instance == null) {
                    instance = new AidlServiceConnector(context);
                }
            }
        }
        return instance;
    }

    public void setCallback(ServiceReadyCallback readyCallback) {
        if (service != null) {
            readyCallback.asService(service);
        } else {
            this.callback = readyCallback;
        }
    }

    private void bindService(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, AppProcessAidlService.class);
            intent.setAction("com.cylavik.newcar.AppProcessAidlService");
            context.bindService(intent, getConnection(), Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Creates the listener lazily and keeps it in a field. Its callbacks write the shared service
     * and callback fields that setCallback reads.
     */
    private ServiceConnection getConnection() {
        if (connection == null) {
            this.connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    TinkerLogger.verbose("Tinker.AidlManager", "aidl service connected! component: " + name);
                    AidlServiceConnector.this.service = IAppProcessInterface.Stub.asInterface(service);
                    if (callback != null) {
                        callback.asService(AidlServiceConnector.this.service);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    TinkerLogger.verbose("Tinker.AidlManager", "aidl service disconnected! component: " + name);
                    AidlServiceConnector.this.service = null;
                    callback = null;
                }
            };
        }
        return connection;
    }

    public interface ServiceReadyCallback {
        void asService(IAppProcessInterface service);
    }
}
