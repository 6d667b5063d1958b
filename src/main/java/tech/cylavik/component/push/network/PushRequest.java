package tech.cylavik.component.push.network;

import tech.cylavik.component.network.WuxianRequest;

public class PushRequest extends WuxianRequest {

    /**
     * Volatile, so the double-checked locking in getInstance() never hands another thread a partly
     * built instance.
     */
    private volatile static PushRequest sInstance = null;

    private PushApiService mApiService;

    /**
     * 单例
     *
     * @return
     */
    public static PushRequest getInstance() {
        if (sInstance == null) {
            synchronized (PushRequest.class) {
                if (sInstance == null) {
                    sInstance = new PushRequest();
                }
            }
        }
        return sInstance;
    }

    private PushRequest() {
        super();
    }

    public PushApiService getApiService() {
        if (mApiService == null) {
            mApiService = createService(PushApiService.class);
        }
        return mApiService;
    }
}
