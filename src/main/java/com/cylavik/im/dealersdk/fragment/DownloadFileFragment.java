/*
 * Shows one file's name, type icon and size, lets the user download it once storage permission is
 * granted, pause it, and open the finished file in another app. The presenter holds the download
 * arguments, the file state and the download controller. The fragment reads that state and
 * switches between the single download button and the bottom progress layout. Progress and errors
 * arrive through handlerDownloadResult and are posted to the UI thread as UiUpdater or
 * ErrorUiUpdater runnables. HttpEngine is initialised in onActivityCreated and uninitialised in
 * onDestroy, after the presenter's controller has been cleared.
 */
package com.cylavik.im.dealersdk.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.fragment.contract.DownloadContract;
import com.cylavik.im.dealersdk.fragment.presenter.DownloadPresenter;
import com.cylavik.im.dealersdk.remote.download.engine.HttpEngine;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;
import com.cylavik.im.dealersdk.utils.OpenFileUtils;
import com.cylavik.im.dealersdk.widget.CircleProgressBar;
import com.cylavik.im.dealersdk.widget.ForwardDialog;
import com.cylavik.im.imsdk.utils.CommonUtils;
import com.cylavik.im.imsdk.utils.Constants;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.ui.base.base.SuperiorFragment;
import com.cylavik.im.ui.base.util.RxPermissionUtils;
import com.tencent.mars.xlog.Log;

import java.io.File;

public class DownloadFileFragment extends SuperiorFragment<DownloadPresenter> implements View.OnClickListener, DownloadContract.View {

    /**
     * Matched in onActivityResult so that results for this code are handed to the presenter.
     */
    private final static int REQUEST_CODE_FORWARD = 0x12d;

    protected TextView mFileNameTv;
    protected ImageView mFileTypeImg;
    protected Button mDownloadBtn;
    protected FrameLayout mBottomLayout;
    protected CircleProgressBar mDownloadProgress;
    protected ImageView mPauseDownloadImg;
    protected TextView mFileSizeTv;

    /**
     * The bundle becomes the fragment arguments, which initViews passes to the presenter's
     * setDownloadInfo, so it must carry the download details before the view is rendered.
     */
    public static DownloadFileFragment newInstance(Bundle bundle) {
        DownloadFileFragment downloadFileFragment = new DownloadFileFragment();
        downloadFileFragment.setArguments(bundle);

        return downloadFileFragment;
    }

    @Override
    public DownloadPresenter createPresenter() {
        return new DownloadPresenter(this);
    }

    @Override
    protected int getFragmentView() {
        return R.layout.fragment_download_file;
    }

    @Override
    protected void renderViewTree() {
        initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The engine is initialised before the presenter sets up the display, and onDestroy pairs
        // this call with uninit.
        HttpEngine.instance().init();
        mPresenter.initDisplay();
    }

    @Override
    protected void executeBtnLeftEvent() {
        mActivity.onBackPressed();
    }

    @Override
    protected void executeBtnRightEvent() {
        showForwardDialog();
    }

    /**
     * Both branches post their work to the UI thread because they touch views. A state other than
     * OK is logged and shown as an error, and no progress update is posted for it.
     */
    @Override
    public void handlerDownloadResult(Response.State state, int id, int percent, long totalSize, long completeSize) {
        if (state != Response.State.OK) {
            Log.w(getTag(), "req " + id + " failed");
            mActivity.runOnUiThread(new ErrorUiUpdater(state, totalSize));

            return;
        }

        mActivity.runOnUiThread(new UiUpdater(id, percent, totalSize, completeSize));
    }

    /**
     * Holds one progress callback's values so they can be applied later on the UI thread.
     */
    public class UiUpdater implements Runnable {

        long mTotalSize;
        long mDownloadedSize;
        int mPercent;
        int mId;


        public UiUpdater(int id, int percent, long totalSize, long downloadedSize) {
            this.mId = id;
            this.mPercent = percent;
            this.mTotalSize = totalSize;
            this.mDownloadedSize = downloadedSize;
        }

        @Override
        public void run() {
            // Updates are applied when the id matches the presenter's current download id. For
            // example, a late callback for request 3 is dropped once the presenter tracks request
            // 4.
            if (mPresenter.getDownloadId() == mId) {
                updateProgress(mPercent, mTotalSize, mDownloadedSize);
            }
        }
    }

    /**
     * Shows a toast for the failure state, then resets the controls from the presenter's file
     * state.
     */
    public class ErrorUiUpdater implements Runnable {

