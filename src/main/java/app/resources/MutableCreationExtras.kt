/*
 * CreationExtras seeded from another instance, whose entries can be read and set by key.
 */
package app.resources

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: Key<T>) = map[key] as? T

    operator fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }
}
