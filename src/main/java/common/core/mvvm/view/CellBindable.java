package common.core.mvvm.view;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * A view that a Tangram cell shows: told when its cell is set up, bound and unbound.
 */
public interface CellBindable {

    void cellInited(BaseCell cell);

    void postBindView(BaseCell cell);

    void postUnBindView(BaseCell cell);
}
