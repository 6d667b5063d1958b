package com.torsavex.awesome.autoregister.annotation

/**
 * Marks a class whose @InjectionPoint function registers the @AutoRegister classes of its
 * @Target group through its @RegisterMethod.
 */
@kotlin.annotation.Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Component
