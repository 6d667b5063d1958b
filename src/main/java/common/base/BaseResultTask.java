/*
 * A Verifiable task whose result() returns a caller-chosen type.
 */
package common.base;

public abstract class BaseResultTask<T> implements Verifiable {
    public abstract <Result> Result result();
}
