/*
 * Function type of twelve arguments returning R. It declares no invoke.
 */
package app.functional


interface TwelveArgFunction<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, R : Any?> :
    Function<R>
