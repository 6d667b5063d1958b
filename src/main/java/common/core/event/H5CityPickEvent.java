package common.core.event;

/**
 * H5 选择城市的事件
 * 
 */
public class H5CityPickEvent {
	/**
	 * 该事件的类型
	 */
	public int type;

	/**
	 * 事件的具体信息, 被 {@link #type} 的值所影响, 不一定每次都会有值
	 */
	public SelectCityActionInfo cityActionInfo = null;
	
	public H5CityPickEvent(int type) {
		this.type = type;
	}

	/**
	 * Only this constructor creates cityActionInfo. The one-argument form leaves it null, so
	 * subscribers must check.
	 */
	public H5CityPickEvent(int type, String map_andcode, String city,
                   int cityId) {
		this.type = type;
		this.cityActionInfo = new SelectCityActionInfo(map_andcode, city, cityId);
	}
}
