package com.cylavik.nc.bizcore.preload.task;

/**
 * Where a preload task stands: waiting in the client's queue (PENDING), cancelled before it ran
 * (CANCEL), running (START), and done with its data (SUCCESS) or without (ERROR).
 */
public enum TaskStatus {
    PENDING,
    CANCEL,
    START,
    SUCCESS,
    ERROR
}
