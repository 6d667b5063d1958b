/*
 * Runtime-retained class annotation holding one optional name string.
 */
package com.torsavex.awesome.autoregister.annotation

@kotlin.annotation.Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Target(val name: String = "")
