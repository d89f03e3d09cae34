/*
 * Groups an image, title, subtitle and an optional DisclosureButton, all nullable, into one
 * Serializable value; the nested button is Serializable too.
 */
package br.com.qualanix.qualanix.domain.pet.model

import Json.JsonField

import java.io.Serializable

data class PetDisclosureCard(
    @JsonField("image")
    val image: String?,

    @JsonField("title")
    val title: String?,

    @JsonField("subtitle")
    val subtitle: String?,

    @JsonField("button")
    val button: DisclosureButton?
) : Serializable
