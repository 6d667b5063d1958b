/*
 * Holds a fixed log tag and a debug method d whose body does nothing with the text it receives.
 */
package com.torsavex.awesome.choosefile.internal.utils;

public class MatisseLog {

  private static final String TAG = "com.zhihu.matisse";

  public static void d(String text){
  }
}
