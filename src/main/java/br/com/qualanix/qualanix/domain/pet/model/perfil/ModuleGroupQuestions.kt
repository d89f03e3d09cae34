/*
 * Holds one group of questions with its title, progress and image, plus screen state for walking
 * through it. The constructor values are parcelled, but the body properties are not, so an
 * unparcelled copy starts at step 0 with no answers and empty labels.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

data class ModuleGroupQuestions(
    @JsonField(value = "list")
    val questionsList: List<Question>?,

    @JsonField(value = "title")
    val title: String?,

    @JsonField(value = "progress")
    val progress: Float?,

    @JsonField(value = "image")
    val image: String?
) : Parcelable {

    /**
     * Because it is declared in the body, this property and those below are left out of the data
     * class equals, hashCode, copy and toString.
     */
    var currentStep: Int = 0

    var totalSteps: Int = 0

    var answers: MutableList<QuestionAnswer> = mutableListOf()

    var firstLabel: String = ""

    var secondLabel: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable value is preceded by a presence flag
        val questionsList = questionsList
        if (questionsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many Questions to rebuild;
            // two questions write 1, 2, then each question's fields, while an empty list writes 1,
            // 0 and stays distinct from null's single 0.
            parcel.writeInt(questionsList.size)
            questionsList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(title)
        val progress = progress
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(progress)
        }
        parcel.writeString(image)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ModuleGroupQuestions> {
        override fun createFromParcel(parcel: Parcel): ModuleGroupQuestions {
            val questionsList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Question>(size)
                repeat(size) { list.add(Question.CREATOR.createFromParcel(parcel)) }
                list
            }
            val title = parcel.readString()
            val progress = if (parcel.readInt() != 0) parcel.readFloat() else null
            val image = parcel.readString()
            return ModuleGroupQuestions(questionsList, title, progress, image)
        }

        override fun newArray(size: Int) = arrayOfNulls<ModuleGroupQuestions>(size)
    }

}
