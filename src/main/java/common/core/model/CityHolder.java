/*
 * Pairs a list position with a City; the position-only constructor leaves city null.
 */
package common.core.model;

public class CityHolder {
    public int position;
    public City city;

    public CityHolder(int position, String name, String domain, int id) {
        this.position = position;
        this.city = new City(name, domain, id);
    }

    public CityHolder(int position) {
        this.position = position;
    }
}
