/*
 * Gson model of one shipping option, with availability, cost text, totals, policies and per-item
 * shipment details nested in LineItemInfo. selected is the only var, so it can be reassigned after
 * parsing; all other fields are read-only vals.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class ShippingOptions(
    @SerializedName("label") val label: String?,
    @SerializedName("badge") val badge: String?,
    @SerializedName("stock_locations") val stockLocations: List<String>,
    @SerializedName("description") val description: String?,
    @SerializedName("shipping_method_id") val shippingMethodId: Int,
    @SerializedName("available") val available: Boolean = false,
    @SerializedName("display_shipping_cost") val displayShippingCost: String?,
    @SerializedName("unavailable_line_items") val unavailableLineItems: List<String>?,
    @SerializedName("selected") var selected: Boolean = false,
    @SerializedName("resume") val resume: List<InfoRow>,
    @SerializedName("total") val total: String?,
    @SerializedName("message") val message: Section?,
    @SerializedName("policies") val policies: TextBlock?,
    @SerializedName("line_items_info") val lineItemsInfo: List<LineItemInfo>?,
    @SerializedName("recommendations_label") val recommendationsLabel: String?
) {
    /**
     * Shipping details for one line item keyed by an integer id; shipmentsInfo is nullable, so the
     * nested shipment breakdown is optional.
     */
    class LineItemInfo(
        @SerializedName("id") val id: Int,
        @SerializedName("display_shipment_label") val displayShipmentLabel: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("shipments_info") val shipmentsInfo: ShipmentsInfo?
    ) {
        /**
         * Header text for a line item's shipments; title and the titleBold list are non-null,
         * while the shipments list may be null.
         */
        class ShipmentsInfo(
            @SerializedName("title") val title: String,
            @SerializedName("title_bold") val titleBold: List<String>,
            @SerializedName("shipments") val shipments: List<ShipmentItem>?
        ) {
            /**
             * One shipment entry; only imageUrl is nullable, the text fields and descriptionBold
             * list are declared non-null.
             */
            class ShipmentItem(
                @SerializedName("title") val title: String,
                @SerializedName("description") val description: String,
                @SerializedName("description_bold") val descriptionBold: List<String>,
                @SerializedName("image_url") val imageUrl: String?
            )
        }
    }
}
