package com.cylavik.nc.openapi.core;

import java.util.Map;

/**
 * A page that can be reopened through the open API: the command (schema) that opens it and the
 * parameters it needs, e.g. "openTab" with tab=1 for the home page.
 */
public interface OpenAPIParamsCallable {
    Map<String, String> getOpenApiParams();

    String getOpenApiSchema();
}
