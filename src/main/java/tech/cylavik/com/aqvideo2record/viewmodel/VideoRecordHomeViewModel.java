/*
 * Wraps a VideoRecordRepository for one Activity, exposing its LiveData streams and forwarding the
 * question and cloud-config fetches. uploadVideo validates the file and keys, stores the keys on
 * the UploadManager singleton and queues an upload task. On success, its callback stores the
 * download URL and file size in resultModel, then calls uploadVideoInfos with the applyId and
 * token from AQVideoRecordManager and the shared answerQuestionModels list. uploadVideo and
 * fetchQuestion report failures by setting an error message and false on the repository's
 * LiveData. uploadVideoInfos reports its own validation failures only by toast.
 */
package tech.cylavik.com.aqvideo2record.viewmodel;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.torsavex.crm.tech.spectre.database.UploadTask;
import com.torsavex.crm.tech.spectre.manager.ProgressListener;
import com.torsavex.crm.tech.spectre.manager.UploadManager;
import com.torsavex.crm.tech.spectre.manager.UploadParams;
import com.torsavex.crm.tech.spectre.util.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tech.cylavik.com.aqvideo2record.AQVideoRecordManager;
import tech.cylavik.com.aqvideo2record.AQVideoRecordModel;
import tech.cylavik.com.aqvideo2record.model.CheckVideoInfoModel;
import tech.cylavik.com.aqvideo2record.model.GZCloudModel;
import tech.cylavik.com.aqvideo2record.model.QuestionListModel;
import tech.cylavik.com.aqvideo2record.repository.VideoRecordRepository;

public class VideoRecordHomeViewModel {

    private static final String TAG= "VideoRecordVM";
    private VideoRecordRepository mRepository;

    private Activity mActivity;
    /**
     * Download URL of the most recent successful upload; uploadVideo resets it to null before
     * queueing a new task.
     */
    private String fileUrl = null;
    /**
     * The same list instance is returned by getAnswerQuestionModels and read when an upload
     * succeeds, so entries callers add before the upload finishes are the ones sent with the video
     * info.
     */
    private List<CheckVideoInfoModel.AnswerQuestionModel> answerQuestionModels = new ArrayList<>();
    /**
     * Created once per view model and filled in place by the upload success callback, so a
     * reference from getResultModel sees the URL and size after they arrive.
     */
    private AQVideoRecordModel resultModel;

    public VideoRecordHomeViewModel(Activity activity) {
        this.mActivity = activity;
        mRepository = new VideoRecordRepository();
        resultModel = new AQVideoRecordModel();
    }

    public MutableLiveData<Boolean> getUploadVideoInfoModel() {
        return mRepository.getUploadVideoInfoModel();
    }

    public MutableLiveData<GZCloudModel.DataBean> getGZCloudModel() {
        return mRepository.getGzCloudModel();
    }

    public void fetchGZCloudModel() {
        mRepository.fetchGZCloudModel();
    }

    public MutableLiveData<String> getErrorMessageModel() {
        return mRepository.getErrorMessageModel();
    }

    public MutableLiveData<QuestionListModel.QuestionModel> getQuestionsModel() {
        return mRepository.getQuestionsModel();
    }


