package br.com.qualanix.qualanix.algolia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Este arquivo descreve UM produto que foi comprado. Ele guarda três informações:
// qual o código do produto, qual o preço e qual a quantidade. É como uma linha da nota fiscal.
@JsonClass(generateAdapter = true)
data class AlgoliaPurchasedItemModel(
    @Json(name = "sku")
    val sku: String,
    @Json(name = "price")
    val price: String,
    @Json(name = "quantity")
    val quantity: Int
)
