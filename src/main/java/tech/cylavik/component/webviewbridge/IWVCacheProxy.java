package tech.cylavik.component.webviewbridge;

/**
 * The webview's offline package cache, as the bridge's offline actions see it.
 */
public interface IWVCacheProxy {

    /**
     * @return the name of the offline package that serves url, or null
     */
    String getCurrentPackageName(String url);

    /**
     * @return the version of the named package in use, or null
     */
    String getCurrentVersion(String packageName);

    /**
     * Starts the offline package task; immediately skips its wait.
     */
    void startByJsBridge(boolean immediately);

    void stopByJsBridge();
}
