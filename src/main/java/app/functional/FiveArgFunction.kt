/*
 * Function type of five arguments returning R. It declares no invoke.
 */
package app.functional


interface FiveArgFunction<A1, A2, A3, A4, A5, R : Any?> : Function<R>
