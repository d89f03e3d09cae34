/*
 * Describes a type by its arguments, optional classifier, nullability and annotations.
 */
package reflect

import kotlin.reflect.KTypeProjection

interface TypeInfo : Annotated {
    val arguments: List<KTypeProjection>
    val classifier: KClassifier?
    val isMarkedNullable: Boolean
}
