/*
 * Gson-mapped holder for the list read from the JSON "errors" field.
 */
package app.core.model

import com.google.gson.annotations.SerializedName

class ValidationErrors(
    @field:SerializedName("errors") val errors: List<String>
)
