package app.cart

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only selected is a var, so it can change after construction. Both available and selected default
 * to false when left out of the constructor call. message is app.cart.Section, not the feed
 * Section.
 */
class ShippingOptions(
    @c_2("label") val label: String?,
    @c_2("badge") val badge: String?,
    @c_2("stock_locations") val stockLocations: List<String>,
    @c_2("description") val description: String?,
    @c_2("shipping_method_id") val shippingMethodId: Int,
    @c_2("available") val available: Boolean = false,
    @c_2("display_shipping_cost") val displayShippingCost: String?,
    @c_2("unavailable_line_items") val unavailableLineItems: List<String>?,
    @c_2("selected") var selected: Boolean = false,
    @c_2("resume") val resume: List<InfoRow>,
    @c_2("total") val total: String?,
    @c_2("message") val message: Section?,
    @c_2("policies") val policies: TextBlock?,
    @c_2("line_items_info") val lineItemsInfo: List<LineItemInfo>?,
    @c_2("recommendations_label") val recommendationsLabel: String?
) {
    /**
     * Shipping details for one item; every field except id may be null.
     */
    class LineItemInfo(
        @c_2("id") val id: Int,
        @c_2("display_shipment_label") val displayShipmentLabel: String?,
        @c_2("image_url") val imageUrl: String?,
        @c_2("shipments_info") val shipmentsInfo: ShipmentsInfo?
    ) {
        /**
         * titleBold is non-null but may be an empty list.
         */
        class ShipmentsInfo(
            @c_2("title") val title: String,
            @c_2("title_bold") val titleBold: List<String>,
            @c_2("shipments") val shipments: List<ShipmentItem>?
        ) {
            class ShipmentItem(
                @c_2("title") val title: String,
                @c_2("description") val description: String,
                @c_2("description_bold") val descriptionBold: List<String>,
                @c_2("image_url") val imageUrl: String?
            )
        }
    }
}
