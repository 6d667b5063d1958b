/*
 * Runs a blocking image-upload pipeline. Each source path is checked and may be downscaled and
 * re-encoded as JPEG into an uploadImages folder on external storage. One token request then
 * covers all prepared files, and each file is uploaded in order with its matching token. The first
 * failure stops the run, deletes the temporary copies and returns an error code; on success the
 * result holds one download URL per image. The shared instance comes from getInstance, and init
 * must supply a Context before the storage-full check or the diagnostic logging reads it.
 */
package tech.cylavik.component.uploadimage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Debug;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import tech.cylavik.component.network.JGZMonitorRequest;

public class UploadImageController {

    // 文件不存在
    public static final int ERROR_CODE_FILE_NOT_EXIST = 1;
    // 压缩文件失败
    public static final int ERROR_CODE_COMPRESS_FILE_FAILED = 2;
    // 获取上传文件token失败
    public static final int ERROR_CODE_GET_TOKEN_FAILED = 3;
    // 上传图片到kss服务器失败
    public static final int ERROR_CODE_UPLOAD_TO_KS_SERVER_FAILED = 4;
    // 手机内存不足
    public static final int ERROR_CODE_SDCARD_FULL = 5;
    // 上传图片总成功
    public static final int SUCCESS = -1;

    // 上传的文件类型
    public static final String UPLOAD_FILE_TYPE_IMG = "img";

    private static final String LTAG = UploadImageController.class.getSimpleName();


    /**
     * Read only by the permission checks and size formatting in the storage-full check and the
     * diagnostics; it stays null until init runs.
     */
    private Context mContext;
    /**
     * When true, compression and decoding failures are also reported through the monitoring
     * request.
     */
    private boolean uploadLog = false;
    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static UploadImageController sInstance;
    /**
     * Folder for temporary compressed copies; deleteTempFiles removes only files whose parent is
     * this folder, so originals that preHandle returns unchanged are left in place unless they
     * already live here.
     */
    private File dirPath;

    private UploadImageController() {
        checkIfUploadImageDirCreated();
    }

    private void checkIfUploadImageDirCreated() {
        // A fixed folder directly under the external storage root; mkdir creates only this last
        // level and its result is ignored.
        String tempPath = Environment.getExternalStorageDirectory().getAbsoluteFile().getPath() + "/uploadImages";
        this.dirPath = new File(tempPath);
        if (!this.dirPath.exists()) {
            this.dirPath.mkdir();
        }
    }

    public static UploadImageController getInstance() {
        if (sInstance == null) {
            sInstance = new UploadImageController();
        }
        return sInstance;
    }

    public void init(Context context) {
        // uploadLog defaults to false, so failures are only logged locally.
        init(context, false);
    }

    public void init(Context context, boolean uploadLog) {
        this.mContext = context;
        this.uploadLog = uploadLog;
    }

    /**
     * Uploads images with the ids that the app's other calls pass (20, -1).
     */
    public UploadImageResult uploadImages(List<String> imagePaths, UploadImageCallback uploadImageCallback, boolean isCompress) {
        // Resolves to the overload with forceUpload and isPrivate both false.
        return uploadImages(20, -1, imagePaths, UPLOAD_FILE_TYPE_IMG, uploadImageCallback, isCompress);
    }

    public UploadImageResult uploadImages(int clueId, int businessId, List<String> imagePaths, String uploadFileType, UploadImageCallback uploadImageCallback) {
        // Compression is on, the upload is public and no re-encoding is forced.
        return uploadImages(clueId, businessId, imagePaths, uploadFileType, false, uploadImageCallback, true, false);
    }

    public UploadImageResult uploadImages(int clueId, int businessId, List<String> imagePaths, String uploadFileType, boolean forceUpload, UploadImageCallback uploadImageCallback) {
        return uploadImages(clueId, businessId, imagePaths, uploadFileType, forceUpload, uploadImageCallback, true, false);
    }

    public UploadImageResult uploadImages(int clueId, int businessId, List<String> imagePaths, String uploadFileType, UploadImageCallback uploadImageCallback, boolean isCompress) {
        return uploadImages(clueId, businessId, imagePaths, uploadFileType, false, uploadImageCallback, isCompress, false);
    }

    public UploadImageResult uploadImages(int clueId, int businessId, List<String> imagePaths, String uploadFileType, UploadImageCallback uploadImageCallback, boolean isCompress, boolean isPrivate) {
        return uploadImages(clueId, businessId, imagePaths, uploadFileType, false, uploadImageCallback, isCompress, isPrivate);
    }

