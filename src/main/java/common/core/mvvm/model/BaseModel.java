/*
 * Abstract model base whose subclasses return a result typed by the caller.
 */
package common.core.mvvm.model;

public abstract class BaseModel<T> {

    public abstract <Result> Result result();
}
