package com.cylavik.newcar.event;

/**
 * Posted when a login has been kept.
 */
public class LoginSuccessEvent {
}
