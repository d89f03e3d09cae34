/*
 * Function type of seven arguments returning R. It declares no invoke.
 */
package app.functional


interface SevenArgFunction<A1, A2, A3, A4, A5, A6, A7, R : Any?> : Function<R>
