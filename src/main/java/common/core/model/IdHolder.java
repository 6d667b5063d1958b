/*
 * Holds an id and an optional nested name; the id-only constructor leaves holder null, so reading
 * the name needs a null check.
 */
package common.core.model;

public class IdHolder {
    public int id;
    public NameHolder holder;

    public IdHolder(int id) {
        this.id = id;
    }

    public IdHolder(int id, String name) {
        this.id = id;
        this.holder = new NameHolder(name);
    }

    public static class NameHolder {
        public String name;

        public NameHolder(String name) {
            this.name = name;
        }
    }
}