    /**
     * Calls the network through execute, which is synchronous, so callers run this on a background
     * thread. Null or empty input returns SUCCESS with an empty URL list. Otherwise the first step
     * that fails decides the code, checked in this order: missing file, storage full or
     * compression failure, token failure, upload failure. Every exit after that first check
     * deletes the temporary copies made so far.
     */
    public UploadImageResult uploadImages(int clueId, int businessId, List<String> imagePaths, String uploadFileType, boolean forceUpload, UploadImageCallback uploadImageCallback, boolean isCompress, boolean isPrivate) {
        checkIfUploadImageDirCreated();

        UploadImageResult uploadImageResult = new UploadImageResult();
        // Starts as SUCCESS so that the early return for empty input reports success.
        uploadImageResult.resultCode = SUCCESS;
        uploadImageResult.succeedUrlList = new ArrayList<>();

        if (imagePaths == null || imagePaths.size() == 0) {
            return uploadImageResult;
        }

        List<String> tempCompressList = new ArrayList<>();
        // step 1: 压缩图片
        for (String path : imagePaths) {
            File file = new File(path);
            // A directory or a missing path stops the whole batch, even when earlier images were
            // already prepared.
            if (!file.exists() || !file.isFile()) {
                Log.e(LTAG, "upload image file not exist failed");
                uploadImageResult.resultCode = ERROR_CODE_FILE_NOT_EXIST;
                // 删除压缩文件列表
                deleteTempFiles(tempCompressList);
                return uploadImageResult;
            }

            // Gives back the original path when no compression is needed, a new temporary path
            // after re-encoding, or null on failure.
            String compressImagePath = preHandle(path, isCompress, forceUpload);
            if (TextUtils.isEmpty(compressImagePath)) {
                // 磁盘空间不足检查
                if (isSDCardFull(file)) {
                    uploadImageResult.resultCode = ERROR_CODE_SDCARD_FULL;
                } else {
                    uploadImageResult.resultCode = ERROR_CODE_COMPRESS_FILE_FAILED;
                }
                // 删除压缩文件列表
                deleteTempFiles(tempCompressList);
                return uploadImageResult;
            } else {
                tempCompressList.add(compressImagePath);
            }
        }


        // step 2: 获取压缩图片的上传信息
        GetTokensProtocol getTokensProtocol = UploadImageRequest.getInstance().getKSBucketKeyToken(uploadFileType, isPrivate, tempCompressList);

        // A null protocol means the request threw, or the reply was unsuccessful, empty or not
        // JSON; a non-zero code is a refusal from the server.
        if (getTokensProtocol == null || getTokensProtocol.code != 0) {
            uploadImageResult.resultCode = ERROR_CODE_GET_TOKEN_FAILED;
            // 删除压缩文件列表
            deleteTempFiles(tempCompressList);
            return uploadImageResult;
        }

        // step 3: 通过上传信息，上传图片到相应图片服务器: KS或QN
        for (int i = 0; i < tempCompressList.size(); i++) {
            // Tokens are matched to files by position, so the reply must hold at least one token
            // for each prepared path, in request order.
            Token token = getTokensProtocol.tokens.get(i);

            // 上传失败，直接返回
            if (!uploadImageToKSOrQN(tempCompressList.get(i), getTokensProtocol, token, uploadImageCallback)) {
                // 图片上传失败
                uploadImageResult.resultCode = ERROR_CODE_UPLOAD_TO_KS_SERVER_FAILED;
                // 删除压缩文件列表
                deleteTempFiles(tempCompressList);
                return uploadImageResult;
            } else {
                // Private uploads use the down_url given with each token. Public uploads join the
                // download domain and the object key directly, so a domain ending in a slash plus
                // key "a.jpg" gives that domain followed by "a.jpg".
                String downloadUrl = isPrivate ? getTokensProtocol.tokens.get(i).downUrl :
                        getTokensProtocol.downLoadUrl + getTokensProtocol.tokens.get(i).key;
                uploadImageResult.succeedUrlList.add(downloadUrl);
                // Fires after each finished file with a count starting at 1; for example, the
                // second of three files reports (3, 2).
                if (uploadImageCallback != null)
                    uploadImageCallback.onProgress(tempCompressList.size(), i + 1);
            }
        }

        Log.e(LTAG, "upload image all success");
        // step 4: 上传到ks服务器成功，将成功结果返回，并删除压缩的图片列表
        deleteTempFiles(tempCompressList);

        uploadImageResult.resultCode = SUCCESS;
        return uploadImageResult;
    }

