/*
 * Carries a weight answer as a Float and parcels it as a single float value.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

class WeightQuestionAnswer(
    @field:JsonField("answer") val answer: Float
) : QuestionAnswer(), Parcelable {
    companion object CREATOR : Parcelable.Creator<WeightQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): WeightQuestionAnswer {
            return WeightQuestionAnswer(parcel)
        }

        override fun newArray(size: Int): Array<WeightQuestionAnswer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads back the one float that writeToParcel writes; nothing belonging to the QuestionAnswer
     * part is written or restored here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readFloat()
    ) { }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(answer)
    }

    override fun describeContents(): Int {
        return 0
    }
}
