package com.cylavik.newcar.modules.home.agent.banner.service;

/**
 * The home page's service for its banner cards, which a banner card takes from its cell's
 * services when the cell is set up.
 */
public interface BannerService {
}