    /**
     * 上传图片到KS或QN服务器
     */
    private boolean uploadImageToKSOrQN(String imagePath, GetTokensProtocol getTokensProtocol, Token token, UploadImageCallback callback) {
        // Stays null when the request threw an IOException or the channel was neither KS nor QN;
        // both cases count as failure.
        Response<String> stringCall = null;

        try {
            stringCall = UploadImageRequest.getInstance().uploadImage(new File(imagePath), getTokensProtocol, token, callback);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (stringCall == null) {
            return false;
        }

        // Success means an HTTP 2xx status; the body text is only logged.
        if (stringCall.isSuccessful()) {
            String msg = stringCall.body() != null ? stringCall.body() : "";
            Log.e(LTAG, "upload image to ks server success: " + msg + ", url: " + getTokensProtocol.downLoadUrl + token.key);
            return true;
        } else {
            Log.e(LTAG, "upload image to ks server failed");
            return false;
        }
    }

    /**
     * 删除缓存的压缩图片列表
     */
    private void deleteTempFiles(List<String> tempFileList) {
        for (String path : tempFileList) {
            File file = new File(path);
            // Paths outside dirPath are skipped, and the result of delete is ignored.
            if (dirPath.getAbsolutePath().equals(file.getAbsoluteFile().getParent())) {
                try {
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decides for each image whether to upload the original or a re-encoded copy. forceUpload
     * always re-encodes; otherwise re-encoding happens only when isCompress is set and
     * isNeedCompress agrees. The copy is decoded with a power-of-two sample size toward 960x1280,
     * or 1280x960 for landscape, then written as JPEG at quality 80.
     */
    private String preHandle(String path, boolean isCompress, boolean forceUpload) {
        // Joins an identity hash of a new object with the current time, which makes a clash
        // between two files named in the same millisecond unlikely.
        String compressImageName = new Object().hashCode() + "_" + System.currentTimeMillis() + ".jpg";
        String compressImagePath = dirPath + "/" + compressImageName;


        // Example: with forceUpload false, isCompress true and a 300 KB jpg, isNeedCompress is
        // false, so the original path is returned untouched.
        if (!forceUpload && (!isNeedCompress(path) || !isCompress)) { // 不需要压缩就直接返回

            return path;

        } else {
            Bitmap photo;
            if (isPortrait(path)) {
                photo = compressPhotoFromFile(path, 960, 1280);
            } else {
                photo = compressPhotoFromFile(path, 1280, 960);
            }
            // A null bitmap means the decode failed or ran out of memory.
            if (photo == null) {
                return null;
            }

            File file = new File(compressImagePath);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // compress returns false when encoding fails, and that is treated like any other
                // compression failure.
                if (!photo.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                    if (uploadLog) {
                        JGZMonitorRequest.getInstance().postErrorLog("upload_image", "Bitmap_compress",
                                getLogInfo(compressImagePath, null));
                    }

                    return null;
                }

                return compressImagePath;
            } catch (IOException e) {
                e.printStackTrace();
                if (uploadLog) {
                    JGZMonitorRequest.getInstance().postErrorLog("upload_image", "preHandle",
                            getLogInfo(compressImagePath, e));
                }
                return null;
            } finally {
                // The stream is closed on every return path, including the successful one.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 判断图片是否需要压缩
     *
     * @param path 待压缩的图片路径
     * @return 是否需要压缩
     */
    private boolean isNeedCompress(String path) {
        // Only these lower-case extensions are considered; any other name, including upper-case
        // ones, is never compressed unless forced.
        if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")) {
            FileInputStream fis = null;
            try {
                File file = new File(path);
                fis = new FileInputStream(file);
                // For a file stream, available gives the remaining bytes and is used here as the
                // file size. The limit is 409600 bytes, so a 500 KB file needs compression.
                int length = fis.available();
                if (length < 1024 * 100 * 4) {
                    // 小于400kb直接返回
                    return false;
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads only the header dimensions without allocating pixels; a square image counts as
     * portrait.
     */
    public static boolean isPortrait(String path) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        return height >= width;
    }

    /**
     * A non-positive width or height skips sampling, and the file is decoded at full size with
     * default options.
     */
    public Bitmap compressPhotoFromFile(String path, int width, int height) {
        Bitmap photo = null;
        BitmapFactory.Options options = null;
        if (width > 0 && height > 0) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int minLength = Math.min(width, height);
            // Bounds from the first pass set the sample size, and the second pass decodes the
            // pixels at that reduced scale.
            options.inSampleSize = calculateInSampleSize(options, width, height);
            Log.e(LTAG, "upload image compress photo sample size: " + options.inSampleSize);
            options.inJustDecodeBounds = false;
            options.inInputShareable = true;
            options.inPurgeable = true;
        }
        try {
            photo = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (uploadLog) {
                JGZMonitorRequest.getInstance().postErrorLog("upload_image", "compressPhotoFromFile",
                        getLogInfo(path, e));
            }
        }
        return photo;
    }

    /**
     * Doubles the sample size while both half-dimensions divided by it still exceed the target.
     * The result is 1, or the largest power of two whose decoded sides both stay above the
     * request. Example: a 3000x4000 image against 960x1280 has halves 1500x2000. At 1 both exceed,
     * so the size becomes 2. At 2 they give 750 and 1000, which do not exceed, so the result is 2
     * and the decode is 1500x2000.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Builds a one-line diagnostic: the path, the exception's simple class name if there is one,
     * then memory and storage figures.
     */
    private String getLogInfo(String filePath, Throwable e) {
        StringBuilder sb = new StringBuilder();
        sb.append("image_path: ").append(filePath);
        if (e != null) {
            sb.append(", exception: ").append(e.getClass().getSimpleName());
        }
        sb.append(getMemoryInfo());
        sb.append(getSDCardInfo());
        return sb.toString();
    }

    private String getMemoryInfo() {
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);
        StringBuilder sb = new StringBuilder();
        // Runtime figures are bytes turned into whole megabytes; the Debug totals are in
        // kilobytes, hence the division by 1024.
        sb.append(", memory: ").append(Runtime.getRuntime().freeMemory() / 1048576L).append("M")
                .append(" / ").append(Runtime.getRuntime().totalMemory() / 1048576L).append("M")
                .append(" / ").append(Runtime.getRuntime().maxMemory() / 1048576L).append("M")
                .append(", TotalPrivateDirty: ").append(memoryInfo.getTotalPrivateDirty() / 1024).append("M")
                .append(", TotalPss: ").append(memoryInfo.getTotalPss() / 1024).append("M");
        return sb.toString();
    }

    private String getSDCardInfo() {
        StringBuilder sb = new StringBuilder();
        boolean hasWritePermission =
                ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager
                        .PERMISSION_GRANTED;
        sb.append(", write_permission: ").append(hasWritePermission);
        // Storage state and sizes are added only when write permission is held.
        if (hasWritePermission) {
            String state = Environment.getExternalStorageState();
            sb.append(", sdcard_state: ").append(state);
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File sdcard = Environment.getExternalStorageDirectory();
                sb.append(", sdcard_size: ").append(Formatter.formatFileSize(mContext, sdcard.getUsableSpace()
                )).append(" / ").append(Formatter.formatFileSize(mContext, sdcard.getTotalSpace()));
            }
        }
        return sb.toString();
    }

    private boolean isSDCardFull(File file) {
        boolean hasWritePermission =
                ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager
                        .PERMISSION_GRANTED;
        // Full means the source file is larger than the usable space on external storage, for
        // example a 5 MB image with 3 MB free; every other case, including missing permission,
        // returns false.
        if (hasWritePermission && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && file != null && file.exists() && file.isFile()) {
            return file.length() > Environment.getExternalStorageDirectory().getUsableSpace();
        }
        return false;
    }

    /**
     * resultCode is SUCCESS or one ERROR_CODE value; succeedUrlList holds the URLs of images
     * uploaded before any failure, even when the run failed.
     */
    public class UploadImageResult {
        public int resultCode;

        public List<String> succeedUrlList;
    }

    /**
     * Adds byte progress to the per-file callback: upload bodies report written bytes through
     * setFileProgress, which passes them on with the index last given to onProgress.
     */
    public static abstract class UploadProgressCallback implements UploadImageCallback {
        private int curFileIndex = 0;

        @Override
        public void onProgress(int maxCount, int curIndex) {
            // onProgress fires after each finished file with its one-based count. During the first
            // upload the stored index is therefore 0, and during the second it is 1, so byte
            // progress carries the zero-based index of the file being sent. A subclass that
            // overrides this must call super to keep that index.
            curFileIndex = curIndex;
        }


        /**
         * Package-private, so only code in this package, such as the file request body, drives it.
         */
        void setFileProgress(long contentLength, long writeBytesLength) {
            onFileUpload(curFileIndex, contentLength, writeBytesLength);
        }

        protected abstract void onFileUpload(int curFileIndex, long contentLength, long writeBytesLength);
    }

    /**
     * onProgress(maxCount, curIndex) is called once per finished upload, with curIndex running
     * from 1 to maxCount.
     */
    public interface UploadImageCallback {
        void onProgress(int maxCount, int curIndex);
    }
}
