package common.mvvm;

/**
 * Marks a class whose repositories are injected (BaseViewModel).
 */
public interface HasRepositoryInjector {
}
