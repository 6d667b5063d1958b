/*
 * A fragment-bound track made through its Builder. The builder collects the fragment, page type,
 * track type, mti page name, MTIModel and extra params. The constructor passes the fragment, page
 * type and track type to the base constructor, then applyBuilder adds the mti, the model's extras
 * and the extra params. The page source is the fragment's hash code and the event code its simple
 * class name. getEventId returns an empty string.
 */
package com.cylavik.nc.track;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.mti.app.Mti;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

import java.util.HashMap;

public class NCStatisticTrack extends BaseStatisticTrack {

    NCStatisticTrack(Builder builder) {
        // The builder must have a fragment set, since hashCode is called on it here.
        super(builder.getTrackType(), builder.getPageType(), builder.getFragment().hashCode(), builder.getFragment().getClass().getSimpleName());
        // This runs after the base constructor, so builder values are put after the page, pre-mti,
        // city and kmp params.
        applyBuilder(builder);
    }

    private void applyBuilder(Builder builder) {
        if (builder == null) {
            return;
        }
        String pageName = builder.getMtiPageName();
        MTIModel model = builder.getMtiModel();
        // Without a model no mti is put, even if a page name was set.
        if (model != null) {
            this.putMti(Mti.getInstance().buildMti(pageName, model.getModule(), model.getPosition()));
            putJson(model.getExtra());
        }
        final HashMap<String, String> extraParams = builder.getExtraParams();
        // extraParams stays null until addExtraParam stores a key, so a builder with no extras
        // skips putAll.
        if (extraParams != null && !extraParams.isEmpty()) {
            putAll(extraParams);
        }

    }

    @Override
    public String getEventId() {
        return "";
    }


    public static class Builder {
        private Fragment fragment;
        private StatisticTrack.IPageType pageType;

        private String mtiPageName;
        private StatisticTrack.StatisticTrackType trackType;
        private MTIModel mtiModel;
        private HashMap<String, String> extraParams;

        public Fragment getFragment() {
            return fragment;
        }

        public StatisticTrack.IPageType getPageType() {
            return pageType;
        }

        public String getMtiPageName() {
            return mtiPageName;
        }

        public StatisticTrack.StatisticTrackType getTrackType() {
            return trackType;
        }

        public MTIModel getMtiModel() {
            return mtiModel;
        }

        public HashMap<String, String> getExtraParams() {
            return extraParams;
        }


        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder setPageType(StatisticTrack.IPageType pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder setMtiPageName(String mtiPageName) {
            this.mtiPageName = mtiPageName;
            return this;
        }

        public Builder setTrackType(StatisticTrack.StatisticTrackType trackType) {
            this.trackType = trackType;
            return this;
        }

        public Builder setMtiModel(MTIModel mtiModel) {
            this.mtiModel = mtiModel;
            return this;
        }

        public Builder addExtraParam(String key, String value) {
            // Null or empty keys are dropped, and null values are kept. A repeated key keeps the
            // last value; for example, ("a","1") then ("a","2") sends a=2.
            if (!TextUtils.isEmpty(key)) {
                initExtraParams();
                extraParams.put(key, value);
            }
            return this;
        }

        /**
         * Each call builds a new track from the builder's current fields, so one builder can make
         * several tracks.
         */
        public NCStatisticTrack build() {
            return new NCStatisticTrack(this);
        }

        private void initExtraParams() {
            if (extraParams == null) {
                extraParams = new HashMap<>();
            }
        }
    }
}
