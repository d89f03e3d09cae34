/*
 * Declares the repository contract for sending a list of cart item events.
 */
package br.com.qualanix.qualanix.analytics.weldevex.domain

import br.com.qualanix.qualanix.analytics.Event

interface SendEventsRepository {
    suspend fun sendEvents(cartItemEvents: List<Event.CartItemEvent>)
}
