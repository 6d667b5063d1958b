/*
 * Wraps the android.hardware.Camera API to check for a camera, open one without throwing, and pick
 * a recording size and frame rate from the device's CamcorderProfile table. The size lookup tries
 * 480P, then 720P, then QVGA, then CIF. It copies the first available profile's frame width,
 * height and rate into a VideoSize.
 */
package tech.cylavik.com.aqvideo2record.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;

public class CameraUtils {
    //判断有无camera
    public static boolean hasCamera(Context context){
        // FEATURE_CAMERA refers to a back-facing camera, so a device with only a front camera can
        // report false here.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * 获取默认摄像头实例
     * @return Camera instance, 打开失败时为null
     */
    public static Camera openCamera(){
        // Camera.open() with no id opens the first back-facing camera. Any failure, such as the
        // camera being held elsewhere or a missing permission, is swallowed and null is returned,
        // so callers must null-check.
        Camera c = null;
        try {
            c = Camera.open();
        }
        catch (Exception e){
        }
        return c;
    }

    /**
     * Has the same null-on-failure behaviour as the no-argument version, but for a given camera
     * id; an id the device doesn't have also ends as null.
     */
    public static Camera openCamera(int cameraId){
        Camera c = null;
        try {
            //后置为0,前置为1
            c = Camera.open(cameraId);
        }
        catch (Exception e){
        }
        return c;
    }


    /**
     * 得到指定摄像头所支持的录像分辨率/帧率, 只有一个摄像头时取默认值
     * @param cameraId
     * @return
     */
    public static VideoSize getVideoRecordSize(int cameraId){
        // With more than one camera the profiles are looked up for this camera id. With one camera
        // or none, the id is ignored and the no-argument overload queries the default camera's
        // profiles.
        if (Camera.getNumberOfCameras() > 1){
            VideoSize result = new VideoSize();
            if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)){
                CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_480P);
                result.width=profile.videoFrameWidth;
                result.height=profile.videoFrameHeight;
                result.frameRate=profile.videoFrameRate;
            } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_720P)){
                CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_720P);
                result.width=profile.videoFrameWidth;
                result.height=profile.videoFrameHeight;
                result.frameRate=profile.videoFrameRate;
            } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_QVGA)){
                CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_QVGA);
                result.width=profile.videoFrameWidth;
                result.height=profile.videoFrameHeight;
                result.frameRate=profile.videoFrameRate;
            } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_CIF)){
                CamcorderProfile profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_CIF);
                result.width=profile.videoFrameWidth;
                result.height=profile.videoFrameHeight;
                result.frameRate=profile.videoFrameRate;
            }
            // If none of the four qualities exists, the VideoSize is returned with whatever its
            // constructor sets, and nothing tells the caller the lookup found no profile.
            return result;
        } else {
            return getVideoRecordSize();
        }
    }

    /**
     * 得到当前手机所支持的录像分辨率/帧率
     * @return
     */
    public static VideoSize getVideoRecordSize(){
        VideoSize result = new VideoSize();
        // 480P is checked before 720P, so a device supporting both records at 480P.
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)){
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
            result.width=profile.videoFrameWidth;
            result.height=profile.videoFrameHeight;
            result.frameRate=profile.videoFrameRate;
        } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)){
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
            result.width=profile.videoFrameWidth;
            result.height=profile.videoFrameHeight;
            result.frameRate=profile.videoFrameRate;
        } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_QVGA)){
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_QVGA);
            result.width=profile.videoFrameWidth;
            result.height=profile.videoFrameHeight;
            result.frameRate=profile.videoFrameRate;
        } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_CIF)){
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_CIF);
            result.width=profile.videoFrameWidth;
            result.height=profile.videoFrameHeight;
            result.frameRate=profile.videoFrameRate;
        }
        return result;
    }
}
