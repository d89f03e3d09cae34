/*
 * Parcelable holder for the four URLs that BenefitsActivity opens from its links.
 */
package br.com.qualanix.prime.presentation.view_objects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsViewObject(
    val purchaseUrl: String,
    val boardingUrl: String,
    val dayCareUrl: String,
    val petSitterUrl: String,
) : Parcelable
