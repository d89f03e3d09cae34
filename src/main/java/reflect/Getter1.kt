/*
 * A getter read from one receiver, invocable as a function, with its accessor.
 */
package reflect

interface Getter1<in T, V> : Member<V>, (T) -> V {
    val accessor: Accessor1<T, V>
    operator fun get(receiver: T): V

    interface Accessor1<in T, V> : FunctionFlags<V>, (T) -> V
}
