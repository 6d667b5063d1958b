/*
 * Error codes in the 600 range for local failures, sent through onFailure; HTTP failures pass the
 * response status code instead, so a 6xx code marks a local failure.
 */
package tech.cylavik.component.upgrade2.download;

/*********
 * <p>
 * 功能说明：下载过程的描述
 *********/
public class DownloadState {

    /************ 6xx 本地错误 **********/

    public static final int LOCAL_SD_ERROR = 600;// sd卡异常
    public static final int LOCAL_FILE_EMPTY = 601;// 文件路径为空
    public static final int LOCAL_FILE_CREATE_DIR_ERROR = 602;// 文件创建目录失败
    public static final int LOCAL_FILE_CREATE_FILE_ERROR = 603;// 文件创建失败
    public static final int LOCAL_FILE_DELETE_ERROR = 604;// 删除旧文件失败
    public static final int LOCAL_FILE_WRITE_ERROR = 605;// 文件写入失败
    public static final int MD5_VALIDITY_ERROR = 606;// md5校验失败
}
