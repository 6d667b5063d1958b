package com.cylavik.im.model.remote.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The shortcut labels of a chat (above the input) and of its action panel.
 */
public class LabelsEntity implements Serializable {
    private List<Label> list;
    /** The labels of the "+" panel. */
    private List<Label> PLUS;
    /** The labels of the shortcut bar above the input. */
    private List<Label> SHORTCUT_BAR;

    public List<Label> getPLUS() {
        return PLUS;
    }

    public void setPLUS(List<Label> PLUS) {
        this.PLUS = PLUS;
    }

    public List<Label> getSHORTCUT_BAR() {
        return SHORTCUT_BAR;
    }

    public void setSHORTCUT_BAR(List<Label> SHORTCUT_BAR) {
        this.SHORTCUT_BAR = SHORTCUT_BAR;
    }

    public List<Label> getList() {
        return list;
    }

    public void setList(List<Label> list) {
        this.list = list;
    }

    /** One label: its key (what it does), its text and its icon. */
    public static class Label implements Serializable {
        private String labelKey;
        private String labelName;
        private String imgUrl;

        public String getLabelKey() {
            return labelKey;
        }

        public void setLabelKey(String labelKey) {
            this.labelKey = labelKey;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
