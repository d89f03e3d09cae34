/*
 * Holds a title and content pair keyed to JSON fields and passes it through an Android Parcel as
 * two strings, title first.
 */
package br.com.qualanix.qualanix.ui.base.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class QuestionsAndAnswersResponse(
    @field:JsonField("title") val title: String,
    @field:JsonField("content") val content: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionsAndAnswersResponse> =
            object : Parcelable.Creator<QuestionsAndAnswersResponse> {
                override fun createFromParcel(parcel: Parcel): QuestionsAndAnswersResponse {
                    // Both strings are required, so a null read back from the parcel throws
                    // through !! rather than building the object.
                    return QuestionsAndAnswersResponse(
                        title = parcel.readString()!!,
                        content = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<QuestionsAndAnswersResponse?>(size)
            }
    }
}
