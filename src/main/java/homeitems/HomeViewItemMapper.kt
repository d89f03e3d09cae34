/*
 * Builds the home screen's sections from HomeData in a fixed order. It leaves out empty lists and
 * missing single entries.
 */
package homeitems

import homemodel.HomeData

/** The home data's sections as the screen's items, in screen order; empty sections are left out. */
object HomeViewItemMapper {

    /**
     * Each call builds a new list. The order of the lines below is the order on screen, so moving
     * a line moves its section.
     */
    fun map(data: HomeData): List<HomeViewItem> {
        val items = mutableListOf<HomeViewItem>()
        if (data.banners.isNotEmpty()) items.add(HomeViewItem.BannerItem(data.banners, data.bannersTitle))
        data.coupon?.let { items.add(HomeViewItem.CouponItem(it)) }
        if (data.shortcuts.isNotEmpty()) items.add(HomeViewItem.ThirdItem(data.shortcuts))
        if (data.carousel.isNotEmpty()) items.add(HomeViewItem.CarouselItem(data.carousel))
        // Pets is the only section added without a check, so it appears even when data.pets is
        // empty.
        items.add(HomeViewItem.PetsItem(data.petsTitle, data.pets))
        // showAllBreeds becomes the item's title flag.
        if (data.breeds.isNotEmpty()) items.add(HomeViewItem.BreedsItem(data.breeds, data.showAllBreeds))
        if (data.products.isNotEmpty()) items.add(HomeViewItem.ProductsItem(data.products))
        if (data.cards.isNotEmpty()) items.add(HomeViewItem.CardsItem(data.cards))
        data.promo?.let { items.add(HomeViewItem.PromoItem(it)) }
        data.featured?.let { items.add(HomeViewItem.FeaturedItem(it)) }
        if (data.help.isNotEmpty()) items.add(HomeViewItem.HelpItem(data.help))
        data.info?.let { items.add(HomeViewItem.InfoItem(it)) }
        return items
    }
}
