/*
 * Declares a generic consumer type that has no methods, so it carries only its type parameter.
 */
package common.base.function;

public interface Consumer<T> {

}
