/*
 * Holds the request code that links the buy-now launch to its activity result.
 */
package subscription.gifts

internal object RequestCodes {
  const val BUY_NOW_REQUEST_CODE = 17
}
