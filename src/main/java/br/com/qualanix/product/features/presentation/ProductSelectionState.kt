/*
 * A contract exposing a product's selectable option strings and whether it is available.
 */
package br.com.qualanix.product.features.presentation

interface ProductSelectionState {
    val options: List<String>
    val isAvailable: Boolean
}
