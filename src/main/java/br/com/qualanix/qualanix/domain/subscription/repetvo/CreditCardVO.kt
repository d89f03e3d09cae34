/*
 * Parcelable card summary where only the cardholder name is nullable and mutable; every other
 * field is required.
 */
package br.com.qualanix.qualanix.domain.subscription.repetvo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CreditCardVO(

	val cardId: Int,

	val lastDigits: String,

	val ccType: String,

	var cardholderName: String? = null,

	val cardBrandId: Int

) : Parcelable
