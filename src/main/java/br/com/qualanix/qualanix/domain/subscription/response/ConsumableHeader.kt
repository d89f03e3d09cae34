package br.com.qualanix.qualanix.domain.subscription.response

/**
 * The title row of a delivery's product list, with its icon.
 */
class ConsumableHeader(val title: String, val icon: Int) : ViewTypeItem {

    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = -1
    }
}
