/*
 * Empty public class with no fields, methods or behavior.
 */
package com.cylavik.nc.carcompare.stub;

public class CarCompareStub {
}
