package br.com.qualanix.qualanix.refactor.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * required defaults to false when omitted; type and maxLength may be null.
 */
class FormFieldInput(
    @c_2("required") val required: Boolean? = false,
    @c_2("type") val type: String?,
    @c_2("max_length") val maxLength: Int?
)
