package tech.cylavik.component.network;

/**
 * Description: 环境管理
 * 可取值：TEST、SIM、STUB、ONLINE。未设置时使用 ONLINE 的接口地址
 * 如：EnvironmentConfig.environment = TEST
 */
public class EnvironmentConfig {
    /**
     * 底层网络框架根据这个环境选择接口地址
     */
    public static Environment environment;

    /**
     * The stub server that the STUB environment sends every request to, such as one on this
     * machine ("http://127.0.0.1:8080/"). Unset, STUB uses the online addresses.
     */
    public static String stubBaseUrl;

    private EnvironmentConfig() {}

    /**
     * Until set, environment is null and BaseRequest then uses the online address, so set it
     * before creating any request object.
     */
    public enum Environment {
        /**
         * 测试环境
         */
        TEST,
        /**
         * 仿真环境
         */
        SIM,
        /**
         * Stub环境
         */
        STUB,
        /**
         * 线上环境
         */
        ONLINE
    }
}
