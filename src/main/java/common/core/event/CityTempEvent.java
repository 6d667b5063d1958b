package common.core.event;

/**
 * A city chosen for the current page only: the choice is not saved as the user's city.
 */
public class CityTempEvent {
    public String cityId;
    public String cityName;
    public String cityDomain;

    public CityTempEvent(String cityId, String cityName, String cityDomain) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.cityDomain = cityDomain;
    }
}
