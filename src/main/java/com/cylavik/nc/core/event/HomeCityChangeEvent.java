package com.cylavik.nc.core.event;

/**
 * 切换城市Event
 */
public class HomeCityChangeEvent {
}
