/*
 * Supplies the zoomable image pages for the preview pager and, when saving is enabled, a
 * long-press bottom popup that downloads the shown image. Each created page view is kept in
 * mItemViews so resetView can undo zoom on all of them. onBindViewHolder loads each image at
 * screen size through the image engine held by SelectionSpec. A long press opens
 * showSavePopupView, whose button calls startDownload. startDownload picks a folder and a
 * timestamped file name and starts DownLoadManager. Its callbacks report the result through toasts
 * posted to the main thread.
 */
package com.torsavex.awesome.choosefile.internal.ui.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.torsavex.awesome.choosefile.R;
import com.torsavex.awesome.choosefile.internal.entity.SelectionSpec;
import com.torsavex.awesome.choosefile.internal.utils.DeviceUtils;
import com.torsavex.awesome.file.download.DownLoadManager;
import com.torsavex.awesome.file.download.IDownLoadCallBack;
import com.torsavex.awesome.file.download.protocol.Response;
import com.torsavex.awesome.file.download.utils.CommonUtils;
import com.torsavex.awesome.utils.concurrent.ThreadManager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewAdapter extends ViewHolderRecyclingPagerAdapter<PreviewViewHolder, String> {
    private Activity mActivity;
    private View mItemView;
    /**
     * Only the four-argument constructor sets this; with the two-argument one it stays false and
     * no long-press listener is attached.
     */
    private boolean mShowSaveStatus;    //是否显示保存状态
    private DisplayMetrics mDisplayMetrics;
    /**
     * Target folder for downloads; when null or empty, startDownload falls back to a folder under
     * external storage.
     */
    private String mSavePath;    //保存路径
    /**
     * Every page view created by onCreateViewHolder, walked by resetView.
     */
    private final List<View> mItemViews = new ArrayList<>();

    /**
     * 用于只预览不支持下载的图片
     */
    public PhotoPreviewAdapter(Activity activity, List<String> data) {
        super(activity, data);
        mActivity = activity;
        // The screen's pixel width and height are used as the target size for every image load.
        mDisplayMetrics = DeviceUtils.getScreenPix(mActivity);
    }

    /**
     * @param isHavePhotoSaveStatus 是否可以选择保存状态
     */
    public PhotoPreviewAdapter(Activity activity, List<String> data, boolean isHavePhotoSaveStatus, String photoSavePath) {
        super(activity, data);
        mActivity = activity;
        mDisplayMetrics = DeviceUtils.getScreenPix(mActivity);
        mShowSaveStatus = isHavePhotoSaveStatus;
        mSavePath = photoSavePath;
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // mItemView always ends up as the most recently created page and anchors the save popup.
        // resetView resets every created page.
        mItemView = getLayoutInflater().inflate(R.layout.choosefile_item_preview_viewpgaer, null);
        mItemViews.add(mItemView);
        return new PreviewViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder viewHolder, int position) {
        final String path = getDatas().get(position);
        // The placeholder is set first so a recycled page does not keep showing its previous image
        // while the new one loads.
        viewHolder.mImageView.setImageResource(R.drawable.ic_gf_default_photo);
        // The same placeholder doubles as the image shown when loading fails.
        Drawable errorDrawable = mActivity.getResources().getDrawable(R.drawable.ic_gf_default_photo);
        SelectionSpec.getInstance().imageEngine.loadImage(getContext(), mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels, path, viewHolder.mImageView, errorDrawable);
        if (mShowSaveStatus) {
            // Set on each bind, so a recycled page's listener captures the path of the position it
            // now shows.
            viewHolder.mImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showSavePopupView(path);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    public void resetView() {
        // Each stored view is the page layout's root, which PreviewViewHolder treats as an
        // ImageViewTouch, so the cast matches. resetMatrix drops any zoom and pan.
        for (View itemView : mItemViews) {
            ((ImageViewTouch) itemView).resetMatrix();
        }
    }

    /**
     * 弹出保存框
     */
    private void showSavePopupView(final String path) {
        // No popup is shown for a null or empty path.
        if (TextUtils.isEmpty(path)) return;
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.choosefile_item_bottom_save, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Sets a background that draws nothing; PopupWindow has relied on a background being set
        // before outside touches dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        // Gravity.BOTTOM with zero offsets places the full-width popup at the bottom of the
        // window.
        popupWindow.showAtLocation(mItemView, Gravity.BOTTOM, 0, 0);
        View button = contentView.findViewById(R.id.btn_save);
        // The download is started before the popup is dismissed.
        button.setOnClickListener(view -> {
            startDownload(path);
            popupWindow.dismiss();
        });

    }

    /**
     * 下载图片
     */
    private void startDownload(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        //检查所是否存在sd卡
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getContext(), R.string.not_have_external_storage, Toast.LENGTH_LONG).show();
            return;
        }

        DownLoadManager downLoadManager = DownLoadManager.getInstance();
        // Lowercasing makes the extension checks case-insensitive. The original string is the one
        // passed to the download.
        String url = path;
        path = path.toLowerCase();
        String savePath = null;
        String fileName = null;
        if (!TextUtils.isEmpty(mSavePath)) {    //不为空时使用指定保存路径
            savePath = mSavePath;
        } else { //默认保存路径
            // Default folder is "<external storage root>/saved_image/", ending with a separator so
            // a file name can be appended.
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "saved_image" + File.separator;
        }
        if (path.contains(".jpg")) {
            fileName = System.currentTimeMillis() + ".jpg";
        } else if (path.contains(".png")) {
            fileName = System.currentTimeMillis() + ".png";
        } else if (path.contains(".bmp")) {
            fileName = System.currentTimeMillis() + ".bmp";
        } else if (path.contains(".webp")) {
            fileName = System.currentTimeMillis() + ".webp";
        } else if (path.contains("?")) {
            String replacedUrl = path.substring(0, path.indexOf("?"));
            fileName = System.currentTimeMillis() + "_" + CommonUtils.getInstance().getFileNameByUrl(replacedUrl);//需去掉url的参数部分;
        } else {
            fileName = System.currentTimeMillis() + "_" + CommonUtils.getInstance().getFileNameByUrl(path);
        }

        // The original-case url is what gets downloaded; savePath and fileName only decide where
        // the file lands.
        downLoadManager.executeDownLoad(getContext(), url, savePath, fileName, false, "", new IDownLoadCallBack() {
            @Override
            public void onProcess(Response.State state, int requestID, int count, long total, long currentBytes, String filePath, String... extData) {
                // Any progress state other than OK is routed to onPrivateUrlError, which shows the
                // failure toast.
                if (state != Response.State.OK) {
                    onPrivateUrlError(state.ordinal(), state.name());
                }
            }

            @Override
            public void onSuccess(int requestID, long total, String filePath) {
                // The download counts as a success only if a file actually exists at the reported
                // path.
                File file = new File(filePath);
                callSaveStatus(getContext(), file.exists(), filePath);
            }

            @Override
            public void onPrivateUrlError(int code, final String message, String... extData) {
                // The toast is posted to the main thread; the code and message are not shown to
                // the user.
                ThreadManager.runOnMainThread(() -> Toast.makeText(getContext(), getContext().getString(R.string.choose_file_save_preview_failed), Toast.LENGTH_LONG).show());
            }
        });
    }

    //下载回调
    private void callSaveStatus(final Context context, boolean isDownloadSuccess, final String filePath) {
        ThreadManager.runOnMainThread(() -> {
            if (isDownloadSuccess) {
                Uri uri = Uri.parse("file://" + filePath);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));    //通知相册扫描该文件
                Toast.makeText(getContext(), R.string.choose_file_save_preview_success, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), R.string.choose_file_save_preview_failed, Toast.LENGTH_LONG).show();
            }
        });
    }
}
