package tech.cylavik.com.aqvideo2record;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import tech.cylavik.com.aqvideo2record.view.VideoRecordHomeActivity;

/**
 * Entry of the question-and-answer recording: keeps what the calling page hands in (the user's
 * token, the order id, the API host and the upload host) and the callback that gets the result,
 * and opens the recording screen.
 */
public class AQVideoRecordManager {
    private static final String DEFAULT_THEME_COLOR = "#303741";
    private static final AQVideoRecordManager INSTANCE = new AQVideoRecordManager();

    /**
     * The recording screen's theme colour, as "#RRGGBB"; set it before start.
     */
    public static String themeColor = DEFAULT_THEME_COLOR;

    private AQVideoRecordCallback callback;
    private String token;
    private String applyId;
    private String host;
    private String uploadBaseUrl;
    private boolean debug;

    private AQVideoRecordManager() {
    }

    public static AQVideoRecordManager getInstance() {
        return INSTANCE;
    }

    public static String getThemeColorString() {
        return themeColor;
    }

    /**
     * An unreadable theme colour gives the default one.
     */
    public static int getThemeColorInt() {
        try {
            return Color.parseColor(themeColor);
        } catch (Exception e) {
            return Color.parseColor(DEFAULT_THEME_COLOR);
        }
    }

    /**
     * @param host          the API host that questions, upload keys and results go to
     * @param uploadBaseUrl the storage host that the video is uploaded to
     * @param debug         logs the requests and lets them use the system's proxy
     */
    public void start(Activity activity, String token, String applyId, String host, String uploadBaseUrl, boolean debug) {
        this.token = token;
        this.applyId = applyId;
        this.host = host;
        this.uploadBaseUrl = uploadBaseUrl;
        this.debug = debug;
        activity.startActivity(new Intent(activity, VideoRecordHomeActivity.class));
    }

    public AQVideoRecordCallback getCallback() {
        return callback;
    }

    public void setCallback(AQVideoRecordCallback callback) {
        this.callback = callback;
    }

    public String getToken() {
        return token;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getHost() {
        return host;
    }

    public String getUploadBaseUrl() {
        return uploadBaseUrl;
    }

    public boolean isDebug() {
        return debug;
    }
}
