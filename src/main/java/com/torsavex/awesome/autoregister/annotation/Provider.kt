/*
 * Runtime-retained marker annotation for functions and fields; it carries no values.
 */
package com.torsavex.awesome.autoregister.annotation

@Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
annotation class Provider
