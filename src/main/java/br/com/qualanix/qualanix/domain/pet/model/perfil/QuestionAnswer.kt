package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcelable

/**
 * Model that represent a question answer.
 */
abstract class QuestionAnswer : Parcelable {

    /**
     * Defaults to 0; this class writes nothing to a parcel, so subclasses must handle questionId.
     */
    @SerializedName("question_id")
    var questionId: Int = 0
}
