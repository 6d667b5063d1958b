package com.cylavik.im.dealersdk.fragment.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.im.dealersdk.DownloadFileActivity;
import com.cylavik.im.dealersdk.fragment.contract.DownloadContract;
import com.cylavik.im.dealersdk.remote.download.DownLoadManager;
import com.cylavik.im.dealersdk.remote.download.IDownLoadCallBack;
import com.cylavik.im.dealersdk.remote.download.protocal.Controller;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;
import com.cylavik.im.imsdk.utils.CommonUtils;
import com.cylavik.im.imsdk.utils.Constants;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.ui.base.base.SuperiorPresenter;

import java.io.File;

/**
 * The download of a file message: the file goes to the app's files (im_download/<name>), its state
 * (1 when complete) is kept in the preferences by url, and a partly downloaded file goes on from
 * where it stopped.
 */
public class DownloadPresenter extends SuperiorPresenter<DownloadContract.View> implements DownloadContract.Presenter {
    private static final String SP_NAME = "_IM_FILE_STATE_";

    private ChatMsgEntity mEntity;
    private String mFileName;
    private String mUrl;
    private long mFileLength;
    private int mIsPrivate;
    private int mDownloadId;
    private Constants.FileState mState = Constants.FileState.START;

    public DownloadPresenter(DownloadContract.View view) {
        super(view);
    }

    @Override
    public void setDownloadInfo(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        mEntity = (ChatMsgEntity) bundle.getSerializable(DownloadFileActivity.EXTRA_ENTITY);
        mFileName = bundle.getString(DownloadFileActivity.EXTRA_FILE_NAME);
        mUrl = bundle.getString(DownloadFileActivity.EXTRA_URL);
        mFileLength = bundle.getLong(DownloadFileActivity.EXTRA_SIZE);
        mIsPrivate = bundle.getInt(DownloadFileActivity.EXTRA_IS_PRIVATE);
        mDownloadId = mUrl == null ? 0 : mUrl.hashCode();
    }

    @Override
    public void initDisplay() {
        refreshFileState();
        if (mView != null) {
            mView.refreshDownViewState(mState);
        }
    }

    @Override
    public int getDownloadId() {
        return mDownloadId;
    }

    @Override
    public String getFileDisplayName() {
        return mFileName;
    }

    @Override
    public String getFileUrl() {
        return mUrl;
    }

    @Override
    public long getFileLength() {
        return mFileLength;
    }

    @Override
    public String getFileSavePath() {
        File dir = new File(IMLibManager.getInstance().getApplication().getFilesDir(), "im_download");
        String name = mFileName == null ? "" : new File(mFileName).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            name = String.valueOf(mDownloadId);
        }
        return new File(dir, name).getAbsolutePath();
    }

    @Override
    public ChatMsgEntity getFileEntity() {
        return mEntity;
    }

    @Override
    public Constants.FileState getFileState() {
        return mState;
    }

    @Override
    public void setFileState(Constants.FileState state) {
        mState = state;
    }

    /** Complete when stored so and the file is there; partly done when some of it is there. */
    @Override
    public void refreshFileState() {
        File file = new File(getFileSavePath());
        boolean complete = "1".equals(PreferenceManager.getInstance().getString(SP_NAME, String.valueOf(mUrl)));
        if (complete && file.exists()) {
            mState = Constants.FileState.FINISH;
        } else if (file.exists() && file.length() > 0) {
            mState = Constants.FileState.ING;
        } else {
            mState = Constants.FileState.START;
        }
    }

    @Override
    public void saveFileState(int state) {
        PreferenceManager.getInstance().putString(SP_NAME, String.valueOf(mUrl), String.valueOf(state));
        if (state == 1) {
            mState = Constants.FileState.FINISH;
        }
    }

    @Override
    public void downloadFile(boolean breakPoint) {
        String session = (mIsPrivate == 1 ? CommonUtils.PRIVATE_SESSION : "")
                + (mEntity == null ? "" : String.valueOf(mEntity.getConvId()));
        mState = Constants.FileState.ING;
        DownLoadManager.getInstance().executeDownLoad(mUrl, getFileSavePath(), mDownloadId, session, breakPoint, true,
                new IDownLoadCallBack() {
                    @Override
                    public void downloadResult(Response.State state, int requestId, int percent, long fileLength, long inputLength) {
                        if (mView != null) {
                            mView.handlerDownloadResult(state, requestId, percent, fileLength, inputLength);
                        }
                    }

                    @Override
                    public void getPrivateUrlError(int code, String msg) {
                        if (mView != null) {
                            mView.showInvalidDialog(msg);
                        }
                    }
                });
    }

    @Override
    public void removeFile() {
        new File(getFileSavePath()).delete();
        PreferenceManager.getInstance().putString(SP_NAME, String.valueOf(mUrl), "");
        mState = Constants.FileState.START;
    }

    @Override
    public Controller getController() {
        return DownLoadManager.getInstance().getController(mDownloadId);
    }

    @Override
    public void clearController() {
        DownLoadManager.getInstance().clearController(mDownloadId);
    }

    /** The file was forwarded (the forward screen's result); nothing more to do here. */
    @Override
    public void handleForwordBack(int resultCode, Intent data) {
    }
}
