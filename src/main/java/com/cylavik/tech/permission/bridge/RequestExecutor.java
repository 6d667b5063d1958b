/*
 * Carries out one bridge request on its own thread. run registers a Messenger under the thread's
 * name. For request code 1 it then asks the request's fragment for the permissions, and for code 2
 * it opens the native settings page, passing that name along either way. When the Messenger calls
 * onFinished, the executor unregisters it, notifies the request's callback and drops both
 * references.
 */
package com.cylavik.tech.permission.bridge;

import com.cylavik.tech.permission.runtime.PermissionModel;

final class RequestExecutor extends Thread implements Messenger.Callback {

    private BridgeRequest request;
    private Messenger messenger;

    public RequestExecutor(BridgeRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        messenger = new Messenger(request.getSource().getContext(), this);
        messenger.register(getName());
        switch (request.getRequestCode()) {
            // permission request
            case 1:
                if (request.getFragment() != null) {
                    PermissionModel[] permissions = request.getPermissions().toArray(new PermissionModel[0]);
                    request.getFragment().requestPermissions(permissions, getName());
                }
                break;
            // native settings page
            case 2:
                if (request.getFragment() != null) {
                    request.getFragment().startNativeSetting(getName());
                }
                break;
        }
    }

    @Override
    public void onFinished() {
        synchronized (this) {
            messenger.unregister();
            request.getCallback().onFinished();
            messenger = null;
            request = null;
        }
    }
}
