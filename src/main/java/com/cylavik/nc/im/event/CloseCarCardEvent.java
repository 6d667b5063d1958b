package com.cylavik.nc.im.event;

/**
 * @file CloseCarCardEvent
 */
public class CloseCarCardEvent extends ImEvent {
}
