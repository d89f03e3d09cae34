/*
 * Exposes the annotations on an element as a list of Java Annotation objects.
 */
package reflect

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
