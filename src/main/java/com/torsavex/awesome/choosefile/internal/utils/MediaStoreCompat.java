/*
 * Launches the system camera for a photo or a video and records where the result will be written.
 * A dispatch method builds a timestamped file from the CaptureStrategy, wraps it in a FileProvider
 * URI and passes it as the capture output. It then starts the camera from the fragment if one was
 * given, or else from the activity. The chosen path and URI stay readable after the result, and
 * can be saved to and restored from a Bundle across recreation. The save methods then register a
 * finished file with MediaStore on a worker.
 */
package com.torsavex.awesome.choosefile.internal.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.fragment.app.Fragment;

import com.torsavex.awesome.choosefile.config.SelectorFinal;
import com.torsavex.awesome.choosefile.internal.entity.CaptureStrategy;
import com.torsavex.awesome.terminator.core.FakeManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MediaStoreCompat {

  public static final String STATE_PHOTO_URI = "state_photo_uri";
  public static final String STATE_PHOTO_PATH = "state_photo_path";

  /**
   * Activity and fragment are held weakly, so get() returns null once either has been collected.
   */
  private final WeakReference<Activity> mContext;
  private final WeakReference<Fragment> mFragment;
  /**
   * Must be set through setCaptureStrategy before either dispatch method, because file creation
   * and the FileProvider call both read its fields.
   */
  private CaptureStrategy mCaptureStrategy;
  /**
   * Set just before the camera is launched and read back after it returns; this pair is what
   * onSaveInstanceState persists.
   */
  private Uri mCurrentPhotoUri;
  private String mCurrentPhotoPath;

  public MediaStoreCompat(Activity activity) {
    mContext = new WeakReference<>(activity);
    // A null fragment reference is what makes the dispatch methods start the camera from the
    // activity.
    mFragment = null;
  }

  public MediaStoreCompat(Activity activity, Fragment fragment) {
    mContext = new WeakReference<>(activity);
    mFragment = new WeakReference<>(fragment);
  }

  /**
   * Checks whether the device has a camera feature or not.
   *
   * @param context a context to check for camera feature.
   * @return true if the device has a camera feature. false otherwise.
   */
  public static boolean hasCameraFeature(Context context) {
    PackageManager pm = context.getApplicationContext().getPackageManager();
    return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
  }

  public void setCaptureStrategy(CaptureStrategy strategy) {
    mCaptureStrategy = strategy;
  }

  /**
   * Does nothing when no app handles ACTION_IMAGE_CAPTURE or no file can be made (an IOException
   * is only printed, and unmounted storage yields null), so in those cases no result comes back.
   */
  public void dispatchCaptureIntent(Context context, int requestCode) {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
      File photoFile = null;
      try {
        photoFile = createImageFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (photoFile != null) {
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        // The authority from the strategy must match a FileProvider declared by the app; the
        // camera app receives this content URI, not the raw path.
        mCurrentPhotoUri = FileProvider.getUriForFile(mContext.get(),
            mCaptureStrategy.authority, photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri);
        // Lets the receiving camera app write the picture into the URI.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // Below Lollipop, read and write access are also granted directly to each package that
        // resolves the intent, rather than relying on the intent flag alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

          List<ResolveInfo> resInfoList = (List<ResolveInfo>) (List) FakeManager.fakeQueryIntentActivities(context.getPackageManager(),
              takePictureIntent,
              PackageManager.MATCH_DEFAULT_ONLY);
          for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, mCurrentPhotoUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
          }
        }

        // With a fragment, the result is delivered to the fragment's onActivityResult together
        // with requestCode; otherwise it goes to the activity.
        if (mFragment != null) {
          mFragment.get().startActivityForResult(takePictureIntent, requestCode);
        } else {
          mContext.get().startActivityForResult(takePictureIntent, requestCode);
        }
      }
    }
  }

  public void dispatchCaptureVideoIntent(Context context, int requestCode) {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    int maxDuration = SelectorFinal.getInstance().getSelectorConfig().getSelectionSpec().maxDuration;
    boolean backCamera = SelectorFinal.getInstance().getSelectorConfig().getSelectionSpec().backCamera;
    // EXTRA_DURATION_LIMIT is in seconds; a maxDuration of 0 or below becomes 60, so 0 gives 60
    // while 15 stays 15.
    takePictureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxDuration <= 0 ? 60 : maxDuration);
    // backCamera true sends 1 and false sends 2, under a key that is not a MediaStore constant.
    takePictureIntent.putExtra("camerasensortype", backCamera ? 1 : 2);
    // From here the flow matches the photo case, using a .mp4 file from createVideoFile;
    // mCurrentPhotoPath and mCurrentPhotoUri then hold the video's location.
    if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
      File photoFile = null;
      try {
        photoFile = createVideoFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (photoFile != null) {
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        mCurrentPhotoUri = FileProvider.getUriForFile(mContext.get(),
            mCaptureStrategy.authority, photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

          List<ResolveInfo> resInfoList = (List<ResolveInfo>) (List) FakeManager.fakeQueryIntentActivities(context.getPackageManager(),
              takePictureIntent,
              PackageManager.MATCH_DEFAULT_ONLY);
          for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, mCurrentPhotoUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
          }
        }

        if (mFragment != null) {
          mFragment.get().startActivityForResult(takePictureIntent, requestCode);
        } else {
          mContext.get().startActivityForResult(takePictureIntent, requestCode);
        }
      }
    }
  }
  private File createImageFile() throws IOException {
    // The timestamp has one-second resolution, so two captures within the same second get the same
    // file name.
    String timeStamp =
        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
    File storageDir;
    // Public files go to the shared Pictures directory, created if missing; otherwise the
    // app-specific external Pictures directory is used, which getExternalFilesDir returns as null
    // when shared storage is unavailable.
    if (mCaptureStrategy.isPublic) {
      storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      if (!storageDir.exists()) storageDir.mkdirs();
    } else {
      storageDir = mContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }
    // An optional subdirectory from the strategy is appended to either base and created if
    // missing.
    if (mCaptureStrategy.directory != null) {
      storageDir = new File(storageDir, mCaptureStrategy.directory);
      if (!storageDir.exists()) storageDir.mkdirs();
    }

    // Avoid joining path components manually
    File tempFile = new File(storageDir, imageFileName);

    // Handle the situation that user's external storage is not ready
    if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
      return null;
    }

    return tempFile;
  }

  private File createVideoFile() throws IOException {
    String timeStamp =
        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String imageFileName = String.format("VIDEO_%s.mp4", timeStamp);
    File storageDir;
    // Same steps as createImageFile, but under the Movies directory with a VIDEO_ prefix and a
    // .mp4 extension.
    String path = Environment.DIRECTORY_MOVIES;
    if (mCaptureStrategy.isPublic) {
      storageDir = Environment.getExternalStoragePublicDirectory(path);
      if (!storageDir.exists()) storageDir.mkdirs();
    } else {
      storageDir = mContext.get().getExternalFilesDir(path);
    }
    if (mCaptureStrategy.directory != null) {
      storageDir = new File(storageDir, mCaptureStrategy.directory);
      if (!storageDir.exists()) storageDir.mkdirs();
    }

    // Avoid joining path components manually
    File tempFile = new File(storageDir, imageFileName);

    // Handle the situation that user's external storage is not ready
    if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
      return null;
    }

    return tempFile;
  }

  public void  saveMediaStore(final ContentResolver cr, final File file) {
    // The insert is handed to MatisseExecutor.runWorker as a Runnable; a null resolver makes the
    // task do nothing.
    MatisseExecutor.getInstance().runWorker(new Runnable() {
      @Override
      public void run() {
        if (cr != null) {
          ContentValues values = new ContentValues();
          values.put(MediaStore.MediaColumns.TITLE, file.getName());
          values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
          // DATA records the absolute path; SIZE is the byte length read when the task runs, not
          // when this method was called.
          values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
          values.put(MediaStore.MediaColumns.SIZE, file.length());
          cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
      }
    });

  }

  public void saveMediaVideoStore(final ContentResolver cr, final File file) {
    MatisseExecutor.getInstance().runWorker(new Runnable() {

      @Override
      public void run() {
        if (cr != null) {
          ContentValues values = new ContentValues();
          values.put(MediaStore.MediaColumns.TITLE, file.getName());
          values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
          values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
          values.put(MediaStore.MediaColumns.SIZE, file.length());
          // Duration comes from getDurationOfVideo in milliseconds, or 0 if it cannot be read.
          values.put(MediaStore.Video.Media.DURATION,getDurationOfVideo(file.getAbsolutePath()));
          cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
      }
    });
  }


  /**
   * Reads the duration metadata, which is text in milliseconds, and parses it; any failure (an
   * unreadable path, a missing key giving null, non-numeric text) returns 0.
   */
  public long getDurationOfVideo(String path){
    MediaMetadataRetriever mmr=new MediaMetadataRetriever();
    try{
      mmr.setDataSource(path);
      return Long.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
    }catch (Exception e){
      return 0;
    }finally {
      // The retriever is released on every path, and an exception from release is swallowed so it
      // cannot replace the value being returned.
      try {
        mmr.release();
      } catch (Exception ignored) {
      }
    }
  }

  public Uri getCurrentPhotoUri() {
    return mCurrentPhotoUri;
  }

  public String getCurrentPhotoPath() {
    return mCurrentPhotoPath;
  }

  /**
   * A null bundle, as on first creation, leaves both fields unchanged.
   */
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    mCurrentPhotoUri = savedInstanceState.getParcelable(STATE_PHOTO_URI);
    mCurrentPhotoPath = savedInstanceState.getString(STATE_PHOTO_PATH);
  }

  /**
   * Uses the same STATE_ keys that onRestoreInstanceState reads, so a capture started before
   * recreation can still be found afterwards.
   */
  public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable(STATE_PHOTO_URI, mCurrentPhotoUri);
    outState.putString(STATE_PHOTO_PATH, mCurrentPhotoPath);
  }
}
