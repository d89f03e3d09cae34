/*
 * Wraps one CybeTecAvailabilityFormResponse under the key user_form and makes the wrapper
 * Parcelable by handing both directions to the inner type. Writing passes the parcel to the inner
 * writeToParcel, and reading calls the inner CREATOR, so the two stay matched only while both use
 * the inner class's layout.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class CybeTecAvailabilityFormUserResponse(

        @field:JsonField("user_form")
        val userForm: CybeTecAvailabilityFormResponse
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This writes only the inner form's three strings and no marker of its own. The parcel layout
     * is therefore the same as CybeTecAvailabilityFormResponse's.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        userForm.writeToParcel(dest, flags)
    }

    class CybeTecAvailabilityFormUserResponseCreator : Parcelable.Creator<CybeTecAvailabilityFormUserResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecAvailabilityFormUserResponse {
            // Reads three strings through the inner creator, so a wrapper parcel and a bare form
            // parcel can be read by either creator.
            return CybeTecAvailabilityFormUserResponse(
                    CybeTecAvailabilityFormResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CybeTecAvailabilityFormUserResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeTecAvailabilityFormUserResponse> = CybeTecAvailabilityFormUserResponseCreator()
    }
}
