package com.cylavik.nc.detail.event;

/***
 * 底部金融事件
 *
 */
public class FinanceBottomClickEvent {
}
