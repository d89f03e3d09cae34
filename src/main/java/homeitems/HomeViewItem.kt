/*
 * Each subclass is one home screen section and holds only the data that section needs.
 * HomeViewItemMapper builds these from HomeData. Because the class is sealed, a when over the
 * sections can cover every case.
 */
package homeitems

import homemodel.CardState
import homemodel.HomeItemState
import homemodel.PetSummary
import homemodel.ProductState
import model.Breed
import x5.FirstPurchaseCoupon

/** One section of the home screen, as the fragment renders it. */
sealed class HomeViewItem {
    class BannerItem(val banners: List<HomeItemState>, val title: String?) : HomeViewItem()
    class CarouselItem(val items: List<HomeItemState>) : HomeViewItem()
    /**
     * Holds the home data's shortcuts list.
     */
    class ThirdItem(val items: List<HomeItemState>) : HomeViewItem()
    /** title is the breeds view's show-all switch. */
    class BreedsItem(val breeds: List<Breed>, val title: Boolean) : HomeViewItem()
    class ProductsItem(val products: List<ProductState>) : HomeViewItem()
    /**
     * The mapper always adds this item, even when the pets list is empty.
     */
    class PetsItem(val title: String?, val pets: List<PetSummary>) : HomeViewItem()
    class CardsItem(val cards: List<CardState>) : HomeViewItem()
    /**
     * The mapper builds this only when HomeData has a promo. FeaturedItem and InfoItem work the
     * same way.
     */
    class PromoItem(val promo: HomeItemState) : HomeViewItem()
    class FeaturedItem(val content: HomeItemState) : HomeViewItem()
    class HelpItem(val items: List<HomeItemState>) : HomeViewItem()
    class InfoItem(val info: HomeItemState) : HomeViewItem()
    class CouponItem(val coupon: FirstPurchaseCoupon) : HomeViewItem()
}
