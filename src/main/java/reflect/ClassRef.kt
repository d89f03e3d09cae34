/*
 * Describes a class reference by its names and an instance test, alongside naming, annotations and
 * classifier roles.
 */
package reflect

interface ClassRef<T : Any> : KNamed, Annotated, KClassifier {
    val qualifiedName: String?
    val simpleName: String?
    fun isInstance(value: Any?): Boolean

    override fun hashCode(): Int
}
