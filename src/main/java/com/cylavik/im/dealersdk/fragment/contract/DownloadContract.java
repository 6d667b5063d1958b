package com.cylavik.im.dealersdk.fragment.contract;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.im.dealersdk.remote.download.protocal.Controller;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;
import com.cylavik.im.imsdk.utils.Constants;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.ui.base.IBasePresenter;

/**
 * The screen of a file message's download and its presenter.
 */
public interface DownloadContract {

    interface View {
        void handlerDownloadResult(Response.State state, int id, int percent, long totalSize, long completeSize);

        void refreshDownViewState(Constants.FileState state);

        void showToast(int id);

        void showToast(String text);

        void showInvalidDialog(String tip);
    }

    interface Presenter extends IBasePresenter<View> {
        void setDownloadInfo(Bundle bundle);

        void initDisplay();

        int getDownloadId();

        String getFileDisplayName();

        String getFileUrl();

        long getFileLength();

        String getFileSavePath();

        ChatMsgEntity getFileEntity();

        Constants.FileState getFileState();

        void setFileState(Constants.FileState state);

        void refreshFileState();

        void saveFileState(int state);

        void downloadFile(boolean breakPoint);

        void removeFile();

        Controller getController();

        void clearController();

        void handleForwordBack(int resultCode, Intent data);
    }
}
