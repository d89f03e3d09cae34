/*
 * Four-argument function type that can be called directly through invoke.
 */
package app.functional


interface FourArgFunction<A1, A2, A3, A4, R : Any?> : Function<R> {
    operator fun invoke(a1: A1, a2: A2, a3: A3, a4: A4): R
}
