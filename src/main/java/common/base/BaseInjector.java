package common.base;

/**
 * Subclasses supply the dagger.android.HasAndroidInjector contract; this base class adds nothing.
 */
public abstract class BaseInjector implements dagger.android.HasAndroidInjector {}
