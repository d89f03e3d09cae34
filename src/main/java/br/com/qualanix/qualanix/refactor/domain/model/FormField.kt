package br.com.qualanix.qualanix.refactor.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * editable defaults to false when omitted; every other property may be null.
 */
class FormField constructor(
    @c_2("editable") val editable: Boolean? = false,
    @c_2("field") val fieldKey: String?,
    @c_2("input") val input: FormFieldInput?,
    @c_2("name") val name: String?,
    @c_2("value") val value: String?,
    @c_2("options") val options:List<FieldOption>?
) {
    // Name of the option whose value matches the current value, or empty
    fun getSelectedOptionName() = options?.firstOrNull { it.value == value }?.name ?: ""
}
