/*
 * Empty class with no fields or methods to hold data.
 */
package com.cylavik.nc.mine.model;

public class MineItemStub {
}
