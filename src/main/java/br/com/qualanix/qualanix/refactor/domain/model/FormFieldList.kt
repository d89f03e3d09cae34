package br.com.qualanix.qualanix.refactor.domain.model

import com.google.gson.annotations.SerializedName as c_2

import java.util.ArrayList

/**
 * Unlike the other form models, fields is a non-null ArrayList.
 */
class FormFieldList constructor(@c_2("fields") val fields: ArrayList<FormField>)