        Response.State mState;
        long mTotalSize;

        public ErrorUiUpdater(Response.State state, long totalSize) {
            this.mState = state;
            this.mTotalSize = totalSize;
        }

        @Override
        public void run() {
            // The fragment may have been detached between posting and running this, so the views
            // are not touched in that case.
            if (isDetached()) {
                return;
            }

            if (mState == Response.State.BAD_URL) {
                Toast.makeText(getActivity(), R.string.invalid_file_url, Toast.LENGTH_SHORT).show();
            } else if (mState == Response.State.REQUEST_FAILED) {
                // A failed request with a total size of 0 makes the presenter remove the file
                // before the failure toast is shown.
                if (mTotalSize == 0) {
                    mPresenter.removeFile();
                }
                Toast.makeText(getActivity(), R.string.download_file_fail, Toast.LENGTH_SHORT).show();
            } else if (mState == Response.State.TIME_OUT) {
                Toast.makeText(getActivity(), R.string.download_file_time_out, Toast.LENGTH_SHORT).show();
            }

            // States not listed here leave the button and progress layout as they are.
            switch (mPresenter.getFileState()) {
                case START:
                    mDownloadBtn.setText(R.string.start_download);
                    mBottomLayout.setVisibility(View.GONE);
                    mDownloadBtn.setVisibility(View.VISIBLE);
                    break;
                case ING:
                    mDownloadBtn.setText("继续下载");
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mDownloadBtn.setVisibility(View.GONE);
                    break;
                case FINISH:
                    mDownloadBtn.setText(R.string.open_with_other_apps);
                    mBottomLayout.setVisibility(View.GONE);
                    mDownloadBtn.setVisibility(View.VISIBLE);
                    break;
                //do nothing
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The download starts from the permission callback, so it runs only after
        // WRITE_EXTERNAL_STORAGE is granted.
        if (id == R.id.download_btn) {
            RxPermissionUtils.getInstance().requestPermission(mActivity,
                    new RxPermissionUtils.PermissionCallBack() {
                        @Override
                        public void accept() throws SecurityException {
                            handleDownload();
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        } else if (id == R.id.pause_img) {
            pauseDownload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes get no handling beyond the superclass call.
        if (requestCode == REQUEST_CODE_FORWARD) {
            mPresenter.handleForwordBack(resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guarded because the presenter may not exist if the fragment is destroyed early.
        if (mPresenter != null) {
            mPresenter.clearController();
        }

        HttpEngine.instance().uninit();
    }

    /**
     * Views are looked up through the activity, not a fragment root, so the layout must already be
     * part of the activity's hierarchy. The arguments are handed to the presenter before setTitle,
     * which reads the name, URL and length from it.
     */
    private void initViews() {
        mFileNameTv = (TextView) mActivity.findViewById(R.id.file_name_tv);
        mFileTypeImg = (ImageView) mActivity.findViewById(R.id.file_type_img);
        mDownloadBtn = (Button) mActivity.findViewById(R.id.download_btn);
        mBottomLayout = (FrameLayout) mActivity.findViewById(R.id.bottom_layout);
        mDownloadProgress = (CircleProgressBar) mActivity.findViewById(R.id.circleProgressBar);
        mPauseDownloadImg = (ImageView) mActivity.findViewById(R.id.pause_img);
        mFileSizeTv = (TextView) mActivity.findViewById(R.id.file_size_tv);

        mPresenter.setDownloadInfo(getArguments());

        // Concatenating with "" always yields a String, so a null display name becomes the text
        // "null".
        showTitleBar(mPresenter.getFileDisplayName() + "", "", "", R.drawable.common_back, 0);

        setTitle();

        setListeners();
    }

    /**
     * Same mapping as the error path: START and FINISH show the button, and ING shows the progress
     * layout with a resume label on the hidden button.
     */
    @Override
    public void refreshDownViewState(Constants.FileState state) {
        switch (state) {

            case START:
                mDownloadBtn.setText(R.string.start_download);
                mBottomLayout.setVisibility(View.GONE);
                mDownloadBtn.setVisibility(View.VISIBLE);
                break;
            case ING:
                mDownloadBtn.setText(R.string.recovery_download);
                mBottomLayout.setVisibility(View.VISIBLE);
                mDownloadBtn.setVisibility(View.GONE);
                break;
            case FINISH:
                mDownloadBtn.setText(R.string.open_with_other_apps);
                mBottomLayout.setVisibility(View.GONE);
                mDownloadBtn.setVisibility(View.VISIBLE);
                break;
            //do nothing
        }
    }

    public void setListeners() {
        mDownloadBtn.setOnClickListener(this);
        mPauseDownloadImg.setOnClickListener(this);
    }

    public void setTitle() {
        mNavBar.setTitle(mPresenter.getFileDisplayName() + "");
        // The title layout width is 60% of the device width. For example, a 1080-pixel-wide screen
        // gives 648.
        int padding = (int) (AccountUtils.getInstance().getDeviceWidth(getActivity()) * 0.6);
        mNavBar.setTitleLayout(padding, true);

        mFileNameTv.setText(mPresenter.getFileDisplayName());
        mFileTypeImg.setImageDrawable(getResources().getDrawable(OpenFileUtils.getDrawable(mContext, mPresenter.getFileUrl())));
        mFileSizeTv.setText("文件大小：" + CommonUtils.getInstance().formatSize(mPresenter.getFileLength()));
    }

    /**
     * Skips the update when the activity is gone or finishing, because posted runnables can
     * outlive the screen.
     */
    public void updateProgress(int progress, long total, long completeSize) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        mDownloadProgress.update(progress, getString(R.string.download_progress_s,
                CommonUtils.getInstance().formatSize(completeSize, total)));

        // At 100 percent the button turns into the open action and the presenter records state 1.
        if (progress == 100) {
            mDownloadBtn.setText(R.string.open_with_other_apps);
            mDownloadBtn.setVisibility(View.VISIBLE);
            mBottomLayout.setVisibility(View.GONE);

            mPresenter.saveFileState(1);
        }
    }

    public void showForwardDialog() {
        final ForwardDialog dialog = new ForwardDialog(getActivity());

        // Without a file entity the dialog's forward button is hidden.
        if (mPresenter.getFileEntity() == null) {
            dialog.hideForwardBtn();
        }

        dialog.setOnItemClickListener(new ForwardDialog.ItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Position 1 opens the file in another app. Other positions need no handling in
                // this listener.
                if (position == 1) {
                    openWithOtherApps();
                }
            }
        });

        dialog.show();
    }

    /**
     * The state is refreshed before it is read, so the branch reflects the current file. In START
     * or ING, a length of 2048 calls downloadFile(true) and a length of 0 calls
     * downloadFile(false). The progress layout then replaces the button.
     */
    public void handleDownload() {
        mPresenter.refreshFileState();
        switch (mPresenter.getFileState()) {
            case START:
            case ING:
                if (mPresenter.getFileLength() == 0) {
                    mPresenter.downloadFile(false);
                } else {
                    mPresenter.downloadFile(true);
                }

                mDownloadBtn.setText(R.string.start_download);
                mDownloadBtn.setVisibility(View.GONE);
                mBottomLayout.setVisibility(View.VISIBLE);
                break;
            case FINISH:
                openWithOtherApps();
                break;
            //do nothing
        }
    }

    /**
     * If no app can open the file, the exception is logged and passed to showToast(String).
     */
    public void openWithOtherApps() {
        try {
            OpenFileUtils.open(mContext, new File(mPresenter.getFileSavePath()));
        } catch (Exception e) {
            showToast("没有相应的应用打开");
            Log.printErrStackTrace(getLogTag(), e, "");
        }
    }

    /**
     * Does nothing when there is no controller or it has already stopped. Otherwise it stops the
     * controller, shows the continue button and sets the state to ING, so the next tap goes
     * through handleDownload's ING branch and resumes.
     */
    public void pauseDownload() {
        if (mPresenter.getController() == null) {
            return;
        }

        if (mPresenter.getController().isStoped()) {
            Log.i(getTag(), "alread paused...");
            return;
        }

        mPresenter.getController().stop();
        mDownloadBtn.setText("继续下载");
        mBottomLayout.setVisibility(View.GONE);
        mDownloadBtn.setVisibility(View.VISIBLE);

        mPresenter.refreshFileState();
        mPresenter.setFileState(Constants.FileState.ING);
    }

    /**
     * Both showToast overloads are empty, so toast requests made through this view display
     * nothing.
     */
    @Override
    public void showToast(int id) {
        // do nothing
    }

    @Override
    public void showToast(String text) {
        // do nothing
    }

    /**
     * A titled info dialog whose single button simply dismisses it.
     */
    @Override
    public void showInvalidDialog(String tip) {
        new AlertDialog.Builder(getActivity())
                .setTitle(tip)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("我知道了", null)
                .show();
    }
}
