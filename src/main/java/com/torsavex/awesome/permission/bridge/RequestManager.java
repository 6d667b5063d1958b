package com.torsavex.awesome.permission.bridge;

import android.content.Context;

import com.torsavex.awesome.permission.runtime.PermissionModel;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs bridge requests one after another: each asks its PermissionFragment for the system dialog
 * or the settings page, waits for the fragment's message, then calls back.
 */
public final class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    private final Executor mExecutor = Executors.newSingleThreadExecutor();

    private RequestManager() {
    }

    public static RequestManager get() {
        return INSTANCE;
    }

    public void add(BridgeRequest request) {
        mExecutor.execute(new RequestThread(request));
    }

    private static final class RequestThread extends Thread implements Messenger.Callback {

        private final BridgeRequest mRequest;
        private Messenger mMessenger;

        RequestThread(BridgeRequest request) {
            mRequest = request;
        }

        @Override
        public void run() {
            PermissionFragment fragment = mRequest.getPermissionFragment();
            if (fragment == null) {
                return;
            }
            Context context = mRequest.getSource().getContext();
            mMessenger = new Messenger(context, this);
            // Registered before the fragment acts, so its message cannot come first. The name is
            // this object's own, unique per request.
            mMessenger.register(getName());
            if (mRequest.getType() == BridgeRequest.TYPE_PERMISSION) {
                fragment.requestPermissions(mRequest.getPermissions().toArray(new PermissionModel[0]), getName());
            } else if (mRequest.getType() == BridgeRequest.TYPE_NATIVE_SETTING_PAGE) {
                fragment.startNativeSetting(getName());
            }
        }

        @Override
        public synchronized void onMessage() {
            if (mMessenger == null) {
                return;
            }
            mMessenger.unregister();
            mMessenger = null;
            mRequest.getCallback().onCallback();
        }
    }
}
