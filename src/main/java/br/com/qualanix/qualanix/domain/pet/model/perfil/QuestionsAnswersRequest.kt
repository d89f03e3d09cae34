/*
 * Wraps the list of answers that Gson serializes under the answers key, and parcels that list.
 * Each entry is written with writeParcelable, which records the concrete subclass name before its
 * data, so the list of abstract QuestionAnswer can be rebuilt through each subclass's own creator.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Model that represent questions answers.
 */
class QuestionsAnswersRequest(
    @SerializedName("answers")
    val answersList: List<QuestionAnswer>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(answersList.size)
        answersList.forEach { answer ->
            dest.writeParcelable(answer, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<QuestionsAnswersRequest> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): QuestionsAnswersRequest {
            val answersSize = parcel.readInt()
            // Entries are kept exactly as read, null ones included
            val answers = buildList<QuestionAnswer?>(answersSize) {
                repeat(answersSize) {
                    // This class's class loader resolves the recorded subclass name for each entry
                    // as it is read.
                    add(
                        parcel.readParcelable<QuestionAnswer>(
                            QuestionsAnswersRequest::class.java.classLoader
                        )
                    )
                }
            }
            // The cast is unchecked, so no element type is verified at runtime.
            return QuestionsAnswersRequest(answers as List<QuestionAnswer>)
        }

        override fun newArray(size: Int): Array<QuestionsAnswersRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionsAnswersRequest> = ParcelCreator()
    }
}
