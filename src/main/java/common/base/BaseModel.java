package common.base;

/**
 * Model base that passes Verify and returns a result typed by the caller.
 */
public abstract class BaseModel<T> implements Verify {

    public abstract <Result> Result result();
}
