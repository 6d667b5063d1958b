package com.cylavik.nc.im.event;

/**
 * @file ImEvent
 */
public class ImEvent {
}
