package com.cylavik.im.model.comm.longlink;

import android.os.RemoteException;

import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.task.auth.AuthTask;
import com.cylavik.im.wrapper.listener.ITaskCallBack;

/**
 * Turns the end of the sign-in task (AuthTask) into success (with the uid) or failure.
 */
public class AuthTaskHelper {

    public interface IAuthLisenter {
        void onSuccess(long uid);

        void onFail(int errCode, String errMsg);
    }

    public ITaskCallBack<AuthTask> authListener(final IAuthLisenter listener) {
        return new ITaskCallBack<AuthTask>() {
            @Override
            public void onTaskEnd(AuthTask task, int errType, int errCode) {
                if (listener == null) {
                    return;
                }
                if (errType != 0) {
                    listener.onFail(errCode, "auth task failed (" + errType + ")");
                    return;
                }
                int code;
                try {
                    code = task.getErrCode();
                } catch (RemoteException e) {
                    code = -1;
                }
                if (code == 0) {
                    listener.onSuccess(IMLibManager.getInstance().getUid());
                } else {
                    listener.onFail(code, task.getResponse().getMsg());
                }
            }
        };
    }
}
