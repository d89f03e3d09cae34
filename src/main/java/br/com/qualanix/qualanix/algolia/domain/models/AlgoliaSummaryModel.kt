package br.com.qualanix.qualanix.algolia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Este arquivo descreve o RESUMO DA COMPRA inteira. Ele guarda o valor total da
// compra e a lista com todos os itens que a compóem. É como o rodapé de uma nota fiscal.
@JsonClass(generateAdapter = true)
data class AlgoliaSummaryModel(
    @Json(name = "total")
    val total: Float,
    @Json(name = "purchasedItems")
    val purchasedItems: List<AlgoliaPurchasedItemModel>
)
