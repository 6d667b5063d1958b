package tech.cylavik.com.aqvideo2record;

/**
 * What the calling page hears of one recording: the uploaded video, or why it failed.
 */
public interface AQVideoRecordCallback {
    void onError(String msg);

    void onSuccess(AQVideoRecordModel aqVideoRecordModel);
}
