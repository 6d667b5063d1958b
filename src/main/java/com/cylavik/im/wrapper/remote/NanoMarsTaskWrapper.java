package com.cylavik.im.wrapper.remote;

import android.os.RemoteException;

import com.cylavik.im.wrapper.callback.TaskCallback;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.tencent.mars.xlog.Log;

/**
 * A long-link task whose request and answer are protobuf messages. The subclass fills request,
 * sees it once more in onPreEncode, and judges the decoded response in onPostDecode.
 */
public abstract class NanoMarsTaskWrapper<T extends NanoMarsTaskWrapper<T, Req, Resp>, Req extends MessageLite, Resp extends MessageLite>
        extends MarsTaskWrapper {
    private static final String TAG = "NanoMarsTaskWrapper";

    protected Req request;
    protected Resp response;
    private TaskCallback<T> taskCallBack;

    public NanoMarsTaskWrapper(Req request, Resp response) {
        this.request = request;
        this.response = response;
    }

    public abstract int getErrCode() throws RemoteException;

    public abstract void onPreEncode(Req request);

    public abstract boolean onPostDecode(Resp response);

    public void setTaskCallBack(TaskCallback<T> taskCallBack) {
        this.taskCallBack = taskCallBack;
    }

    public Req getRequest() {
        return request;
    }

    public Resp getResponse() {
        return response;
    }

    @Override
    public byte[] req2buf() {
        onPreEncode(request);
        return request.toByteArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int buf2resp(byte[] buf) {
        try {
            response = (Resp) response.getParserForType().parseFrom(buf);
        } catch (InvalidProtocolBufferException e) {
            Log.printErrStackTrace(TAG, e, "decode %s", getClass().getSimpleName());
            return -1;
        }
        return onPostDecode(response) ? 0 : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onTaskEnd(int errType, int errCode) {
        if (taskCallBack != null) {
            taskCallBack.onTaskEnd((T) this, errType, errCode);
        }
    }
}
