/*
 * Combines the one-receiver getter with Member for properties read from an instance.
 */
package reflect

interface MemberProperty<in T, V> : Getter1<T, V>, Member<V>
