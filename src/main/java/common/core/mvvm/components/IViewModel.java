/*
 * Empty marker type that bounds the view-model type parameter of the view interfaces.
 */
package common.core.mvvm.components;

public interface IViewModel {

}
