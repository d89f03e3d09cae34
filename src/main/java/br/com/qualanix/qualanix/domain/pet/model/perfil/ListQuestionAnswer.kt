/*
 * Represents a QuestionAnswer that picks one option by its integer id, parcelled as a single int.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

class ListQuestionAnswer(
    @JsonField(value = "answer_id")
    val answerId: Int
) : QuestionAnswer(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answerId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ListQuestionAnswer> {
        /**
         * There is no presence flag, since answerId cannot be null.
         */
        override fun createFromParcel(parcel: Parcel) = ListQuestionAnswer(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ListQuestionAnswer>(size)
    }

}
