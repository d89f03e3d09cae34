/*
 * Models a question with its possible answers, which Gson maps from JSON and which is passed
 * between components as a Parcelable. writeToParcel writes the id flag, title and status, then the
 * answer count followed by each answer inline, and then field and type. createFromParcel reads the
 * same sequence and rebuilds each answer through the PossibleAnswer creator.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Question(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("possible_answers")
    val possibleAnswers: List<PossibleAnswer>,

    @SerializedName("field")
    val field: String?,

    @SerializedName("type")
    val type: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether the id is present
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(title)
        dest.writeString(status)
        // The count tells the reader how many inline answers to consume before it reaches field
        // and type. With three answers the reader loops three times; with none it goes straight on
        // to field.
        dest.writeInt(possibleAnswers.size)
        possibleAnswers.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(field)
        dest.writeString(type)
    }

    class ParcelCreator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val status = parcel.readString()

            val answersSize = parcel.readInt()
            val answers = buildList(answersSize) {
                repeat(answersSize) { add(PossibleAnswer.CREATOR.createFromParcel(parcel)) }
            }

            // field and type are read here as the last two strings, after every answer has been
            // consumed.
            return Question(
                id,
                title,
                status,
                answers,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = ParcelCreator()
    }
}
