/*
 * A plain holder for a quick filter's category, link and image strings.
 */
package br.com.qualanix.collection.domain

data class QuickFilterWrapper(
    val category: String,
    val link: String,
    val image: String
)
