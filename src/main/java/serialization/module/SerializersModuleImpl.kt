package serialization.module

import Le.a_2
import Le.b_2
import Le.j_2
import kotlin.reflect.KClass

internal class SerializersModuleImpl(
    private val class2ContextualFactory: Map<KClass<*>, ContextualSerializerFactory>,
    @JvmField val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, b_2<*>>>,
    private val polyBase2DefaultSerializerProvider: Map<KClass<*>, (value: Any) -> j_2<*>?>,
    private val polyBase2NamedSerializers: Map<KClass<*>, Map<String, b_2<*>>>,
    private val polyBase2DefaultDeserializerProvider: Map<KClass<*>, (className: String?) -> a_2<*>?>,
    private val hasInterfaceContextual: Boolean
) : SerializersModule() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<b_2<*>>
    ): b_2<T>? {
        // A class with no registered factory yields null, not an exception.
        val factory = class2ContextualFactory[kClass]
        return factory?.createSerializer(typeArgumentsSerializers) as b_2<T>?
    }

    override fun isInterfaceContextualEnabled(): Boolean = hasInterfaceContextual

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findPolymorphicDeserializer(
        baseClass: KClass<in T>,
        serializedClassName: String?
    ): a_2<T>? {
        // A registered name takes precedence, and the default provider runs only when no name
        // matches.
        polyBase2NamedSerializers[baseClass]?.get(serializedClassName)?.let { return it as a_2<T> }

        // The provider may itself return null, and then so does this lookup.
        polyBase2DefaultDeserializerProvider[baseClass]?.let { return it(serializedClassName) as a_2<T>? }

        return null
    }


    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findPolymorphicSerializer(baseClass: KClass<in T>, value: T): j_2<T>? {
        return when {
            // A value that is not an instance of baseClass gets no serializer, even when a default
            // provider exists.
            !baseClass.isInstance(value) -> null
            else -> {
                // The lookup uses the exact runtime class, so a subclass of a registered class
                // falls through to the default provider.
                polyBase2Serializers[baseClass]?.get(value::class)?.let { return it as j_2<T> }
                polyBase2DefaultSerializerProvider[baseClass]?.let { return it(value) as j_2<T>? }
                null
            }
        }
    }

}
