/*
 * Events that the home's section views send up through a listener of type (HomeViewEvent) -> Unit.
 * The two events that carry no data are objects, so one instance serves every emission. The rest
 * are plain classes, not data classes, so two instances never compare equal even when their
 * contents match.
 */
package br.com.qualanix.qualanix.home.presentation

import homemodel.CardState
import homemodel.HomeItemState
import homemodel.ProductSelection
import homemodel.ProductState
import x5.HomeService

/** What the home screen's section views report to the fragment. */
sealed class HomeViewEvent {
    object AddPetClicked : HomeViewEvent()
    object RefreshRequested : HomeViewEvent()
    class ProductSelected(val product: ProductSelection) : HomeViewEvent()
    class BannerClicked(val banner: HomeItemState) : HomeViewEvent()
    class LinkClicked(val item: HomeItemState) : HomeViewEvent()
    class CategorySelected(val category: ProductState) : HomeViewEvent()
    class SectionToggled(val enabled: Boolean) : HomeViewEvent()
    class ItemActionClicked(val itemId: HomeService, val action: Boolean) : HomeViewEvent()
    class DeepLinkClicked(val deepLink: String?) : HomeViewEvent()
    class CardClicked(val card: CardState, val title: String, val position: Int) : HomeViewEvent()
}
