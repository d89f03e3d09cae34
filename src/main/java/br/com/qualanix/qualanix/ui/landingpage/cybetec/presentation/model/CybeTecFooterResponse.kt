/*
 * Groups the footer's contact-us, doubts and support blocks, read from the JSON keys button,
 * doubts and support, and parcels them with a presence flag before each block. writeToParcel and
 * createFromParcel walk the three blocks in the same order, so any change to one side must be
 * matched on the other.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

class CybeTecFooterResponse(
    @field:JsonField("button")
    val button: CybeTecFooterContactUsResponse?,
    @field:JsonField("doubts")
    val doubts: CybeTecFooterDoubtsResponse?,
    @field:JsonField("support")
    val support: CybeTecFooterSupportResponse?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An int flag comes before each block: 0 for null, or 1 followed by that block's own
        // strings. For example, a footer with only support set writes 0, 0, 1, then the support
        // title and image.
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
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

    companion object CREATOR : Parcelable.Creator<CybeTecFooterResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecFooterResponse {
            return CybeTecFooterResponse(
                button = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecFooterContactUsResponse.CREATOR.createFromParcel(parcel)
                },
                doubts = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecFooterDoubtsResponse.CREATOR.createFromParcel(parcel)
                },
                support = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecFooterSupportResponse.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CybeTecFooterResponse?> {
            return arrayOfNulls(size)
        }
    }


}
