package tech.cylavik.component.upgrade2.download;

/********
 * <p>
 * 功能说明：下载监听
 ********/
public interface DownloadStateListener {

    /*** 下载开始 ***/
    void onStart();

    /*** 下载中 ***/
    void onProgress(int progress);

    /*** 下载成功 ***/
    void onFinish(String localUri);

    /*** 取消下载 ***/
    void onCancel();

    /*** 下载失败 ***/
    void onFailure(int errCode, Object extra);

    /*** 设置总的字节数 ***/
    void setTotalSize(long totalSize);

    /*** 返回总的字节数 ***/
    long getTotalSize();
}
