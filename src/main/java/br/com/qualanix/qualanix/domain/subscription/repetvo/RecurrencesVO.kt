/*
 * Read-only parcelable bundle of recurrence choices: frequency and initiate option lists taken
 * from the subscription responses, a description and a selected day count, all nullable and
 * defaulting to null.
 */
package br.com.qualanix.qualanix.domain.subscription.repetvo

import android.os.Parcelable
import br.com.qualanix.qualanix.domain.subscription.response.FrequencyOptionResponse
import br.com.qualanix.qualanix.domain.subscription.response.InitiateOptionResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class RecurrencesVO (
    val frequencyOptions: List<FrequencyOptionResponse>? = null,
    val initiateOptions: List<InitiateOptionResponse>? = null,
    val description: String? = null,
    val selectedRecurrenceDays: Int? = null
): Parcelable
