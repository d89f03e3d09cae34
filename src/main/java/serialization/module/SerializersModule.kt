package serialization.module

import Le.a_2
import Le.b_2
import Le.j_2
import kotlin.reflect.KClass

public sealed class SerializersModule {
    /**
     * Null means no contextual serializer is available for kClass. typeArgumentsSerializers
     * defaults to an empty list.
     */
    internal abstract fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<b_2<*>> = emptyList()
    ): b_2<T>?

    internal abstract fun <T : Any> findPolymorphicDeserializer(
        baseClass: KClass<in T>,
        serializedClassName: String?
    ): a_2<T>?

    internal abstract fun isInterfaceContextualEnabled(): Boolean

    internal abstract fun <T : Any> findPolymorphicSerializer(
        baseClass: KClass<in T>,
        value: T
    ): j_2<T>?
}
