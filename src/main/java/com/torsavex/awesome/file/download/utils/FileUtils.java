/*
 * Builds a relative path from an object key's fourth and fifth "/"-separated segments, e.g.
 * "a/b/c/d/e" → "/d/e"; any other segment count gives "".
 */
package com.torsavex.awesome.file.download.utils;

public class FileUtils {

    /**
     * 获取下载相对路径
     * 仅当按"/"分割后正好有5段时，返回由第4、5段组成的路径，否则返回空串
     */
    public static String getDownloadPath(String objectKey) {
       String[] strings = objectKey.split("\\/");
       if(strings == null || strings.length ==0 || strings.length!=5){
           return "";
       }
       return "/"+ strings[3] +"/"+ strings[4];
    }
}
