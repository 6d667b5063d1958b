package com.cylavik.nc.im.event;

/**
 * @file TransLaborEvent
 */
public class TransLaborEvent extends ImEvent {
}
