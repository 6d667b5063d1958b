package common.mvvm;

/**
 * Marks a base injector that may be used to inject support fragments.
 */
public interface InjectorMarker {
}
