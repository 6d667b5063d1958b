package common.base.callback;

/**
 * Represents a supplier of results.
 */
@FunctionalInterface
public interface Supplier2<T> {
    /**
     * May be called many times; nothing here requires a fresh value per call.
     */
    T get();
}
