/*
 * Factory functions for SerialDescriptor. Each one rejects a blank serial name with the
 * IllegalArgumentException thrown by require. classDescriptor and buildDescriptor both run the
 * caller's lambda on a fresh ClassSerialDescriptorBuilder. They take elementsCount from the size
 * of that builder's f() and pass the builder itself to ClassSerialDescriptorImpl. classDescriptor
 * fixes the kind to the class kind; buildDescriptor accepts any other kind.
 */
package app.serial

import app.serial.internal.PrimitiveDescriptorFactory

fun primitiveDescriptor(serialName: String, kind: PrimitiveKind): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    return PrimitiveDescriptorFactory(serialName, kind)
}

fun classDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // apply runs the builder lambda at this point, before elementsCount is read from f() below.
    val builderInstance = ClassSerialDescriptorBuilder(serialName).apply(builderAction)

    return ClassSerialDescriptorImpl(
        serialName = serialName,
        kind = StructureKind.ClassStructureKind,
        elementsCount = builderInstance.f().size,
        typeParameters = typeParameters.toList(),
        builder = builderInstance
    )
}

fun buildDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit = {}
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // The class kind is rejected here. In this file, classDescriptor is the function that builds
    // that kind.
    require(kind != StructureKind.ClassStructureKind) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
    }

    // With the default empty lambda, elementsCount is the size of f() on a fresh builder.
    val builderInstance = ClassSerialDescriptorBuilder(serialName).apply(builder)

    return ClassSerialDescriptorImpl(
        serialName = serialName,
        kind = kind,
        elementsCount = builderInstance.f().size,
        typeParameters = typeParameters.toList(),
        builder = builderInstance
    )
}
