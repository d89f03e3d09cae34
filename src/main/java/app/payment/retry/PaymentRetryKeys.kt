/*
 * File-private string constants naming a retry key, a channel and two methods; being private, they
 * are visible only inside this file.
 */
package app.payment.retry

private const val RETRY_PAYMENT_KEY = "retry_payment_key"
private const val FLUTTER_FAVORITES_CHANNEL = "br.com.qualanix.flutter.favorites"
private const val REPET_UPDATE_PAYMENT_METHOD = "repetUpdatePayment"
private const val REPET_RETRY_PAYMENT_METHOD = "repetRetryPayment"
