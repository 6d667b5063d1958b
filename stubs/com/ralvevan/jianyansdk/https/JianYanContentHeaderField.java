/*
 * Stand-in for JianYanContentHeaderField of the one-key sign-in SDK (missing): the headers of an
 * answer that starts, which the SDK's handler (JianYanIHandler) hands to its processor.
 */
package com.ralvevan.jianyansdk.https;

public class JianYanContentHeaderField {
}
