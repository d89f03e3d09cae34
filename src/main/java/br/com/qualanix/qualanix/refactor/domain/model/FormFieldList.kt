/*
 * Gson wrapper holding the list of form fields found under the JSON key fields.
 */
package br.com.qualanix.qualanix.refactor.domain.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FormFieldList constructor(@SerializedName("fields") val fields: ArrayList<FormField>)
