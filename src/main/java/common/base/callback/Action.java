package common.base.callback;

/**
 * Declares no methods; implementers carry only the type parameter T.
 */
@FunctionalInterface
public interface Action<T> {
}
