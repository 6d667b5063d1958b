package common.base;

/**
 * Implementers override verify only when they have a real self-check.
 */
public interface Verifiable {
    /**
     * Runs a self-check.
     * <p>
     * If verify is not overridden, it will always return true.
     * @return true if self-check passed.
     */
    default boolean verify() {
        return true;
    }
}
