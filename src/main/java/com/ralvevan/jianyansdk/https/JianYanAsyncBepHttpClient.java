/*
 * Turns the request of JianYanBepHttpClient into calls that return at once: get and post hand the
 * work to a thread pool. The processor passed in is forwarded to request on the pooled thread.
 */
package com.ralvevan.jianyansdk.https;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JianYanAsyncBepHttpClient extends JianYanBepHttpClient {
    public JianYanAsyncBepHttpClient(String s) {
        super(s);
    }

    /**
     * Each client owns its own cached pool, which starts threads as needed and reuses idle ones.
     */
    ExecutorService threadPool = Executors.newCachedThreadPool();

    @Override
    public void get(final JianYanBaseProcessor baseProcessor) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // GET passes null in place of the parameter map.
                request(JianYanMethod.GET, null, baseProcessor);
            }
        });
    }

    @Override
    public void post(final Map<String, String> postParamsMap, final JianYanBaseProcessor baseProcessor) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                request(JianYanMethod.POST, postParamsMap, baseProcessor);
            }
        });
    }


}
