/*
 * Marks views that host child components; it adds no methods of its own.
 */
package common.core.mvvm.components;

public interface IGroupView<VM extends IViewModel> extends IView<VM>{
}
