package com.cylavik.newcar.modules.home.agent.base.service;

/**
 * What the home page does when the "more" link of a content title is clicked.
 */
public interface ContentTitleService {

    void onMoreClick(String titleName, String rightLink, String clickEventId);
}
