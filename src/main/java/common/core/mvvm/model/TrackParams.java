/*
 * Tracking data mapped by Gson from the JSON keys module, position and extra, with extra kept as a
 * raw JsonElement tree.
 */
package common.core.mvvm.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

public class TrackParams {

    @SerializedName("module")
    private String module;

    @SerializedName("position")
    private String position;

    /**
     * This class has no setter for extra, so it is filled only through Gson deserialization or
     * reflection.
     */
    @SerializedName("extra")
    private JsonElement extra;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public JsonElement getExtra() {
        return extra;
    }

    /**
     * All three fields take part, each compared null-safely, so two instances with every field
     * null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TrackParams))
            return false;

        TrackParams that = (TrackParams) o;

        if (module != null ? !module.equals(that.module) : that.module != null)
            return false;
        if (position != null ? !position.equals(that.position) : that.position != null)
            return false;
        return extra != null ? extra.equals(that.extra) : that.extra == null;

    }

    /**
     * With module "a" and the rest null: 97, then 31*97 = 3007, then 31*3007 = 93217.
     */
    @Override
    public int hashCode() {
        int result = module != null ? module.hashCode() : 0;
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        return result;
    }
}
