package com.cylavik.nc.mine.event;

/**
 * 关注列表回退
 */
public class AttentionBackEvent {

}
