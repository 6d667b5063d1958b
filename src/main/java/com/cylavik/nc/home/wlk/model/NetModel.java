/*
 * Gson-mapped response with a header and a body; the body stays an unparsed JsonElement for later
 * reading. The header holds a title, the "more" link and text, and a list of section groups from
 * the "sectionHeader" key, and each group holds typed section entries. Groups and entries define
 * value equality so lists of them can be compared. An entry's selected flag is left out of that
 * comparison, so changing the selection does not change equality.
 */
package com.cylavik.nc.home.wlk.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class NetModel {

    @SerializedName("header")
    private HeaderModel header;

    @SerializedName("body")
    private JsonElement body;

    public HeaderModel getHeader() {
        return header;
    }

    public JsonElement getBody() {
        return body;
    }

    public static class HeaderModel {

        @SerializedName("title")
        private String title;

        @SerializedName("moreUrl")
        private String moreUrl;

        @SerializedName("moreText")
        private String moreText;

        @SerializedName("sectionHeader")
        private List<HeaderItem> sectionHeaders;

        public String getTitle() {
            return title;
        }

        public String getMoreUrl() {
            return moreUrl;
        }

        public String getMoreText() {
            return moreText;
        }

        public List<HeaderItem> getSectionHeaders() {
            return sectionHeaders;
        }
    }

    public static class HeaderItem {
        @SerializedName("title")
        private String title;

        @SerializedName("type")
        private int type;

        @SerializedName("sections")
        private List<SectionItem> sections;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public List<SectionItem> getSections() {
            return sections;
        }

        /**
         * Two groups are equal when type, title and the whole sections list match; list equality
         * compares entries one by one and in order through SectionItem.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            HeaderItem that = (HeaderItem) o;

            return type == that.type &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(sections, that.sections);
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, so equal groups hash alike; for example, a null
            // title, type 2 and null sections give 0, then 31*0+2 = 2, then 31*2+0 = 62.
            int result = Objects.hashCode(title);
            result = 31 * result + type;
            result = 31 * result + Objects.hashCode(sections);
            return result;
        }

        public static class SectionItem {
            @SerializedName("sectionId")
            private int sectionId;

            @SerializedName("text")
            private String text;

            @SerializedName("feedType")
            private int feedType;

            /**
             * Has no JSON key annotation and no setter, yet it takes part in equals and hashCode.
             */
            private int index;

            /**
             * Left out of equals and hashCode, so toggling it keeps an entry equal to an otherwise
             * identical one.
             */
            private boolean selected;

            public int getSectionId() {
                return sectionId;
            }

            public String getText() {
                return text;
            }

            public int getFeedType() {
                return feedType;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                SectionItem that = (SectionItem) o;

                return sectionId == that.sectionId &&
                        feedType == that.feedType &&
                        index == that.index &&
                        Objects.equals(text, that.text);
            }

            @Override
            public int hashCode() {
                return Objects.hash(sectionId, text, feedType, index);
            }
        }
    }
}
