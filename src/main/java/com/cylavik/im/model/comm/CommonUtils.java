package com.cylavik.im.model.comm;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Pair;

import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the IM core and the chat: the log, texts, times, media files and the phone's own
 * apps (dialler, mail).
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";
    private static final long WEEK = 7L * 24 * 60 * 60 * 1000;
    /** The user's own sent messages can be recalled this long. */
    private static final long RECALL_TIME = 10 * 60 * 1000;
    private static final CommonUtils INSTANCE = new CommonUtils();

    public static CommonUtils getInstance() {
        return INSTANCE;
    }

    /** Writes the IM log to files/imlog (and to the console when debugging). */
    public void initXLog(Application application, boolean isDebug) {
        File dir = new File(application.getFilesDir(), "imlog");
        Xlog.open(false, isDebug ? Log.LEVEL_DEBUG : Log.LEVEL_INFO, 0,
                new File(application.getCacheDir(), "imlog").getAbsolutePath(), dir.getAbsolutePath(), "im", "");
        Xlog.setConsoleLogOpen(isDebug);
        Log.setLogImp(new Xlog());
    }

    public boolean isNull(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }

    /** The time as "yyyy-MM-dd HH:mm:ss". */
    public String convertToTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    public boolean isInLastWeek(long time) {
        return System.currentTimeMillis() - time < WEEK;
    }

    public boolean isJsonFormat(String text) {
        if (isNull(text)) {
            return false;
        }
        try {
            if (text.trim().startsWith("[")) {
                new JSONArray(text);
            } else {
                new JSONObject(text);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean isGifImage(String path) {
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    /** Whether the user may recall the message: their own, sent, and not older than ten minutes. */
    public boolean isMessageCanRecall(ChatMsgEntity msg) {
        if (msg == null || !String.valueOf(IMLibManager.getInstance().getUid()).equals(msg.getFrom())) {
            return false;
        }
        int type = msg.getMsgType();
        boolean recallable = type == ImChatMsgHelper.MSG_TYPE_TEXT || type == ImChatMsgHelper.MSG_TYPE_HTML
                || ImChatMsgHelper.getInstance().isFileMsg(type);
        return recallable && msg.getSendState() == ChatMsgEntity.SEND_STATE_SENT && msg.getMsgSvrId() > 0
                && System.currentTimeMillis() - msg.getCreateTime() <= RECALL_TIME;
    }

    /** The image's width and height in pixels (0, 0 when it can't be read). */
    public Pair<Integer, Integer> getImageWidthAndHeight(String path) {
        int[] wh = getImageWidthHeight(path);
        return new Pair<>(wh[0], wh[1]);
    }

    public int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        }
        return new int[]{Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }

    public long getFileLength(String path) {
        return path == null ? 0 : new File(path).length();
    }

    /** The video's length in whole seconds, or 0. */
    public int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing held
            }
        }
    }

    /** A picture of the video's first frame, written to the cache; its path, or "". */
    public String getVideoThumbnail(Context context, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return "";
            }
            File file = new File(context.getCacheDir(), "video_thumb_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.printErrStackTrace(TAG, e, "video thumbnail");
            return "";
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing held
            }
        }
    }

    /** Opens the dialler with the number (a "tel:" uri). */
    public void launchCall(Context context, String telUri) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse(telUri)));
    }

    /** Opens a mail to the address (a "mailto:" uri). */
    public void sendEmail(Context context, String mailtoUri) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse(mailtoUri)));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.printErrStackTrace(TAG, e, "no app for %s", intent.getData());
        }
    }
}
