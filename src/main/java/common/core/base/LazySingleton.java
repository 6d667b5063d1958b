package common.core.base;

/**
 * A thread-safe Singleton that can be used to lazily initialize a
 * global value.
 */
public abstract class LazySingleton<T> {

    private volatile T value;

    /**
     * Create a new instance of the inner type.
     *
     * @return a new instance of the type
     */
    protected abstract T create();

    /**
     * Get the single instance, creating it on first use.
     *
     * @return the single instance of the inner type
     */
    public final T get() {
        // The volatile field lets this unlocked read see a fully built value. The second check
        // stops two threads from both calling create.
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    // If create returns null, the next get calls it again.
                    value = create();
                }
            }
        }
        return value;
    }
}
