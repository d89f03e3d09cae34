/*
 * Public entry point that returns the shared empty module.
 */
package serialization.module

public fun emptySerializersModule(): SerializersModule = EmptySerializersModule
