/*
 * Runs one BridgeRequest. run registers a Messenger under this object's name, then asks the
 * fragment to request permissions (code 1) or open settings (code 2). When the fragment broadcasts
 * that name back, onFinished unregisters, calls the request's callback and drops its references.
 */
package com.cylavik.tech.permission.bridge;

import com.cylavik.tech.permission.runtime.PermissionModel;

/**
 * 生存周期管理类
 */
public final class RequestThread extends Thread implements Messenger.Callback {

    private Messenger messenger;
    private BridgeRequest request;

    /**
     * 构造数
     * @param request BridgeRequest
     */
    public RequestThread(BridgeRequest request) {
        this.request = request;
    }

    /**
     * 线程实现
     */
    @Override
    public void run() {
        // Registering before the fragment call means an immediate broadcast, such as the
        // dead-context path, is not missed.
        messenger = new Messenger(request.getSource().getContext(), this);
        // getName returns the default Thread-N name of this Thread object, even though the pool
        // runs it as a plain Runnable on another thread; the fragment broadcasts this name back.
        messenger.register(getName());

        int requestCode = request.getRequestCode();
        switch (requestCode) {
            case 1: {
                if (request.getFragment() != null) {
                    PermissionModel[] permissions = request.getPermissions().toArray(new PermissionModel[0]);
                    request.getFragment().requestPermissions(permissions, getName());
                }
                break;
            }
            case 2: {
                if (request.getFragment() != null) {
                    request.getFragment().startNativeSetting(getName());
                }
                break;
            }
        }
    }

    /**
     * 回调函数
     */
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
