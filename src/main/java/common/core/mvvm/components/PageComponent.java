package common.core.mvvm.components;

/**
 * Fragment->PageComponent
 */
public interface PageComponent extends PageLifecycle{
}
