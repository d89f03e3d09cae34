/*
 * Holds the request code used to launch the hitchhike product screen and to match its result.
 */
package br.com.qualanix.qualanix.integrations.product.presentation

object HitchhikeResultCodes {
    const val HITCHHIKE_RESULT_CODE = 10
}
