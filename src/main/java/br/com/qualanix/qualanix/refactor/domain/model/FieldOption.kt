/*
 * Gson-mapped option pair read from the JSON keys name and value, both nullable.
 */
package br.com.qualanix.qualanix.refactor.domain.model

import com.google.gson.annotations.SerializedName

class FieldOption(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?)
