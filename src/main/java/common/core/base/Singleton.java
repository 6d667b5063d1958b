package common.core.base;

/**
 * A lazily created single instance. Subclasses name their factory create, createInstance or
 * newInstance; get() calls whichever one they override.
 */
public abstract class Singleton<T> extends LazySingleton<T> {

    @Override
    protected T create() {
        return createInstance();
    }

    protected T createInstance() {
        return newInstance();
    }

    protected T newInstance() {
        throw new UnsupportedOperationException(getClass().getName() + " overrides no factory method");
    }
}
