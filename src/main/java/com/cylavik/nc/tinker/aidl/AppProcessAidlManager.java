/*
 * A process-wide singleton binds AppProcessAidlService with BIND_AUTO_CREATE as soon as it is
 * created and keeps the resulting IAppProcessInterface. It hands that interface to callers through
 * AidlServiceCallback. registerCallback delivers the interface at once if the connection is up;
 * otherwise it parks the callback until onServiceConnected fires. On disconnect both the interface
 * and the parked callback are cleared, so callers must register again.
 */
package com.cylavik.nc.tinker.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cylavik.nc.tinker.IAppProcessInterface;
import com.cylavik.nc.tinker.Log.TinkerLogger;

public class AppProcessAidlManager {
    /**
     * This field is volatile so that the double-checked locking in getInstance publishes a fully
     * built instance to other threads.
     */
    private static volatile AppProcessAidlManager instance;
    /**
     * Null until the service connects and again after a disconnect.
     */
    private IAppProcessInterface aidlService;
    private ServiceConnection serviceConnection;
    /**
     * Only one pending callback is held; a second registerCallback before the connection replaces
     * the first.
     */
    private AidlServiceCallback serviceCallback;

    private AppProcessAidlManager(Context context) {
        bindAidlService(context);
    }

    /**
     * The context is used only on the first call, to bind the service; later calls return the
     * existing instance and ignore their argument. A null context on that first call gives an
     * instance that never binds.
     */
    public static AppProcessAidlManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AppProcessAidlManager.class) {
                if (instance == null) {
                    instance = new AppProcessAidlManager(context);
                }
            }
        }
        return instance;
    }

    public void registerCallback(AidlServiceCallback callback) {
        // The field is read once into a local, so the null check and the call use the same value
        // even if a disconnect clears the field in between.
        IAppProcessInterface service = aidlService;
        if (service != null) {
            callback.asService(service);
        } else {
            // This parked callback is invoked from onServiceConnected when the binding completes.
            serviceCallback = callback;
        }
    }

    private void bindAidlService(Context context) {
        if (context != null){
            Intent intent = new Intent(context, AppProcessAidlService.class);
            intent.setAction("com.cylavik.newcar.AppProcessAidlService");
            // BIND_AUTO_CREATE creates the service if it is not running, so binding alone is
            // enough to start it.
            context.bindService(intent, getServiceConnection(), Context.BIND_AUTO_CREATE);
        }
    }

    private ServiceConnection getServiceConnection() {
        // The connection is created lazily and then reused, so the same object is always the one
        // passed to bindService.
        if (serviceConnection == null){
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    TinkerLogger.debugIfDebug("Tinker.AidlManager", "aidl service connected! component: " + componentName);
                    // Stub.asInterface returns the local object when the binder lives in this
                    // process, and a proxy otherwise.
                    aidlService = IAppProcessInterface.Stub.asInterface(iBinder);
                    if (serviceCallback != null) {
                        serviceCallback.asService(aidlService);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    TinkerLogger.debugIfDebug("Tinker.AidlManager", "aidl service disconnected! component: " + componentName);
                    // Because serviceCallback is cleared as well, a reconnect calls back no one
                    // until registerCallback is called again.
                    aidlService = null;
                    serviceCallback = null;
                }
            };
        }
        return serviceConnection;
    }

    public interface AidlServiceCallback {
        void asService(IAppProcessInterface service);
    }

}
