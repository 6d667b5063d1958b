/*
 * Request verbs that the asynchronous client's get and post pass to request.
 */
package com.ralvevan.jianyansdk.https;

public enum JianYanMethod {
    GET,
    POST,
}
