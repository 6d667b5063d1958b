package com.cylavik.nc.core.network;

/**
 * The common request repository that presenters create; the home quick select's presenter only
 * creates it.
 */
public class CommonRepository {
}
