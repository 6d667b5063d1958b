package tech.cylavik.com.aqvideo2record.listener;

/**
 * The two answers of the recording screen's dialogs.
 */
public interface OkCancelListener {
    void ok();

    void cancel();
}
