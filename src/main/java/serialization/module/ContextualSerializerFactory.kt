package serialization.module

import Le.b_2

/**
 * Builds a contextual serializer from the serializers of the type arguments.
 */
internal sealed class ContextualSerializerFactory {

    abstract fun createSerializer(typeArgumentsSerializers: List<b_2<*>>): b_2<*>
}
