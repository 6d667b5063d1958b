/*
 * Repository interface whose default getHomeItems returns null for implementers that do not
 * override it.
 */
package common.core.mvvm.agent;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;

/**
 * 数据仓库接口
 */
public interface IRepository<T> {

    //获取列表数据
    default List<BaseHomeItemModel> getHomeItems() {
        return null;
    }

}
