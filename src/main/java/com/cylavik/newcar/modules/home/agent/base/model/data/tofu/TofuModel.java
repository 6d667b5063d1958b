package com.cylavik.newcar.modules.home.agent.base.model.data.tofu;

import common.core.mvvm.model.TrackParams;

/**
 * The data of a home tofu card: picture, title, subtitle and description with their colours, and a
 * countdown (timeLeft in seconds, negative for none) with its own description and colours.
 */
public class TofuModel {

    public String imageUrl;

    public String title;

    public String titleColor;

    public String subtitle;

    public String subtitleColor;

    public String desc;

    public String descColor;

    public String descBgColor;

    public int timeLeft = -1;

    public String countdownDesc;

    public String countdownDescColor;

    public String countdownTextBg;

    public String countdownTextColor;

    public TrackParams trackInfo;
}