    /**
     * Checks run in order: token, then fileUrl, then answers. The first failure shows a toast and
     * returns without setting any LiveData, so nothing is posted to getUploadVideoInfoModel for
     * these cases.
     */
    public void uploadVideoInfos(String applyId, String token, String fileUrl ,List<CheckVideoInfoModel.AnswerQuestionModel> answerQuestionModels) {

        if (TextUtils.isEmpty(token)) {
            Toast.makeText(mActivity, "用户未登录", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(fileUrl)) {
            Toast.makeText(mActivity, "无效的录制视频地址", Toast.LENGTH_SHORT).show();
            return;
        }

        if (answerQuestionModels == null || answerQuestionModels.size() == 0) {
            Toast.makeText(mActivity, "无效的问题时间", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            CheckVideoInfoModel checkVideoInfoModel = new CheckVideoInfoModel();
            checkVideoInfoModel.setToken(token);
            checkVideoInfoModel.setVideoUrl(fileUrl);
            checkVideoInfoModel.setApplyId(applyId);
            checkVideoInfoModel.setVideoPieces(answerQuestionModels);
            checkVideoInfoModel.setVideoType(1);
            mRepository.uploadVideoInfo(checkVideoInfoModel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Each validation failure sets the error text and then false on the upload LiveData, which
     * setValue requires to happen on the main thread. keyPrefix is not checked and is passed as
     * given.
     */
    public void uploadVideo(String uploadFilePath, String accessKey, String secretKey, String bucket, String keyPrefix) {
        File uploadFile = new File(uploadFilePath);
        if (!uploadFile.exists()) {
            Toast.makeText(mActivity, "上传地址不存在", Toast.LENGTH_SHORT).show();
            mRepository.getErrorMessageModel().setValue("上传地址不存在");
            mRepository.getUploadVideoInfoModel().setValue(false);
            return;
        }

        if (TextUtils.isEmpty(accessKey)) {
            mRepository.getErrorMessageModel().setValue("appkey不能为空");
            mRepository.getUploadVideoInfoModel().setValue(false);
            return;
        }

        if (TextUtils.isEmpty(secretKey)) {
            mRepository.getErrorMessageModel().setValue("secret不能为空");
            mRepository.getUploadVideoInfoModel().setValue(false);
            return;
        }

        if (TextUtils.isEmpty(bucket)) {
            mRepository.getErrorMessageModel().setValue("bucket不能为空");
            mRepository.getUploadVideoInfoModel().setValue(false);
            return;
        }

        // Cleared first so a URL from an earlier upload is not reported for this one.
        fileUrl = null;
        // The keys are stored on the shared UploadManager instance before the task is added,
        // rather than being passed in UploadParams.
        UploadManager.getInstance().setAccessKey(accessKey);
        UploadManager.getInstance().setSecretKey(secretKey);
        // The object is named after the local file name and stored with private access.
        UploadParams uploadParams = (new UploadParams(uploadFilePath, uploadFile.getName(), bucket, Constants.FileAcl.PRIVATE_ACL));

        uploadParams.keyPrefix = keyPrefix;
        uploadParams.mUploadBaseUrl = AQVideoRecordManager.getInstance().getUploadBaseUrl();
        UploadManager.getInstance().addUploadTask(uploadParams, new ProgressListener() {
            @Override
            public void onCreat(UploadTask uploadTask) {
                Log.d(TAG, "onCreate()");
            }

            @Override
            public void onStart(UploadTask uploadTask) {
                Log.d(TAG, "onStart()");
            }

            @Override
            public void onProgress(UploadTask uploadTask, int progress, long speed) {
                Log.d(TAG, String.format(Locale.US, "onProgress(), percent: %d, speedBytes: %d", progress, speed));
            }

            @Override
            public void onUploadSuccess(UploadTask uploadTask) {
                Log.d(TAG, "onUploadSuccess()");
                String downloadUrl = uploadTask.mDownloadUrl;
                // The callback chains into uploadVideoInfos, so the server learns the video URL
                // only after the upload has completed.
                fileUrl = downloadUrl;
                resultModel.setUrl(downloadUrl);
                resultModel.setFileSize(uploadTask.fileSize);
                // Signs a download link valid until now plus 14400 × 1000 ms, which is four hours;
                // the link is only logged.
                Log.d(TAG, UploadManager.getInstance().getSignedDownloadUrl(uploadTask.bucket, uploadTask.uploadKey, System.currentTimeMillis() + 14400 * 1000, true));
                uploadVideoInfos(AQVideoRecordManager.getInstance().getApplyId(), AQVideoRecordManager.getInstance().getToken(), fileUrl, answerQuestionModels);
            }

            @Override
            public void onUploadFail(UploadTask uploadTask, String message, int code) {
                Log.d(TAG, String.format(Locale.US, "onUploadFail(), errorCode: %d, errorMsg: %s", code, message));
                // Prefixes the uploader's message and reports failure through the same two
                // LiveData used by the validation checks.
                mRepository.getErrorMessageModel().setValue("上传失败：" + message);
                mRepository.getUploadVideoInfoModel().setValue(false);
            }
        });
    }

    /**
     * A missing applyId is reported through the upload-result LiveData as well as the error
     * message.
     */
    public void fetchQuestion(String applyId, String theme) {
        if (TextUtils.isEmpty(applyId)) {
            mRepository.getErrorMessageModel().setValue("订单id为空");
            mRepository.getUploadVideoInfoModel().setValue(false);
            return;
        }

        // A null or unparseable theme makes parseColor throw, leaving parsed false, which selects
        // the default "#303741".
        int color = -1;
        boolean parsed = false;
        try {
            color = Color.parseColor(theme);
            parsed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The parsed color value itself is discarded; parsing only tests validity, and a valid
        // theme string is passed on unchanged.
        if (!parsed) {
            theme = "#303741";
        }
        mRepository.fetchQuetions(applyId, theme);
    }

    /**
     * Returns the internal mutable list, not a copy.
     */
    public List<CheckVideoInfoModel.AnswerQuestionModel> getAnswerQuestionModels() {
        return answerQuestionModels;
    }

    public AQVideoRecordModel getResultModel() {
        return resultModel;
    }
}
