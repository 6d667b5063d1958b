/*
 * A model class with no fields or methods.
 */
package com.cylavik.newcar.model;

public class EmptyModel {
}
