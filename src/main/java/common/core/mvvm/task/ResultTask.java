/*
 * The method's Result type is chosen by each caller, independent of T.
 */
package common.core.mvvm.task;

public abstract class ResultTask<T> {
    public abstract <Result> Result result();
}
