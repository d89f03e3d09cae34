/*
 * A zero-argument getter that can itself be invoked and exposes its accessor.
 */
package reflect

interface Getter0<V> : Member<V>, () -> V {
    val accessor: Accessor0<V>
    fun get(): V

    interface Accessor0<V> : FunctionFlags<V>, () -> V
}
