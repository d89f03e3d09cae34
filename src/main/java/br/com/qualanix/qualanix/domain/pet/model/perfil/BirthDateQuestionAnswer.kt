/*
 * Wraps a BirthDate as a QuestionAnswer that can be parcelled.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

class BirthDateQuestionAnswer(
    @JsonField(value = "answer")
    val answer: BirthDate
) : QuestionAnswer(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the BirthDate's own fields with no extra marker, so createFromParcel reads
        // them back by passing the parcel straight to BirthDate.CREATOR.
        answer.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BirthDateQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel) =
            BirthDateQuestionAnswer(BirthDate.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<BirthDateQuestionAnswer>(size)
    }

}
