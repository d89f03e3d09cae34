/*
 * Declares the lookup API for contextual and polymorphic serializers. Because the class is sealed,
 * only subclasses in this package and module can implement it. Every lookup is internal and
 * returns null when nothing matches.
 */
package serialization.module

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlin.reflect.KClass

public sealed class SerializersModule {
    internal abstract fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList()
    ): KSerializer<T>?

    internal abstract fun <T : Any> findPolymorphicDeserializer(
        baseClass: KClass<in T>,
        serializedClassName: String?
    ): DeserializationStrategy<T>?

    internal abstract fun isInterfaceContextualEnabled(): Boolean

    internal abstract fun <T : Any> findPolymorphicSerializer(
        baseClass: KClass<in T>,
        value: T
    ): SerializationStrategy<T>?
}
