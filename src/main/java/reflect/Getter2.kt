/*
 * A getter taking a receiver plus one argument, usable as a two-argument function with an
 * accessor.
 */
package reflect

interface Getter2<in D, in E, V> : Member<V>, (D, E) -> V {
    val accessor: Accessor2<D, E, V>
    operator fun get(receiver: D, argument: E): V

    interface Accessor2<in D, in E, V> : FunctionFlags<V>, (D, E) -> V
}
