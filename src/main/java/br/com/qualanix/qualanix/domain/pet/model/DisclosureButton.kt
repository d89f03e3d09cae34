/*
 * Holds a button's title and url, both nullable, as a Serializable value.
 */
package br.com.qualanix.qualanix.domain.pet.model

import Json.JsonField

import java.io.Serializable

data class DisclosureButton(
    @JsonField("title")
    val title: String?,

    @JsonField("url")
    val url: String?
) : Serializable
