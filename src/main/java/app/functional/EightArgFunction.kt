/*
 * Function type of eight arguments returning R. It declares no invoke.
 */
package app.functional


interface EightArgFunction<A1, A2, A3, A4, A5, A6, A7, A8, R : Any?> : Function<R>
