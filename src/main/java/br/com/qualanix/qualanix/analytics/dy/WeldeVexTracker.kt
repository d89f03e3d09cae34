/*
 * Turns five kinds of app Event into WeldeVexEvents and posts each one alone in a request, from a
 * coroutine launched in the given scope. track returns before any network work starts, ignores
 * other Event types, and a failed post loses only that event. With the default scope the posts run
 * on Dispatchers.Default, so the order they arrive in is not tied to the order of the calls.
 */
package br.com.qualanix.qualanix.analytics.dy

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * EventTracker implementation that forwards relevant events to Dynamic Yield.
 */
class WeldeVexTracker(
  private val dyService: WeldeVexService,
  private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : EventTracker {
  override fun track(event: Event) {
    when (event) {
      is Event.SignInEvent -> trackLogin(event)
      is Event.AccountIdentityEvent -> trackSignup(event)
      is Event.ProductViewEvent -> trackAddToCart(event)
      is Event.ProductQuantityEvent -> trackRemoveFromCart(event)
      is Event.CheckoutFlutterEvent.PurchaseEvent -> trackPurchase(event)
      else -> Unit
    }
  }

  private fun trackLogin(event: Event.SignInEvent) {
    sendEvent(loginEvent(cuid = event.publicId))
  }

  private fun trackSignup(event: Event.AccountIdentityEvent) {
    sendEvent(signupEvent(cuid = event.publicId))
  }

  /**
   * A product view is sent as adding one unit, priced at the event's price, with the variant as
   * size.
   */
  private fun trackAddToCart(event: Event.ProductViewEvent) {
    sendEvent(
      addToCartEvent(
        value = event.price,
        productId = event.sku,
        quantity = 1,
        size = event.variant,
      )
    )
  }

  private fun trackRemoveFromCart(event: Event.ProductQuantityEvent) {
    sendEvent(
      removeFromCartEvent(
        value = event.price,
        productId = event.sku,
        quantity = event.quantity,
        size = event.variant,
      )
    )
  }

  private fun trackPurchase(event: Event.CheckoutFlutterEvent.PurchaseEvent) {
    // Only purchases of type Purchase are sent; the amount is valueWithCredits, and each item maps
    // its id, quantity and price into a CartItem.
    if (event.type != Event.CheckoutFlutterEvent.PurchaseEventType.Purchase) return

    val cartItems = event.items.map { item ->
      CartItem(
        productId = item.itemId,
        quantity = item.quantity,
        itemPrice = item.price,
      )
    }

    sendEvent(
      purchaseEvent(
        uniqueTransactionId = event.transactionId,
        value = event.valueWithCredits,
        cart = cartItems,
      )
    )
  }

  private fun sendEvent(event: WeldeVexEvent) {
    coroutineScope.launch {
      try {
        dyService.postEvents(WeldeVexEventRequest(listOf(event)))
      } catch (e: Exception) {
        // The event is dropped if the post fails.
      }
    }
  }
}
