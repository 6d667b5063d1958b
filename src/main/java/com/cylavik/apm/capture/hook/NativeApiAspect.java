/*
 * Runs after each execution of the pointcut's nativeApiReport method. It takes the first Map
 * argument, reads seven named string entries from it, and uploads them as a NativeApiTrack. The
 * entries that remain are sent with the track as JSON.
 */
package com.cylavik.apm.capture.hook;

import com.alibaba.fastjson.JSON;
import com.cylavik.apm.track.NativeApiTrack;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class NativeApiAspect {
    /**
     * Matches every execution of nativeApiReport, whatever its arguments or return type.
     */
    @Pointcut("execution(* com.ganji.android.h5.datareport.DataReportHelper.nativeApiReport(..))")
    public void nativeApiReport(){

    }

    @After("nativeApiReport()")
    public void afterNativeApiReport(JoinPoint joinPoint){
        try {
            Object[] args = joinPoint.getArgs();
            for (Object object : args){
                if (object instanceof Map){
                    Map<String,Object> params = (Map<String, Object>) object;

                    // The "code" entry must be a String holding an integer. A missing, non-numeric
                    // or non-String value throws here, so nothing is uploaded.
                    int code = Integer.parseInt((String) params.get("code"));
                    String message = (String) params.get("message");
                    String h5Params = (String) params.get("h5Params");
                    String jssdkVersion = (String) params.get("jssdkVersion");
                    String nativeApiName = (String) params.get("nativeApiName");
                    String nativeSdkVersion = (String) params.get("nativeSdkVersion");
                    String pageUrl = (String) params.get("pageUrl");
                    // Removing the keys already read leaves only the other entries for the JSON
                    // result. The removals act on the map the caller passed in.
                    params.remove("code");
                    params.remove("message");
                    params.remove("h5Params");
                    params.remove("jssdkVersion");
                    params.remove("nativeApiName");
                    params.remove("nativeSdkVersion");
                    params.remove("pageUrl");
                    // A code of 0 also drops "data", so successful calls send no data payload.
                    if (code == 0){
                        params.remove("data");
                    }
                    String result = JSON.toJSONString(params);
                    NativeApiTrack nativeApiTrack = new NativeApiTrack(code,message,h5Params,jssdkVersion,nativeApiName,nativeSdkVersion,pageUrl,result);
                    nativeApiTrack.upload();
                    // Only the first Map argument is reported.
                    break;
                }

            }

        }catch (Exception e){
            // Every failure is printed and swallowed, so the advice never throws into the
            // reporting method's caller.
            e.printStackTrace();
        }
    }
}
