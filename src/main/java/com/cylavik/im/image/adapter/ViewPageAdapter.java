/*
 * Shows a list of message images and videos full-screen as pages of a ViewPager, building one page
 * per position. Paths ending in .mp4 get a VideoHelper view; other items are drawn by a tiling
 * SubsamplingScaleImageView when tall, or by a PhotoView for GIFs and ordinary pictures. For a
 * received original not yet on disk and over 512000 bytes, a preview loads first; a
 * ProgressButton, fed by a ProgressManager listener keyed on the path, then downloads or cancels
 * the original and shows the local file once done. Long presses open a bottom PopupWindow whose
 * save and forward actions go to ImageManager or the OnForwardListener. VideoHelpers of live pages
 * sit in videoHelpers for pausing, resuming and removal.
 */
package com.cylavik.im.image.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cylavik.im.image.ImageCallbackManager;
import com.cylavik.im.image.ImageManager;
import com.cylavik.im.image.R;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.download.FileManager;
import com.cylavik.im.image.download.FileUtils;
import com.cylavik.im.image.download.ProgressListener;
import com.cylavik.im.image.download.ProgressManager;
import com.cylavik.im.image.download.body.ProgressInfo;
import com.cylavik.im.image.listener.OnLoadImageListener;
import com.cylavik.im.image.listener.OnLongImageLoadListener;
import com.cylavik.im.image.util.FormatSizeUtils;
import com.cylavik.im.image.util.Utils;
import com.cylavik.im.image.widget.ProgressButton;
import com.cylavik.im.player.ui.VideoHelper;
import com.cylavik.im.ui.base.util.RxPermissionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 大图预览适配器
 *
 */
public class ViewPageAdapter extends PagerAdapter {
    /**
     * Log tag used by the download progress listener; the "download finished" message logs the
     * same text as a literal instead.
     */
    private static final String TAG = "PriviewPagerAdapter";
    /**
     * Starts as an empty list so getCount returns 0 before setImageFiles is called; setImageFiles
     * may later replace it with null, which getCount also treats as 0.
     */
    private List<IImageFile> imageFiles = new ArrayList<>();
    private Activity activity;
    /**
     * Screen size read once in the constructor; it is the target size for every image load and the
     * height bar for treating an image as a long image.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Bound to the main looper so download error callbacks, which may arrive on another thread,
     * can show their Toast on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One field shared by the video and image popups; each show call replaces it, and every
     * dismiss handler reads the field at click time, so it acts on the most recently created
     * popup.
     */
    private PopupWindow popupWindow;
    private View.OnClickListener clickListener;
    private QRResultRunnable qrResultRunnable;
    /**
     * Together with autoPlay, picks the single video page that starts playing as soon as it is
     * built; see setPlayPosition.
     */
    private int startPosition = 0;
    private boolean autoPlay = false;
    /**
     * When false, every long-press handler returns early, so no save/forward popup is ever shown
     * for images or videos.
     */
    private boolean longClickEnabled = true;//大图长按显示弹窗

    private OnForwardListener forwardListener;

    /**
     * VideoHelpers of pages currently built by the pager; instantiateItem adds to it and
     * destroyItem removes the helper whose view is being destroyed.
     */
    private List<VideoHelper> videoHelpers = new ArrayList<>();

    public ViewPageAdapter(Activity activity, boolean longClickEnabled) {
        this.activity = activity;
        // Width and height come from one DisplayMetrics snapshot, so a later rotation does not
        // change the values used for loading or for the long-image test.
        DisplayMetrics displayMetrics = Utils.getDisplayMetrics2();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        this.longClickEnabled = longClickEnabled;
    }

    /**
     * Must be called before the page at startPosition is built; instantiateItem reads both values
     * there and clears autoPlay after the first start, so the video starts only once.
     */
    public void setPlayPosition(int startPosition, boolean autoPlay) {
        this.startPosition = startPosition;
        this.autoPlay = autoPlay;
    }

    /**
     * The list is stored as passed, not copied; the pager sees a new list only after
     * notifyDataSetChanged, which with getItemPosition returning POSITION_NONE rebuilds every
     * page.
     */
    public void setImageFiles(List<IImageFile> imageFiles) {
        this.imageFiles = imageFiles;
    }

    public void setQrResultRunnable(QRResultRunnable qrResultRunnable) {
        this.qrResultRunnable = qrResultRunnable;
    }

