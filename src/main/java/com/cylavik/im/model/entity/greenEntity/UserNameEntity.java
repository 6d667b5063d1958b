package com.cylavik.im.model.entity.greenEntity;

/**
 * A user's display name by uid, and where it came from (fromSource, "8": the name service).
 */
public class UserNameEntity {
    private String uid;
    private String name;
    private String fromSource;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }
}
