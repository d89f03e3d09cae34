/*
 * Combines the footer's contact-us, doubts and support models into one Parcelable, built through a
 * Builder or recreated from a Parcel. writeToParcel nests each child's own parcel layout behind a
 * presence flag, and createFromParcel reads the flags and children back in the same order:
 * contact-us, doubts, support. The layout matches the one CybeTecFooterResponse writes for its
 * three blocks, since each response and view model pair writes the same strings.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable

class CybeTecFooterViewModel(
    val contactUs: CybeTecFooterContactUsViewModel?,
    val doubts: CybeTecFooterDoubtsViewModel?,
    val support: CybeTecFooterSupportViewModel?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means null and nothing follows; flag 1 means the child's strings follow. With
        // only doubts set, the parcel holds 0, then 1 and the four doubts strings, then 0.
        if (contactUs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contactUs.writeToParcel(dest, flags)
        }
        if (doubts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            doubts.writeToParcel(dest, flags)
        }
        if (support == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            support.writeToParcel(dest, flags)
        }

    }

    /**
     * Any child left unset is null in the built model and is later written as a lone 0 flag.
     */
    class Builder {
        private var contactUs: CybeTecFooterContactUsViewModel? = null
        private var doubts: CybeTecFooterDoubtsViewModel? = null
        private var support: CybeTecFooterSupportViewModel? = null

        fun setContactUs(contactUs: CybeTecFooterContactUsViewModel?): Builder {
            this.contactUs = contactUs
            return this
        }

        fun setDoubts(doubts: CybeTecFooterDoubtsViewModel?): Builder {
            this.doubts = doubts
            return this
        }

        fun setSupport(support: CybeTecFooterSupportViewModel?): Builder {
            this.support = support
            return this
        }

        fun build(): CybeTecFooterViewModel {
            return CybeTecFooterViewModel(
                contactUs,
                doubts,
                support
            )
        }

    }

    companion object CREATOR : Parcelable.Creator<CybeTecFooterViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecFooterViewModel {
            return CybeTecFooterViewModel(
                contactUs = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecFooterContactUsViewModel.CREATOR.createFromParcel(parcel)
                },
                doubts = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecFooterDoubtsViewModel.CREATOR.createFromParcel(parcel)
                },
                support = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecFooterSupportViewModel.CREATOR.createFromParcel(parcel)
                }


            )
        }

        override fun newArray(size: Int): Array<CybeTecFooterViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
