/*
 * Function type of ten arguments returning R. It declares no invoke.
 */
package app.functional


interface TenArgFunction<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, R : Any?> :
    Function<R>
