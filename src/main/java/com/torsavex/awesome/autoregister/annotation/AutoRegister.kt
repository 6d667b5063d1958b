/*
 * Runtime-visible class annotation carrying an optional name and a priority whose default,
 * PRIORITY_MAX, is zero.
 */
package com.torsavex.awesome.autoregister.annotation

@kotlin.annotation.Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoRegister(val name: String = "",
                              val priority: Int = PRIORITY_MAX
) {
    companion object {
        const val PRIORITY_MAX = 0
    }
}
