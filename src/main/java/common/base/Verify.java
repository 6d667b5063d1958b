package common.base;

public interface Verify {
    /**
     * 校验逻辑是否合法
     * @return false 不合法
     */
    default boolean verify(){
        // Defaults to valid; implementations override this to add checks.
        return true;
    }
}
