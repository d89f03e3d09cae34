/*
 * Builds the five event kinds the tracker sends, each pairing a display name with a dyType tag and
 * only the properties that kind uses. Unset properties keep the WeldeVexEventProperties defaults.
 */
package br.com.qualanix.qualanix.analytics.dy

fun loginEvent(cuid: String): WeldeVexEvent =
  WeldeVexEvent(
    name = "Login",
    properties = WeldeVexEventProperties(
      dyType = "login-v1",
      cuid = cuid,
      cuidType = "customerid",
    ),
  )

fun signupEvent(cuid: String): WeldeVexEvent =
  WeldeVexEvent(
    name = "Signup",
    properties = WeldeVexEventProperties(
      dyType = "signup-v1",
      cuid = cuid,
      cuidType = "customerid",
    ),
  )

/**
 * Money events fix the currency to BRL and pass the caller's value through unchanged; size stays
 * null unless the caller gives one.
 */
fun addToCartEvent(value: Double, productId: String, quantity: Int, size: String? = null): WeldeVexEvent =
  WeldeVexEvent(
    name = "Add to Cart",
    properties = WeldeVexEventProperties(
      dyType = "add-to-cart-v1",
      value = value,
      currency = "BRL",
      size = size,
      productId = productId,
      quantity = quantity,
    ),
  )

fun removeFromCartEvent(value: Double, productId: String, quantity: Int, size: String? = null): WeldeVexEvent =
  WeldeVexEvent(
    name = "Remove from Cart",
    properties = WeldeVexEventProperties(
      dyType = "remove-from-cart-v1",
      value = value,
      currency = "BRL",
      size = size,
      productId = productId,
      quantity = quantity,
    ),
  )

/**
 * Carries the whole order as cart items plus a transaction id; no size, productId or quantity is
 * set at this level.
 */
fun purchaseEvent(uniqueTransactionId: String, value: Double, cart: List<CartItem>): WeldeVexEvent =
  WeldeVexEvent(
    name = "Purchase",
    properties = WeldeVexEventProperties(
      dyType = "purchase-v1",
      uniqueTransactionId = uniqueTransactionId,
      value = value,
      currency = "BRL",
      cart = cart,
    ),
  )
