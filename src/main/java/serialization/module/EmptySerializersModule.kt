/*
 * Provides one module with no contextual or polymorphic registrations, so every lookup on it
 * returns null.
 */
package serialization.module

private val EMPTY: SerializersModule = SerializersModuleImpl(
    class2ContextualFactory = emptyMap(),
    polyBase2Serializers = emptyMap(),
    polyBase2DefaultSerializerProvider = emptyMap(),
    polyBase2NamedSerializers = emptyMap(),
    polyBase2DefaultDeserializerProvider = emptyMap(),
    hasInterfaceContextual = false
)

/**
 * The getter hands back the same EMPTY instance on each call instead of building a new module.
 */
internal val EmptySerializersModule: SerializersModule get() = EMPTY
