/*
 * Marker interface narrowing KCallable to members, with no declarations of its own.
 */
package reflect

interface Member<V> : KCallable<V>
