/*
 * Gson-mapped, serializable pair of a kmpKey string and a kmpValue string. Equality and hashing
 * compare both strings null-safely, with two nulls counting as equal, which lets MTIModel.equals
 * compare its nested KMPModel by value.
 */
package common.core.mvvm.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KMPModel implements Serializable {
    @SerializedName("kmpKey")
    public String kmpKey;
    @SerializedName("kmpValue")
    public String kmpValue;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KMPModel)) return false;

        KMPModel kmpModel = (KMPModel) o;

        if (kmpKey != null ? !kmpKey.equals(kmpModel.kmpKey) : kmpModel.kmpKey != null)
            return false;
        return kmpValue != null ? kmpValue.equals(kmpModel.kmpValue) : kmpModel.kmpValue == null;

    }

    @Override
    public int hashCode() {
        int result = kmpKey != null ? kmpKey.hashCode() : 0;
        result = 31 * result + (kmpValue != null ? kmpValue.hashCode() : 0);
        return result;
    }
}
