/*
 * Singleton that prepares the camera capture intent and remembers the file the photo goes to.
 * getCameraIntent, which takePhoto also calls, picks a folder, names a timestamped .jpg with
 * createImageFile and passes its Uri as the capture output. getPhotoPath later returns that file's
 * path and asks the media scanner to index it. photoFile is the state these calls share, so
 * getPhotoPath must follow the intent and come before another intent replaces the file.
 */
package com.cylavik.im.image.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.torsavex.awesome.terminator.core.FakeManager;
import com.cylavik.im.utils.CustomFileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraTransform {
    /**
     * Set by getCameraIntent only when a camera activity resolves; otherwise it keeps the previous
     * call's file, or null before any call.
     */
    private File photoFile;

    private CameraTransform() {
    }

    private static class Holder {
        private static final CameraTransform INSTANCE = new CameraTransform();
    }

    public static CameraTransform getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * takePhoto
     */
    public void takePhoto(Activity activity, int requestCode) {
        Intent intent = getCameraIntent(activity);

        try {
            // When no activity handles the intent, the exception is only printed and no result
            // arrives for requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The camera's capture intent, writing to a new file that getPhotoPath then names.
     */
    public Intent getCameraIntent(Context activity) {
        //意图是启动拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //构建图片存储的目录，并没有创建文件夹
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // The target folder is DCIM/camera on mounted external storage, otherwise the app's
            // private files directory.
            if (Utils.isSdCardMounted()) {
                photoFile = new File(Environment.getExternalStorageDirectory(),
                        "/DCIM/camera/");
            } else {
                photoFile = activity.getFilesDir();
            }
            //创建文件夹
            photoFile = createImageFile(photoFile, "IMG_", ".jpg");
            if (photoFile != null) {
                Uri uri;
                // Up to API 23 (M) a file Uri is passed; newer versions go through the
                // FileProvider with the package name plus .fileProvider as the authority.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    //传递路径
                    uri = Uri.fromFile(photoFile);
                } else {
                    uri = CustomFileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".fileProvider", photoFile);
                    //7.0以上要通过FileProvider将File转化为Uri
                    List<ResolveInfo> resInfoList = (List<ResolveInfo>) (List) FakeManager.
                            fakeQueryIntentActivities(activity.getPackageManager(), intent,
                                    PackageManager.MATCH_DEFAULT_ONLY);
                    // Every activity that can handle the capture intent gets read and write
                    // permission on the content Uri, so whichever camera app runs can write the
                    // photo.
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }

                // With EXTRA_OUTPUT set, the camera writes the full image to this Uri.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        return intent;
    }

    /**
     * createImageFile
     */
    public File createImageFile(File parent, String prefix, String suffix) {
        // Only the parent folders are created here; the returned File does not yet exist on disk.
        if (!parent.exists() || !parent.isDirectory()) {
            parent.mkdirs();
        }
        //根据时间为图片命名
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).
                format(new Date(System.currentTimeMillis()));
        // Names look like IMG_yyyyMMdd_HHmmss.jpg with one-second precision, so two calls within
        // the same second get the same name.
        String fileName = prefix + timeStamp + suffix;
        return new File(parent, fileName);
    }

    /**
     * 在相册中显示
     */
    private void scanMediaFile(Context context, File file) {
        // Asks the media scanner to index the file so it shows up in gallery apps.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 获取照相路径
     */
    public String getPhotoPath(Context context) {
        // Returns an empty string when no capture file was prepared.
        String mImagePath = "";
        if (photoFile != null) {
            scanMediaFile(context, photoFile);
            mImagePath = photoFile.getAbsolutePath();
        }
        return mImagePath;
    }
}
