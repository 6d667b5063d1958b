/*
 * Holds a city's name, domain and numeric id, which Gson reads from the JSON keys cityName,
 * cityDomain and cityId.
 */
package common.core.model;

import com.google.gson.annotations.SerializedName;

public class City {
    @SerializedName(value = "cityName")
    public String name;
    @SerializedName(value = "cityDomain")
    public String domain;
    @SerializedName(value = "cityId")
    public int id;
    public City(String name, String domain, int id) {
        this.name = name;
        this.domain = domain;
        this.id = id;
    }
    /**
     * Leaves every field null or 0.
     */
    public City() { }
}
