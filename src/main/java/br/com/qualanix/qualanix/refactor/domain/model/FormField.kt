package br.com.qualanix.qualanix.refactor.domain.model

import com.google.gson.annotations.SerializedName

/**
 * editable defaults to false when omitted; every other property may be null.
 */
class FormField constructor(
    @SerializedName("editable") val editable: Boolean? = false,
    @SerializedName("field") val fieldKey: String?,
    @SerializedName("input") val input: FormFieldInput?,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("options") val options:List<FieldOption>?
) {
    // Name of the option whose value matches the current value, or empty
    fun getSelectedOptionName() = options?.firstOrNull { it.value == value }?.name ?: ""
}
