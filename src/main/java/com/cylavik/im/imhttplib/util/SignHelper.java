/*
 * Computes a request signature from the merged request parameters. getTokens gathers them into one
 * map, and getEncodeString joins them as key-sorted key and URL-encoded value pairs. getSign then
 * runs PaymentView.hash twice over that string, appending TOKEN each time. getUUID supplies a
 * random identifier string.
 */
package com.cylavik.im.imhttplib.util;

import android.text.TextUtils;

import com.mobile.base.http.util.PaymentView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * @Description: API请求参数签名
 */
public final class SignHelper{

  private static String DEBUG_URL = "https://gateway-dev.example/bs/esign/";
  private static String RELEASE_URL = "";
  /**
   * TOKEN is appended before each of the two hash rounds in getSign.
   */
  private static String TOKEN = "";
  /**
   * params is put in after args, so its entries overwrite args entries with the same key. url must
   * not be null, because contains is called on it before the isEmpty check.
   */
  public static String getTokens(String url, Map<String, String> args, Map<String, String> params) {
    HashMap<String, String> mParams = new HashMap<String, String>();
    if (null != args) {
      mParams.putAll(args);
    }

    if (null != params) {
      mParams.putAll(params);
    }

    // When the url matches RELEASE_URL, the signature covers only the two maps and the url text is
    // not parsed.
    if (url.contains(RELEASE_URL)) {
      return getSign(mParams);
    }

    // Otherwise pieces split from the url's tail are added as key and value pairs, overwriting map
    // entries with the same key. A piece that does not split into exactly two parts is stored with
    // an empty value.
    if (!TextUtils.isEmpty(url) && url.indexOf("") > 0) {
      String number__ = url.substring(url.indexOf("")+1,url.length());
      if (number__.contains("")) {
        if (number__.contains("")) {
          String[] arrayUp = number__.split("");
          int arrayUpLength = arrayUp.length;
          for (int j = 0; j<arrayUpLength; j++ ) {
            if(arrayUp[j].split("").length==2){
              mParams.put(arrayUp[j].split("")[0], arrayUp[j].split("")[1]);
            }else{
              mParams.put(arrayUp[j].split("")[0],"");
            }
          }
        } else {
          if(number__.split("").length==2){
            mParams.put(number__.split("")[0], number__.split("")[1]);
          }else{
            mParams.put(number__.split("")[0],"");
          }
        }
      }
    }

    return getSign(mParams);
  }

    private static String getSign(HashMap<String, String> mParams) {
        String encodeString = getEncodeString(mParams);
        if (TextUtils.isEmpty(encodeString)) {
            encodeString = "";
        }
        // The result is hash(hash(params + TOKEN) + TOKEN), so changing either round or TOKEN
        // changes every signature.
        String sign = PaymentView.hash(encodeString + TOKEN);
        sign = PaymentView.hash(sign + TOKEN);
        return sign;
    }

  private static String getEncodeString(HashMap<String, String> mParams) {
    Iterator<String> iterator = mParams.keySet().iterator();
    ArrayList<String> list = new ArrayList<String>();
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }
    // Sorting removes any dependence on HashMap iteration order. It uses String natural order, so
    // uppercase keys come before lowercase ones: with keys b, A and a, A comes first.
    Collections.sort(list);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < list.size(); i++) {
      String key = list.get(i);
      sb.append(key);
      sb.append("");
      String utf8Value = null;

      try {
        // Spaces, newlines and tabs are stripped before UTF-8 URL encoding, so a value of "a b" is
        // signed as "ab".
        utf8Value = URLEncoder.encode(
                mParams.get(key).replaceAll(" ", "").replaceAll("\n", "").replaceAll("\t", ""), "UTF-8");
        utf8Value = utf8Value.replaceAll("", "");
      } catch (UnsupportedEncodingException | NullPointerException e) {
      }

      // A null value throws inside the try and is caught, leaving utf8Value null, so the text null
      // is appended after the key.
      sb.append(utf8Value);
    }
    return sb.toString();
  }

  /**
   * Each call builds a fresh random UUID and returns its text form after the replaceAll step.
   */
  public static String getUUID() {
    return UUID.randomUUID().toString().replaceAll("", "");
  }
}
