/*
 * Declares an empty generic interface with no methods of its own.
 */
package common.base.callback;

public interface Action<T> {
}
