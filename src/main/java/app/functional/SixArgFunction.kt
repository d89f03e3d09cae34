/*
 * Function type of six arguments returning R. It declares no invoke.
 */
package app.functional


interface SixArgFunction<A1, A2, A3, A4, A5, A6, R : Any?> : Function<R>
