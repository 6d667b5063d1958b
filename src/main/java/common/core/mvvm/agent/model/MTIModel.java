/*
 * Serializable, Gson-mapped record of a module, a position, an arbitrary JSON extra and a nested
 * KMPModel read from the key kmp. equals compares all four fields null-safely, and hashCode folds
 * them in the same order, so two instances are equal only when every field matches.
 */
package common.core.mvvm.agent.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MTIModel implements Serializable {
    @SerializedName("module")
    private String module;

    @SerializedName("position")
    private String position;

    /**
     * Kept as a raw JsonElement, so any JSON value under extra is stored unparsed; equality relies
     * on JsonElement's own equals.
     */
    @SerializedName("extra")
    private JsonElement extra;

    /**
     * The Java field name differs from the JSON key, so Gson reads and writes this field as kmp.
     */
    @SerializedName("kmp")
    private KMPModel kmpModel;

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

    public void setExtra(JsonElement extra) {
        this.extra = extra;
    }

    public void setKmpModel(KMPModel kmpModel) {
        this.kmpModel = kmpModel;
    }

    public KMPModel getKmpModel() {
        return kmpModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MTIModel)) return false;

        MTIModel mtiModel = (MTIModel) o;

        if (module != null ? !module.equals(mtiModel.module) : mtiModel.module != null)
            return false;
        if (position != null ? !position.equals(mtiModel.position) : mtiModel.position != null)
            return false;
        if (extra != null ? !extra.equals(mtiModel.extra) : mtiModel.extra != null) return false;
        // Delegates to KMPModel.equals, which compares the key and value strings.
        return kmpModel != null ? kmpModel.equals(mtiModel.kmpModel) : mtiModel.kmpModel == null;

    }

    @Override
    public int hashCode() {
        int result = module != null ? module.hashCode() : 0;
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        result = 31 * result + (kmpModel != null ? kmpModel.hashCode() : 0);
        return result;
    }
}
