package br.com.qualanix.qualanix.refactor.domain.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields may be null; FormField matches an option by value.
 */
class FieldOption(
    @c_2("name") val name: String?,
    @c_2("value") val value: String?)
