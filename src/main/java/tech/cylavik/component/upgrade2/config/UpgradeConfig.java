package tech.cylavik.component.upgrade2.config;

/*********
 * <p>
 * 功能说明：配置类
 *********/
public final class UpgradeConfig {

    // 新版本信息
    public static final String NEW_VERSION_INFO = "new_version_info";
    // 新版本本地地址
    public static final String NEW_VERSION_LOCAL_URL = "new_version_local_url";
    // 新版本检测类型
    public static final String NEW_VERSION_CHECK_TYPE = "new_version_check_type";
    // 新版本是否首次通知
    public static final String NEW_VERSION_IS_FIRST_NOTIFY = "new_version_is_first_notify";
    // 新版本首次通知时间
    public static final String NEW_VERSION_FIRST_NOTIFY_TIME = "new_version_first_notify_time";
    // 新版本上一次通知时间
    public static final String NEW_VERSION_LAST_NOTIFY_TIME = "new_version_last_notify_time";
    // 新版本总共通知次数
    public static final String NEW_VERSION_NOTIFY_TIMES = "new_version_notify_times";
    // 新版本是否禁止通知
    public static final String NEW_VERSION_NOTIFY_DISABLED = "new_version_notify_disabled";


}
