/*
 * Structure kinds for class, list, map and object shapes. They inherit the name-based toString and
 * hashCode from SerialKind.
 */
package app.serial

sealed class StructureKind : SerialKind() {
    object ClassStructureKind : StructureKind()

    object ListStructureKind : StructureKind()

    object MapStructureKind : StructureKind()

    object ObjectStructureKind : StructureKind()
}
