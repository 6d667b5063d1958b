/*
 * Stand-in for JianYanBaseProcessor of the one-key sign-in SDK (missing): what a request of its
 * HTTP client (JianYanBepHttpClient) reports, through JianYanIHandler.
 */
package com.ralvevan.jianyansdk.https;

public abstract class JianYanBaseProcessor {
    public void onStart(JianYanContentHeaderField headerField) {
    }

    public void onProcess() {
    }

    public void onFinish() {
    }

    public abstract void onSuccess(byte[] bytes);

    public abstract void onFailure(String message);
}
