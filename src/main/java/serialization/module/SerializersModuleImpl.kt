/*
 * Answers serializer lookups from fixed maps given at construction. A contextual lookup goes
 * through a factory keyed by class. A polymorphic lookup first tries an exact entry under the base
 * class, then falls back to that base's default provider, and yields null when neither exists.
 */
package serialization.module

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlin.reflect.KClass

internal class SerializersModuleImpl(
    private val class2ContextualFactory: Map<KClass<*>, ContextualSerializerFactory>,
    @JvmField val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    private val polyBase2DefaultSerializerProvider: Map<KClass<*>, (value: Any) -> SerializationStrategy<*>?>,
    private val polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    private val polyBase2DefaultDeserializerProvider: Map<KClass<*>, (className: String?) -> DeserializationStrategy<*>?>,
    private val hasInterfaceContextual: Boolean
) : SerializersModule() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<T>? {
        // The match is on the exact KClass. With no factory, the result is null and the type
        // arguments go unused.
        val factory = class2ContextualFactory[kClass]
        return factory?.createSerializer(typeArgumentsSerializers) as KSerializer<T>?
    }

    override fun isInterfaceContextualEnabled(): Boolean = hasInterfaceContextual

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findPolymorphicDeserializer(
        baseClass: KClass<in T>,
        serializedClassName: String?
    ): DeserializationStrategy<T>? {
        // A name with no entry falls through to the default provider, which receives that same
        // name, including null.
        polyBase2NamedSerializers[baseClass]?.get(serializedClassName)?.let { return it as DeserializationStrategy<T> }

        polyBase2DefaultDeserializerProvider[baseClass]?.let { return it(serializedClassName) as DeserializationStrategy<T>? }

        return null
    }


    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findPolymorphicSerializer(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        return when {
            // A value that is not an instance of baseClass gets null, even if a default provider
            // is registered.
            !baseClass.isInstance(value) -> null
            else -> {
                // The match uses the exact runtime class. If only Dog is registered, a Puppy
                // subclass misses here and reaches the default provider.
                polyBase2Serializers[baseClass]?.get(value::class)?.let { return it as SerializationStrategy<T> }
                polyBase2DefaultSerializerProvider[baseClass]?.let { return it(value) as SerializationStrategy<T>? }
                null
            }
        }
    }

}
