/*
 * Builds the HomeViewObject the new home binds from the server's Home. Money is formatted with
 * MoneyFormat, and each pending and next delivery becomes a NextDelivery row.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.presentation

import br.com.qualanix.qualanix.core.util.MoneyFormat
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.header.Status
import home.Home
import home.HomeDelivery

/**
 * Turns the home the server answers into what the screen shows; an unknown status code reads as
 * no status.
 */
class HomeMapper {

    fun map(home: Home): HomeViewObject {
        val delivery = home.currentDelivery
        // Without a current delivery, every field taken from it is null and products is empty,
        // while ordersCount and both delivery lists still come from home.
        return HomeViewObject(
            deepLink = delivery?.id,
            status = Status.values().firstOrNull { it.status == delivery?.status },
            labelTitle = delivery?.label,
            title = delivery?.title,
            paymentDate = delivery?.paymentDate,
            value = delivery?.total?.let { MoneyFormat.formatCurrency(it) },
            products = delivery?.products.orEmpty().map { HomeProductItem(it.name, it.image) },
            ordersCount = home.ordersCount,
            pending = home.pendingDeliveries.orEmpty().map(::toNextDelivery),
            next = home.nextDeliveries.orEmpty().map(::toNextDelivery)
        )
    }

    /**
     * A delivery without a total gets a null value, which the row's TextView shows as empty text.
     */
    private fun toNextDelivery(delivery: HomeDelivery) = NextDelivery(
        id = delivery.id,
        title = delivery.title,
        value = delivery.total?.let { MoneyFormat.formatCurrency(it) }
    )
}
