/*
 * Gson-mapped tree for a car card message. The top level holds two siblings: carCard, whose
 * content is a deeply nested CarModel, and carInfo, a flat summary with plain string fields.
 * Inside CarModel most values arrive wrapped as an object with one content key (or url, for the
 * picture and the detail link), so each level maps to a small class. Any absent key leaves that
 * level null, so readers must null-check every step, e.g. carCard.content.carPrice.price.content.
 * Every class is Serializable, so the whole tree can be passed as one object.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarCardModel implements Serializable {

    /**
     * Holds an id plus the nested CarModel; it is distinct from carInfo below, which carries
     * similar facts as flat strings.
     */
    @SerializedName("carCard")
    public CarCardInfo carCard;

    @SerializedName("carInfo")
    public CarInfo carInfo;

    /**
     * Flat summary: {"carPrice":"x"} fills carPrice directly, unlike CarModel.CarPrice, which
     * expects {"price":{"content":"x"}}.
     */
    public static class CarInfo implements Serializable {
        @SerializedName("carPicture")
        public String carPicture;
        @SerializedName("carPrice")
        public String carPrice;
        @SerializedName("downPrice")
        public String downPrice;
        @SerializedName("carTitle")
        public String carTitle;

        @Override
        public String toString() {
            return "CarInfo{" +
                    "carPicture='" + carPicture + '\'' +
                    ", carPrice='" + carPrice + '\'' +
                    ", downPrice='" + downPrice + '\'' +
                    ", carTitle='" + carTitle + '\'' +
                    '}';
        }
    }

    public static class CarCardInfo implements Serializable {

        /**
         * Declared as int, so a missing or null id leaves 0, and a non-numeric string makes Gson
         * fail to parse the card.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("content")
        public CarModel content;

        @Override
        public String toString() {
            return "CarCardInfo{" +
                    "id=" + id +
                    ", content=" + content +
                    '}';
        }
    }

    /**
     * Every field except businessAction is a wrapper object, so a bare JSON string where one of
     * these objects is expected fails to parse rather than being coerced.
     */
    public static class CarModel implements Serializable {
        @SerializedName("carPicture")
        public CarPicture carPicture;

        @SerializedName("carConfig")
        public CarConfig carConfig;

        @SerializedName("carTitle")
        public CarTitle carTitle;

        @SerializedName("carInfo")
        public CarInfo carInfo;

        @SerializedName("carPrice")
        public CarPrice carPrice;

        @SerializedName("carBrowsingHistory")
        public CarBrowsingHistory carBrowsingHistory;

        @SerializedName("businessAction")
        public String businessAction;

        @SerializedName("skipDetailUrl")
        public SkipDetailUrl skipDetailUrl;

        /**
         * Reads the key url, not content: {"carPicture":{"url":"..."}}.
         */
        public static class CarPicture implements Serializable {
            @SerializedName("url")
            public String url;
        }

        /**
         * Four optional labels, each shaped {"content":"..."}; for example
         * {"carYear":{"content":"2019"}} gives carConfig.carYear.content equal to "2019", while a
         * missing carYear leaves that wrapper null.
         */
        public static class CarConfig implements Serializable {
            @SerializedName("carYear")
            public CarYear carYear;

            @SerializedName("tagName")
            public TagName tagName;

            @SerializedName("minorCategoryName")
            public MinorCategoryName minorCategoryName;

            @SerializedName("userDefinedCategory")
            public UserDefinedCategory userDefinedCategory;

            public static class CarYear implements Serializable {
                @SerializedName("content")
                public String content;
            }

            public static class TagName implements Serializable {
                @SerializedName("content")
                public String content;
            }

            public static class MinorCategoryName implements Serializable {
                @SerializedName("content")
                public String content;
            }

            public static class UserDefinedCategory implements Serializable {
                @SerializedName("content")
                public String content;
            }
        }

        public static class CarTitle implements Serializable {
            @SerializedName("content")
            public String content;
        }

        /**
         * This nested name shadows the outer CarCardModel.CarInfo, so inside CarModel the bare
         * name CarInfo means this class, and code outside must qualify which one it wants.
         */
        public static class CarInfo implements Serializable {
            @SerializedName("roadHaul")
            public RoadHaul roadHaul;

            @SerializedName("symbol")
            public Symbol symbol;

            @SerializedName("symbol1")
            public Symbol1 symbol1;

            @SerializedName("symbol2")
            public Symbol2 symbol2;

            @SerializedName("sourceCity")
            public SourceCity sourceCity;

            @SerializedName("licenseFullDate")
            public LicenseFullDate licenseFullDate;

            /**
             * Each of the six wrappers below reads a single content string; each stays null on its
             * own when its key is absent.
             */
            public static class RoadHaul implements Serializable {
                @SerializedName("content")
                public String content;
            }

            public static class Symbol implements Serializable {
                @SerializedName("content")
                public String content;
            }

            public static class Symbol1 implements Serializable {
                @SerializedName("content")
                public String content;
            }

            public static class Symbol2 implements Serializable {
                @SerializedName("content")
                public String content;
            }

            public static class SourceCity implements Serializable {
                @SerializedName("content")
                public String content;
            }

            public static class LicenseFullDate implements Serializable {
                @SerializedName("content")
                public String content;
            }
        }

        /**
         * Holds price and downPrice as separate wrappers; either may be null independently when
         * its key is missing.
         */
        public static class CarPrice implements Serializable {
            @SerializedName("price")
            public Price price;

            @SerializedName("downPrice")
            public DownPrice downPrice;

            public static class Price implements Serializable {
                @SerializedName("content")
                public String content;
            }

            public static class DownPrice implements Serializable {
                @SerializedName("content")
                public String content;
            }
        }

        /**
         * A single-string wrapper under the key content, the same shape as CarTitle.
         */
        public static class CarBrowsingHistory implements Serializable {
            @SerializedName("content")
            public String content;
        }

        /**
         * Like CarPicture, it reads url rather than content.
         */
        public static class SkipDetailUrl implements Serializable {
            @SerializedName("url")
            public String url;
        }

        /**
         * The nested wrappers do not override toString, so each prints as its class name and hash
         * code, or as null; only businessAction shows its text here.
         */
        @Override
        public String toString() {
            return "CarModel{" +
                    "carPicture=" + carPicture +
                    ", carConfig=" + carConfig +
                    ", carTitle=" + carTitle +
                    ", carInfo=" + carInfo +
                    ", carPrice=" + carPrice +
                    ", carBrowsingHistory=" + carBrowsingHistory +
                    ", businessAction='" + businessAction + '\'' +
                    ", skipDetailUrl=" + skipDetailUrl +
                    '}';
        }
    }


}
