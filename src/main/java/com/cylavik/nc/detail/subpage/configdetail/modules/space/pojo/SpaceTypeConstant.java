package com.cylavik.nc.detail.subpage.configdetail.modules.space.pojo;

/**
 * 规范化空间配置项的 type 值
 */
public class SpaceTypeConstant {

    /**
     * Any type outside 1..3 maps to 1. For example, 0 and 7 both become 1.
     */
    public static int normalizeType(int type) {
        if (1 <= type && type <= 3) {
            return type;
        }

        // 超出 1~3 的取值统一按 1 处理
        return 1;
    }

}
