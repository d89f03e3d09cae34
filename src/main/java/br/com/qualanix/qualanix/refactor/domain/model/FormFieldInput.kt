/*
 * Gson-mapped input rules for a form field: a required flag, a type string and a nullable maximum
 * length.
 */
package br.com.qualanix.qualanix.refactor.domain.model

import com.google.gson.annotations.SerializedName

class FormFieldInput(
    @SerializedName("required") val required: Boolean? = false,
    @SerializedName("type") val type: String?,
    @SerializedName("max_length") val maxLength: Int?
)
