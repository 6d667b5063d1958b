package com.cylavik.newcar.event;

/**
 * Posted when the older login page is left without a login.
 */
public class LoginCancelEvent {
}
