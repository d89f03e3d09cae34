/*
 * Carries whether the user is eligible, as a single flag with a builder that defaults it to false,
 * and sends it through an Android Parcel as one int.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailSubscriptionInfoViewModel(
    val eligibleUser: Boolean
) : Parcelable {

    class Builder {
        private var eligibleUser: Boolean = false
        fun setEligibleUser(eligibleUser: Boolean) = apply { this.eligibleUser = eligibleUser }
        fun build(): OrderDetailSubscriptionInfoViewModel = OrderDetailSubscriptionInfoViewModel(
            eligibleUser
        )
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Eligibility is written as 1 or 0, and the constructor below turns any nonzero value back
        // into true.
        parcel.writeInt(if (eligibleUser) 1 else 0)
    }

    private constructor(parcel: Parcel) : this(
        eligibleUser = parcel.readInt() != 0
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailSubscriptionInfoViewModel> {
            override fun createFromParcel(parcel: Parcel) = OrderDetailSubscriptionInfoViewModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OrderDetailSubscriptionInfoViewModel>(size)
        }
    }
}
