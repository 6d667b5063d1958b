/*
 * Empty abstract base of DefaultCommandFactory; it declares no members.
 */
package com.cylavik.nc.arouter.api;

public abstract class CommandFactory {

}
