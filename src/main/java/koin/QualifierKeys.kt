/*
 * Builds a three-part colon-separated key from a type name, a qualifier value (empty when null)
 * and a scope qualifier.
 */
package koin

import reflect.ClassRef
import typenames.typeName
import values.Value

object QualifierKeys {
    fun createInstanceKey(clazz: ClassRef<*>, qualifier: Value?, scopeQualifier: Value): String {
        return "${clazz.typeName}:${qualifier?.value ?: ""}:${scopeQualifier}"
    }

}
