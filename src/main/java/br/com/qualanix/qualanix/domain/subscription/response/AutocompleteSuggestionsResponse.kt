/*
 * One suggestion read by Gson: a title and the url it leads to.
 */
package br.com.qualanix.qualanix.domain.subscription.response


import com.google.gson.annotations.SerializedName
data class AutocompleteSuggestionsResponse(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("url") val url: String
)
