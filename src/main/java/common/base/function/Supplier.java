/*
 * Declares a single-method lambda target whose get call yields a value of T.
 */
package common.base.function;

/** 实例提供者，用于接受一个lambda形式的实例创建方式 */
@FunctionalInterface
public interface Supplier<T> {
    T get();
}
