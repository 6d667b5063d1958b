/*
 * Empty abstract parent of OpenApiRouter, with no members or behaviour of its own.
 */
package com.cylavik.nc.arouter.api;

public abstract class OpenApiRouterBase {
}
