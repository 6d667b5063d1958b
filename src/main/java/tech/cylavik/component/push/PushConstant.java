/*
 * String keys used to store push data, message id, content and badge, plus two integer codes for
 * the push channel a message came from.
 */
package tech.cylavik.component.push;

public class PushConstant {
    public static final String PUSH_DATA="push_data";
    public static final String TIME_INTERVAL="time_interval";
    public static final String PUSH_TYPE="source_type";
    public static final String PUSH_MESSAGE_ID="push_message_id";
    public static final String PUSH_CONTENT="content";
    public static final String PUSH_BADGE="badge";
    public static final String KEY_MIPUSH_REGID = "MIPUSH_REGID";
    public static final int MIPUSH = 2;
    public static final int JIPUSH = 3;
}