    /**
     * Returning POSITION_NONE for every object tells the pager that no existing page keeps its
     * place, so notifyDataSetChanged destroys and re-instantiates all live pages instead of
     * reusing them.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Pauses only helpers that report they are playing; an empty list does nothing.
     */
    public void pauseVideos() {
        if (videoHelpers.size() > 0) {
            for (VideoHelper videoHelper : videoHelpers) {
                boolean isPlaying = videoHelper.isPlaying();
                if (isPlaying) {
                    videoHelper.pause();
                }
            }
        }
    }

    /**
     * Calls resume on every tracked helper, whether or not it was paused by pauseVideos.
     */
    public void resumeVideos() {
        if (videoHelpers.size() > 0) {
            for (VideoHelper videoHelper : videoHelpers) {
                videoHelper.resume();
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reads all item fields up front; the later branches pick the page type from the path and
        // the size.
        IImageFile imageFile = imageFiles.get(position);
        int height = imageFile.getHeight();
        int width = imageFile.getWidth();
        String path = imageFile.getPath();
        String videoThumpUrl = imageFile.getThumbUrl();
        long length = imageFile.getVideoLenght().intValue();

        // The test is case-sensitive, so a path ending in .MP4 falls through to the image branch
        // below.
        if (path.endsWith(".mp4")) {
            VideoHelper videoHelper = new VideoHelper(activity);
            videoHelper.setVideoLength(length);
            videoHelper.setVideoPath(path);
            // The thumbnail is set only for a non-empty URL; otherwise VideoHelper keeps whatever
            // default it has.
            if (videoThumpUrl != null && !TextUtils.isEmpty(videoThumpUrl)) {
                videoHelper.setThumbUrl(videoThumpUrl);
            }

            // Before the new helper is tracked, every helper already in the list is told to
            // resume.
            if (videoHelpers.size() > 0) {
                resumeVideos();
            }

            if (!videoHelpers.contains(videoHelper)) {
                videoHelpers.add(videoHelper);
            }

            View view = videoHelper.getView();
            // The popup is anchored on the helper's view and gets the item, so forwarding reports
            // this item's message id and saving uses this page's path.
            videoHelper.setVideoLongClickListener(new VideoHelper.VideoLongClickListener() {
                @Override
                public void onLongClick() {
                    if (!longClickEnabled) {
                        return;
                    }
                    showVideoPopup(imageFile, view, path);
                }
            });
            // A single tap on a video closes the whole preview Activity rather than toggling
            // anything in the page.
            videoHelper.setVideoClickListener(new VideoHelper.VideoClickListener() {
                @Override
                public void onClick() {
                    if (activity instanceof Activity && activity != null) {
                        activity.finish();
                    }
                }
            });
            // A read receipt is sent only while the item is not yet marked read; at that point
            // getReadReceipt() is false, so false is what sendReadReceipt receives.
            videoHelper.setVideoStartListener(new VideoHelper.VideoStartListener() {
                @Override
                public void onStart() {
                    if (!imageFile.getReadReceipt()) {
                        ImageCallbackManager.getInstance().sendReadReceipt(imageFile.getMessageId(), imageFile.getReadReceipt());
                    }
                }
            });
            // The pager requires the page to be in the container before instantiateItem returns;
            // the returned view is also the key object that isViewFromObject and destroyItem
            // compare against.
            container.addView(view);

            // Example: with setPlayPosition(2, true), building page 2 starts playback and clears
            // autoPlay, so rebuilding page 2 later (for example after swiping back) does not start
            // it again.
            if (startPosition == position && autoPlay) {
                videoHelper.start();
                autoPlay = false;
            }
            return view;
        }

        // All image pages share one layout that holds both viewers, the spinner, the original-size
        // button and its cancel icon; each branch below shows one viewer and hides the other.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_preview_image, null);
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView)
                rootView.findViewById(R.id.sub_image_preview);
        PhotoView photoView = (PhotoView)
                rootView.findViewById(R.id.photo_image_preview);
        ImageView iv_viewFindImage = rootView.findViewById(R.id.iv_viewFindImage);
        ProgressBar progressBar = (ProgressBar)
                rootView.findViewById(R.id.progress_preview);

        ProgressButton progressButton = (ProgressButton) rootView.findViewById(R.id.progress_btn_origin_preview);
        ImageView iv_cancel = (ImageView) rootView.findViewById(R.id.iv_cancel);
        // The spinner starts hidden and is shown only by load callbacks. The long-image test that
        // follows uses integer division: on a 2000 px tall screen, 1080x3300 gives 3300/1080 = 3
        // and is a long image, while 1080x3200 gives 2 and is not, though its true ratio is 2.96.
        progressBar.setVisibility(View.GONE);
        // 先处理长图，再处理GIF图，最后处理普通图片
        if (height >= screenHeight && height / width >= 3) {
            // 长图
            ProgressBar finalProgressBar0 = progressBar;
            // Long image: both the button and the cancel icon start hidden; only the
            // large-original path below can make the button visible again through
            // bindOriginButtonLong.
            subsamplingScaleImageView.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            progressButton.setVisibility(View.GONE);
            iv_cancel.setVisibility(View.GONE);
            if (imageFile.isIs_original()) {
                // Items the user sent are loaded from the item path with isOrigin false and never
                // offer a download button.
                if (imageFile.isMySend()) {
                    progressButton.setVisibility(View.GONE);
                    iv_cancel.setVisibility(View.GONE);
                    loadLongImage(imageFile, path, false, subsamplingScaleImageView, finalProgressBar0);
                } else {
                    // Expected location of a downloaded original: the original-image directory
                    // plus the file name taken from the item path; it is checked here so a
                    // finished download is reused instead of fetched again.
                    String original_path = FileUtils.getInstance().getOriginalImageDir() +
                            "/" + FileUtils.getInstance().getFileName(imageFile.getPath());
                    if (!FileUtils.getInstance().isFileExist(original_path)) {
                        // 500 * 1024 = 512000 bytes. Only originals above that get the download
                        // button; for example a 600000-byte original shows a preview plus the
                        // button, while a 400000-byte one is loaded directly with isOrigin true.
                        if (imageFile.getOriginal_size() > 500 * 1024) {
                            // The listener is registered under the item path before any download
                            // starts, so progress reported for that path drives this page's button
                            // and cancel icon.
                            ProgressManager.getInstance().addListener(path, createDownloadListener(progressButton, iv_cancel));
                            ImageManager.loadLongImage(activity, path, screenWidth, screenHeight, true, subsamplingScaleImageView, new OnLongImageLoadListener<File>() {
                                @Override
                                public void onLoaded(File result) {
                                    // The long-press handler is installed only after the image has
                                    // loaded, because it decodes the loaded file to get the bitmap
                                    // to save.
                                    subsamplingScaleImageView.setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            if (!longClickEnabled) {
                                                return false;
                                            }
                                            // The whole file is decoded on every long press, on
                                            // the UI thread, before the popup opens; the bitmap is
                                            // captured for the save action.
                                            Bitmap bitmap = BitmapFactory.decodeFile(result.getAbsolutePath());
                                            showImagePopup(subsamplingScaleImageView, imageFile, new OnOperationListener() {
                                                @Override
                                                public void onSaveImage() {
                                                    ImageManager.saveBitmap(activity, bitmap);
                                                }

                                                @Override
                                                public void onForwardImage(IImageFile image) {
                                                    notifyForward(image);
                                                }
                                            });
                                            // Returning false reports the long click as not
                                            // consumed.
                                            return false;
                                        }
                                    });
                                }
                            }, new OnLoadImageListener() {
                                @Override
                                public void showProgress() {
                                    finalProgressBar0.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void hideProgress(boolean hideProgress) {
                                    finalProgressBar0.setVisibility(View.GONE);
                                    // The button is bound only when loading ends, so it appears
                                    // over the preview rather than before it.
                                    bindOriginButtonLong(progressButton, imageFile, subsamplingScaleImageView, finalProgressBar0, iv_cancel);
                                }
                            });
                        } else {
                            progressButton.setVisibility(View.GONE);
                            loadLongImage(imageFile, path, true, subsamplingScaleImageView, finalProgressBar0);
                        }
                    } else {
                        progressButton.setVisibility(View.GONE);
                        iv_cancel.setVisibility(View.GONE);
                        // An original already on disk is shown from the local file and no button
                        // is offered.
                        loadOriginalLongImage(imageFile, original_path, subsamplingScaleImageView, finalProgressBar0);
                    }
                }
            } else {
                progressButton.setVisibility(View.GONE);
                loadLongImage(imageFile, path, true, subsamplingScaleImageView, finalProgressBar0);
            }
            // Taps on a long image reach the page click listener directly, while PhotoView pages
            // forward taps through an OnPhotoTapListener below.
            subsamplingScaleImageView.setOnClickListener(clickListener);
            // Lets the cancel icon stop a running download and reset the button text; it is bound
            // on every long-image page, even where the icon stays hidden.
            bindOriginSizeButton(iv_cancel, progressButton, imageFile);
        } else {
            // GIF detection uses the path suffix only; see isGifPath for which suffixes match.
            if (isGifPath(path)) {
                subsamplingScaleImageView.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                progressButton.setVisibility(View.GONE);
                iv_cancel.setVisibility(View.GONE);
                // Zoom is turned off for GIFs, while ordinary pictures below get zoom enabled.
                photoView.setZoomable(false);
                ImageManager.loadGif(activity, path, photoView, screenWidth, screenHeight, new OnLoadImageListener() {
                    @Override
                    public void showProgress() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void hideProgress(boolean hideProgress) {
                        progressBar.setVisibility(View.GONE);
                    }
                });

                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!longClickEnabled) {
                            return false;
                        }
                        showImagePopup(photoView, imageFile, new OnOperationListener() {
                            @Override
                            public void onSaveImage() {
                                // GIF saving passes the path to ImageManager.saveImage instead of
                                // a decoded bitmap, unlike the other save actions here.
                                ImageManager.saveImage(activity, path);
                            }

                            @Override
                            public void onForwardImage(IImageFile image) {
                                notifyForward(image);
                            }
                        });
                        return false;
                    }
                });
            } else {
                // 非长图非Gif图
                subsamplingScaleImageView.setVisibility(View.GONE);
                // Same decision tree as the long-image branch (own send, local original, size
                // above 512000 bytes, otherwise direct load), but drawing into the PhotoView and
                // using bindOriginButton.
                photoView.setVisibility(View.VISIBLE);
                iv_cancel.setVisibility(View.GONE);
                photoView.setZoomable(true);
                if (imageFile.isIs_original()) {
                    if (imageFile.isMySend()) {
                        progressButton.setVisibility(View.GONE);
                        loadImage(imageFile, false, photoView, progressBar);
                    } else {
                        String original_path = FileUtils.getInstance().getOriginalImageDir() +
                                "/" + FileUtils.getInstance().getFileName(imageFile.getPath());
                        if (!FileUtils.getInstance().isFileExist(original_path)) {
                            if (imageFile.getOriginal_size() > 500 * 1024) {
                                ProgressBar finalProgressBar = progressBar;
                                // As for long images, progress for this path is routed to this
                                // page's button before the load begins.
                                ProgressManager.getInstance().addListener(path, createDownloadListener(progressButton, iv_cancel));
                                ImageManager.loadImage(activity, path, photoView, screenWidth, screenHeight, true, new OnLoadImageListener() {
                                    @Override
                                    public void showProgress() {
                                        if (finalProgressBar != null) {
                                            finalProgressBar.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void hideProgress(boolean hideProgress) {
                                        // Unlike showProgress, this callback does not check the
                                        // spinner for null before hiding it.
                                        finalProgressBar.setVisibility(View.GONE);
                                        bindOriginButton(progressButton, imageFile, photoView, finalProgressBar, iv_cancel);
                                    }
                                });
                            } else {
                                progressButton.setVisibility(View.GONE);
                                loadImage(imageFile, true, photoView, progressBar);
                            }
                        } else {
                            progressButton.setVisibility(View.GONE);
                            // The downloaded original is read from local storage through
                            // loadImageFromPath instead of the item path.
                            loadImageFromPath(original_path, photoView, progressBar);
                        }
                    }
                } else {
                    progressButton.setVisibility(View.GONE);
                    loadImage(imageFile, true, photoView, progressBar);
                }
                PhotoView finalPhotoView = photoView;
                // 点击保存图片
                iv_viewFindImage.setOnClickListener(new View.OnClickListener() {

                    // Saves what the PhotoView currently shows, so before a download finishes this
                    // is the preview bitmap, not the original file.
                    @Override
                    public void onClick(View v) {

                        if (activity == null) {
                            return;
                        }
                        // The bitmap is read only after the storage permission callback fires; if
                        // the PhotoView has no drawable yet the save quietly does nothing.
                        RxPermissionUtils.getInstance().requestPermissions(activity,
                                new RxPermissionUtils.PermissionCallBack() {
                                    @Override
                                    public void accept() throws SecurityException {
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) finalPhotoView.getDrawable();
                                        if (bitmapDrawable == null) {
                                            return;
                                        }
                                        Bitmap bitmap = bitmapDrawable.getBitmap();
                                        ImageManager.saveBitmap(activity, bitmap);
                                    }
                                }
                                , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }

                });
                // 长按保存图片
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    // The bitmap is taken when the long press happens, so the popup's save action
                    // stores the image displayed at that moment even if a later load replaces it.
                    @Override
                    public boolean onLongClick(View v) {
                        if (!longClickEnabled) {
                            return false;
                        }
                        BitmapDrawable bitmapDrawable =
                                (BitmapDrawable) finalPhotoView.getDrawable();
                        // A long press before any image has loaded returns false without opening
                        // the popup.
                        if (bitmapDrawable == null) {
                            return false;
                        }
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        showImagePopup(finalPhotoView, imageFile, new OnOperationListener() {
                            @Override
                            public void onSaveImage() {
                                ImageManager.saveBitmap(activity, bitmap);
                            }

                            @Override
                            public void onForwardImage(IImageFile image) {
                                notifyForward(image);
                            }
                        });
                        return false;
                    }
                });
                bindOriginSizeButton(iv_cancel, progressButton, imageFile);
            }
            // Set for both GIF and ordinary picture pages; a tap anywhere on the photo calls the
            // page click listener if one was set, with the tapped view as its argument.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                }
            });
        }
        container.addView(rootView);
        return rootView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return imageFiles == null ? 0 : imageFiles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, which instantiateItem returns for both videos
        // and images.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is removed, and any VideoHelper created for it is paused and dropped from
        // videoHelpers.
        container.removeView((View) object);
        // Iterates from the end so removing index i does not shift the entries still to be
        // visited.
        for (int i = videoHelpers.size() - 1; i >= 0; i--) {
            VideoHelper videoHelper = videoHelpers.get(i);
            if (videoHelper.getView() == object) {
                if (videoHelper.isPlaying()) {
                    videoHelper.pause();
                }
                videoHelpers.remove(i);
            }
        }
    }

    /**
     * Builds the save/forward popup for a video and shows it at the bottom of the anchor view; the
     * popup layout is the same one used for images, with the save label changed to a video label.
     */
    private View showVideoPopup(IImageFile file, View view, String videoPath) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.popu_save_image, null);
        TextView saveBtn = popView.findViewById(R.id.save);
        View forward_tv = popView.findViewById(R.id.forward_tv);
        saveBtn.setText("保存视频");
        View cancelBtn = popView.findViewById(R.id.cancel);

        forward_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyForward(file);
                popupWindow.dismiss();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any path not starting with "http" is treated as a local file and copied; others
                // go through FileManager.download below.
                if (!videoPath.startsWith("http")) {
                    try {
                        // The copy runs on the io scheduler and emits the video directory only if
                        // the target file exists afterwards; the Toast naming that directory is
                        // shown on the main thread.
                        Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Exception {
                                String targetPath = FileUtils.getInstance().getVideoDir() + "/" + FileUtils.getInstance().getFileName(videoPath);
                                Utils.copyFile(videoPath, targetPath);
                                File file = new File(targetPath);
                                if (file.exists()) {
                                    e.onNext(FileUtils.getInstance().getVideoDir());
                                }
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        showSaveToast((String) o);
                                    }

                                    public void showSaveToast(final String path) throws Exception {
                                        if (activity != null) {
                                            Toast.makeText(activity, "视频保存至:" + path + " 文件夹", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                        // The popup is dismissed and the method returns right after subscribing,
                        // so the copy continues after the popup is gone; only an exception thrown
                        // while setting up the chain falls through to the download path.
                        popupWindow.dismiss();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Remote videos are downloaded into the video directory; onComplete may run off
                // the main thread, so the Toast is posted to a main-looper Handler.
                FileManager.getInstance().download(activity, videoPath,
                        FileUtils.getInstance().getVideoDir(), new FileManager.onCompleteListener() {
                            @Override
                            public void onComplete(final String path) {
                                if (activity != null) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(activity, "视频保存至:" + path + " 文件夹", Toast.LENGTH_LONG).show();
                                        }
                                    });

                                }
                            }
                        });
                popupWindow.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The true focusable flag lets the popup take touch and key focus, so taps outside or the
        // back key can dismiss it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Showing is posted to the anchor's message queue instead of called directly, so it runs
        // once the anchor's pending work, such as attaching to a window, has been handled.
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
        // The returned view is not used by any caller in this class.
        return popView;
    }

    /**
     * Shared popup for images; it performs no action itself but hands save and forward to the
     * listener, and every button, including the outer container, dismisses it.
     */
    private View showImagePopup(View parent, IImageFile file, OnOperationListener listener) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.popu_save_image, null);
        View forward_tv = popView.findViewById(R.id.forward_tv);
        View saveBtn = popView.findViewById(R.id.save);
        View cancelBtn = popView.findViewById(R.id.cancel);
        // Tapping the container around the buttons also closes the popup.
        View ll_image_save = popView.findViewById(R.id.ll_image_save);
        forward_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onForwardImage(file);
                }
                popupWindow.dismiss();
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSaveImage();
                }
                popupWindow.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        ll_image_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Same popup setup as the video popup: full width, wrapped height, focusable, shown after
        // a post on the anchor.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        parent.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            }
        });

        return popView;
    }

    /**
     * Only the exact suffixes .gif and .GIF match, so a name such as x.Gif is treated as an
     * ordinary image; null or empty paths return false.
     */
    private boolean isGifPath(String originPath) {
        return !TextUtils.isEmpty(originPath)
                && (originPath.endsWith(".gif") || originPath.endsWith(".GIF"));
    }

    /**
     * Read by pages built after this call; long-image pages attach it directly and PhotoView pages
     * call it from the photo-tap listener.
     */
    public void setOnPageClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    // 加载长图
    @SuppressWarnings("unchecked")
    private void loadLongImage(final IImageFile imageFile,
                               String path, boolean isOrigin,
                               final SubsamplingScaleImageView subsamplingScaleImageView,
                               final ProgressBar finalProgressBar) {
        // The flag is passed straight through to ImageManager; callers pass false for items the
        // user sent and true otherwise.
        ImageManager.loadLongImage(activity, path, screenWidth, screenHeight, isOrigin, subsamplingScaleImageView, new OnLongImageLoadListener<File>() {
            @Override
            public void onLoaded(final File result) {
                // As in instantiateItem, the long-press popup is wired only once loading has
                // produced the file it decodes.
                subsamplingScaleImageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!longClickEnabled) {
                            return false;
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(result.getAbsolutePath());
                        showImagePopup(subsamplingScaleImageView, imageFile, new OnOperationListener() {
                            @Override
                            public void onSaveImage() {
                                ImageManager.saveBitmap(activity, bitmap);
                            }

                            @Override
                            public void onForwardImage(IImageFile image) {
                                notifyForward(image);
                            }
                        });
                        return false;
                    }
                });
            }
        }, new OnLoadImageListener() {
            @Override
            public void showProgress() {
                if (finalProgressBar != null) {
                    finalProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hideProgress(boolean hideProgress) {
                if (finalProgressBar != null) {
                    finalProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 加载已经下载好的原尺寸大图
     */
    private void loadOriginalLongImage(final IImageFile imageFile, String original_path,
                                       final SubsamplingScaleImageView subsamplingScaleImageView,
                                       final ProgressBar finalProgressBar) {
        // Loads from a path already on disk, used both when the original existed before the page
        // was built and when a download finishes in bindOriginButtonLong.
        ImageManager.loadLocalLongImage(activity, original_path, subsamplingScaleImageView, new OnLongImageLoadListener<File>() {
            @Override
            public void onLoaded(final File result) {
                subsamplingScaleImageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!longClickEnabled) {
                            return false;
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(result.getAbsolutePath());
                        showImagePopup(subsamplingScaleImageView, imageFile, new OnOperationListener() {
                            @Override
                            public void onSaveImage() {
                                ImageManager.saveBitmap(activity, bitmap);
                            }

                            @Override
                            public void onForwardImage(IImageFile image) {
                                notifyForward(image);
                            }
                        });
                        return false;
                    }
                });
            }
        }, new OnLoadImageListener() {
            @Override
            public void showProgress() {
                if (finalProgressBar != null) {
                    finalProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hideProgress(boolean hideProgress) {
                if (finalProgressBar != null) {
                    finalProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadImage(final IImageFile imageFile, boolean isOrigin, final ImageView imageView,
                           final ProgressBar progressBar) {
        // Always loads from the item path, sized to the screen, with the caller's isOrigin flag;
        // the spinner is null-checked because callers may pass none.
        ImageManager.loadImage(activity, imageFile.getPath(), imageView, screenWidth,
                screenHeight, isOrigin, new OnLoadImageListener() {
                    @Override
                    public void showProgress() {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void hideProgress(boolean hideProgress) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Loads a file that is already local, without screen-size or isOrigin arguments; used for
     * downloaded originals.
     */
    private void loadImageFromPath(final String path, final ImageView imageView,
                                   final ProgressBar progressBar) {
        ImageManager.loadLocalImage(activity, path, imageView, new OnLoadImageListener() {
            @Override
            public void showProgress() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hideProgress(boolean hideProgress) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Turns progress events for one path into button updates: percentages below 100 move the
     * button and reveal the cancel icon only while the button is showing progress, and a finished
     * event forces 100 and hides the icon.
     */
    private ProgressListener createDownloadListener(final ProgressButton progressBar, final ImageView iv_cancel) {
        return new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                int progress = progressInfo.getPercent();
                // A report of exactly 100 is skipped here so the button is set to 100 only through
                // the isFinish branch.
                if (progress != 100) {
                    progressBar.setProgress(progress);
                    if (progressBar.isShowProgress()) {
                        iv_cancel.setVisibility(View.VISIBLE);
                    }
                }

                if (progressInfo.isFinish()) {
                    Log.i("PriviewPagerAdapter", "下载完成");
                    progressBar.setProgress(100);
                    iv_cancel.setVisibility(View.GONE);
                }
                Log.d(TAG, "--Download-- " + progress + " %  ");
            }

            @Override
            public void onError(long id, Exception e) {
                // Errors may be reported off the UI thread, so the Toast is posted through the
                // main-looper handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, activity.getResources().getString(R.string.download_error), Toast.LENGTH_LONG).show();
                    }
                });

            }
        };
    }

    /**
     * Turns the button into a two-state toggle for a normal image: the first tap starts
     * downloading the original into the original-image directory, the next tap cancels and removes
     * that download and restores the size label.
     */
    private void bindOriginButton(final ProgressButton progressBar, final IImageFile file,
                                  final ImageView imageView, final ProgressBar progressBar2, final ImageView iv_cancel) {
        progressBar.setVisibility(View.VISIBLE);
        iv_cancel.setVisibility(View.GONE);
        // The label shows the original's formatted size, for example the formatted form of 600000
        // bytes, inside the check_origin_size string.
        final String originSize = FormatSizeUtils.getInstance().formatSize(file.getOriginal_size());
        progressBar.setText(activity.getString(R.string.check_origin_size, originSize));
        // Must match the path instantiateItem checks, so a finished download is found again when
        // the page is rebuilt.
        final String path = FileUtils.getInstance().getOriginalImageDir() +
                "/" + FileUtils.getInstance().getFileName(file.getPath());
        // When the button reports it has finished, the downloaded file replaces the preview, the
        // button and cancel icon are hidden, and the file is handed to the media scanner.
        progressBar.setOnFinishListener(new ProgressButton.OnFinishListener() {
            @Override
            public void onFinish() {
                Log.i(TAG, "showLookOrigin finish");
                progressBar.setText(activity.getResources().getString(R.string.has_download_finish));
                loadImageFromPath(path, imageView, progressBar2);
                progressBar.setVisibility(View.GONE);
                iv_cancel.setVisibility(View.GONE);
                scanMediaFile(path);
            }
        });
        progressBar.setOnClickListener(new View.OnClickListener() {
            // Each listener instance keeps its own toggle state, starting at false, so the first
            // tap always starts a download.
            boolean clicked = false;

            @Override
            public void onClick(View view) {
                clicked = !clicked;
                if (clicked) {
                    progressBar.setShowProgress(true);
                    FileManager.getInstance().downloadOriginal(activity,
                            file.getPath(), FileUtils.getInstance().getOriginalImageDir());
                } else {
                    progressBar.setShowProgress(false);
                    progressBar.setText(activity.getString(R.string.check_origin_size, originSize));
                    iv_cancel.setVisibility(View.GONE);
                    // Cancel stops the transfer and removeDownload drops it from FileManager, so a
                    // later tap starts a new download.
                    FileManager.getInstance().cancelDownload(file.getPath());
                    FileManager.getInstance().removeDownload(file.getPath());
                }
            }
        });
    }

    /**
     * 当下载完成时，将原图与原尺寸大图的按钮都设置为隐藏
     */
    private void bindOriginButtonLong(final ProgressButton progressBar, final IImageFile file, final SubsamplingScaleImageView originImageView,
                                      final ProgressBar progressBar2, final ImageView iv_cancel) {
        // Long-image twin of bindOriginButton: same label, toggle and cancel behaviour, but on
        // finish the original is shown through loadOriginalLongImage in the tiling view.
        progressBar.setVisibility(View.VISIBLE);
        iv_cancel.setVisibility(View.GONE);
        final String originSize = FormatSizeUtils.getInstance().formatSize(file.getOriginal_size());
        progressBar.setText(activity.getString(R.string.check_origin_size, originSize));
        final String path = FileUtils.getInstance().getOriginalImageDir() +
                "/" + FileUtils.getInstance().getFileName(file.getPath());
        progressBar.setOnFinishListener(new ProgressButton.OnFinishListener() {
            @Override
            public void onFinish() {
                progressBar.setText(activity.getResources().getString(R.string.has_download_finish));
                loadOriginalLongImage(file, path, originImageView, progressBar2);
                progressBar.setVisibility(View.GONE);
                iv_cancel.setVisibility(View.GONE);
                // The scan is requested only after the original has been handed to the viewer;
                // scanMediaFile skips it if the file does not exist.
                scanMediaFile(path);
            }
        });
        progressBar.setOnClickListener(new View.OnClickListener() {
            boolean clicked = false;

            @Override
            public void onClick(View view) {
                clicked = !clicked;
                if (clicked) {
                    progressBar.setShowProgress(true);
                    FileManager.getInstance().downloadOriginal(activity, file.getPath(), FileUtils.getInstance().getOriginalImageDir());
                } else {
                    progressBar.setShowProgress(false);
                    iv_cancel.setVisibility(View.GONE);
                    progressBar.setText(activity.getString(R.string.check_origin_size, originSize));
                    FileManager.getInstance().cancelDownload(file.getPath());
                    FileManager.getInstance().removeDownload(file.getPath());
                }
            }
        });
    }

    // 将文件路径通知系统扫描到系统图库中
    private void scanMediaFile(String path) {
        // Nothing is broadcast for a path that does not exist, so calling this before a download
        // lands has no effect.
        File file = new File(path);
        if (file.exists()) {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    /**
     * The cancel icon mirrors the button's cancel state: it hides itself, turns off progress
     * display, restores the size label and stops and removes the download for the item path.
     */
    private void bindOriginSizeButton(final ImageView imageView, final ProgressButton progressButton, final IImageFile file) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressButton.setShowProgress(false);
                imageView.setVisibility(View.GONE);
                String originSize = FormatSizeUtils.getInstance().formatSize(file.getOriginal_size());
                progressButton.setText(activity.getString(R.string.check_origin_size, originSize));
                FileManager.getInstance().cancelDownload(file.getPath());
                FileManager.getInstance().removeDownload(file.getPath());
            }
        });
    }

    /**
     * Callback type for the qrResultRunnable field; it receives the item and a result string.
     */
    public interface QRResultRunnable {
        void resultHandler(IImageFile image, String result);
    }

    /**
     * Actions a popup hands back to the page that opened it: saving whatever that page decided to
     * save, and forwarding an item.
     */
    public interface OnOperationListener {
        void onSaveImage();

        void onForwardImage(IImageFile image);
    }

    /**
     * Read at forward time by notifyForward, so it can be set or replaced after pages are built.
     */
    public void setOnForwardListener(OnForwardListener forwardListener) {
        this.forwardListener = forwardListener;
    }

    /**
     * A null item, or no listener set, does nothing; otherwise only the item's message id is
     * passed on.
     */
    public void notifyForward(IImageFile imageFile) {
        if (imageFile == null) {
            return;
        }
        if (forwardListener != null) {
            forwardListener.onForward(imageFile.getMessageId());
        }
    }

    public interface OnForwardListener {
        void onForward(long messageId);
    }

}
