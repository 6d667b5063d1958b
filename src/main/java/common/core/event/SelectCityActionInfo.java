package common.core.event;

/**
 * The city that an H5 page picked: its map area code, name and id.
 */
public class SelectCityActionInfo {
	public String map_andcode;
	public String city;
	public int cityId;

	public SelectCityActionInfo(String map_andcode, String city, int cityId) {
		this.map_andcode = map_andcode;
		this.city = city;
		this.cityId = cityId;
	}
}
