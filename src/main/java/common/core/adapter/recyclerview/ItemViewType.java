package common.core.adapter.recyclerview;

/**
 * MultiTypeAdapter 的具体 Item Type 对象，每个 Item Type 有：
 * <ul>
 * <li>有一个类型id，也就是{@link ItemViewType#getViewType()}</li>
 * <li>有一个 Layout</li>
 * <li>有一个 holder ，在{@link ItemViewType#convert}中绑定数据</li>
 * <li>需要做出判断，确定某个Pojo是属于这个 Type的</li>
 * </ul>
 */
public interface ItemViewType<T> {
    /**
     * item的类型id
     *
     * @return id.
     */
    int getViewType();

    /**
     * 转换pojo到holder
     *
     * @param holder   viewHolder
     * @param item     pojo
     * @param position pos
     */
    void convert(ViewHolder holder, T item, int position);

    /**
     * 判断这个pojo是否属于这个类型
     *
     * @param item     pojo
     * @param position pos
     * @return true if matches
     */
    boolean isForViewType(T item, int position);

}
