/*
 * Base for factories that build a contextual serializer from its type-argument serializers.
 */
package serialization.module

import kotlinx.serialization.KSerializer

internal sealed class ContextualSerializerFactory {

    abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>
}
