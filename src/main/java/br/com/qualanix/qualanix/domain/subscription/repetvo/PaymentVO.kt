/*
 * Read-only parcelable payment details whose three text fields are each nullable and default to
 * null.
 */
package br.com.qualanix.qualanix.domain.subscription.repetvo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentVO(
        val paymentType: String? = null,
        val paymentToken: String? = null,
        val paymentDescription: String? = null
) : Parcelable
