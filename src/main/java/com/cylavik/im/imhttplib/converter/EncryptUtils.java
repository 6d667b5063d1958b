/*
 * Turns an envelope whose data field holds Base64-encoded gzip text back into plain JSON. decode
 * reads code and message as they are, gunzip restores data, and createJson joins the three into
 * one object string.
 */
package com.cylavik.im.imhttplib.converter;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptUtils {
  private static final String TAG = "EncryptUtils";
  /**
   * 解码
   */
  public static String decode(String encrypt) {
    try {
      JSONObject object = new JSONObject(encrypt);
      String code = object.optString("code");
      String message = object.optString("message");
      // optString gives an empty string when data is absent, and gunzip turns that into null, so
      // the rebuilt JSON carries data:null.
      String data = gunzip(object.optString("data"));
      return createJson(code, message, data);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Reached only when the input is not a JSON object; an empty string is then handed to the
    // adapter.
    return "";
  }

  /**
   * 拼装解码后的json
   */
  private static String createJson(String code, String message, String data) {
    // code and data are inserted without quotes, so they must already be JSON values, and only
    // message is escaped. For code 200, message ok and data [1], the result is
    // {"code":200,"message":"ok","data":[1]}.
    return "{\"code\":" + code + ",\"message\":" + JSONObject.quote(message) + ",\"data\":" + data + "}";
  }

  /**
   * gzip解码
   */
  private static String gunzip(String encryptedStr) {
    if (TextUtils.isEmpty(encryptedStr)) {
      return null;
    }
    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    ByteArrayInputStream byteIn = null;
    GZIPInputStream gzipIn = null;
    String result = null;
    try {
      byte[] b = Base64.decode(encryptedStr, Base64.DEFAULT);
      byteIn = new ByteArrayInputStream(b);
      gzipIn = new GZIPInputStream(byteIn);
      byte[] buffer = new byte[8096];
      int n;
      while ((n = gzipIn.read(buffer)) != -1) {
        byteOut.write(buffer, 0, n);
      }
      result = byteOut.toString("utf-8");
    } catch (IOException e) {
      // A read or gzip failure leaves result null, so the envelope gets data:null instead of an
      // exception.
      Log.e(TAG, "");
    } finally {
      // Each stream is closed in its own try, so a failure closing one does not skip the others.
      try {
        if (gzipIn != null) {
          gzipIn.close();
        }
      } catch (IOException e) {
      }
      try {
        if (byteIn != null) {
          byteIn.close();
        }
      } catch (IOException e) {
      }
      try {
        byteOut.close();
      } catch (IOException e) {
      }
    }
    return result;
  }
}
