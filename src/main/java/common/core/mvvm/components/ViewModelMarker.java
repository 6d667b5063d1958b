package common.core.mvvm.components;

/**
 * ViewModel标记接口
 */

public interface ViewModelMarker extends IViewModel {

}
