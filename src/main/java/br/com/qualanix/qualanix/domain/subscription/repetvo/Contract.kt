/*
 * Parcelable value holding one contract id; toString labels it contract_id.
 */
package br.com.qualanix.qualanix.domain.subscription.repetvo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contract(
    val contractId: Int
) : Parcelable {
    override fun toString(): String {
        return "Contract(contract_id=$contractId)"
    }
}
