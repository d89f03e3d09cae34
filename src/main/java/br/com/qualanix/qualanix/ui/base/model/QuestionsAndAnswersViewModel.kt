/*
 * Holds a nullable title and content for display, assembled through Builder. It passes through an
 * Android Parcel as two strings in title-then-content order, which createFromParcel reads back in
 * the same order.
 */
package br.com.qualanix.qualanix.ui.base.model

import android.os.Parcel
import android.os.Parcelable

class QuestionsAndAnswersViewModel(
    val title: String?,
    val content: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(content)
        }
    }

     /**
      * Fields start null and build copies them as they are, so unset parts stay null; setters
      * return the same builder for chaining.
      */
     class Builder {

        private var title: String? = null
        private var content: String? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }
        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun build(): QuestionsAndAnswersViewModel {
            return QuestionsAndAnswersViewModel(
                title,
                content
            )
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionsAndAnswersViewModel> =
            object : Parcelable.Creator<QuestionsAndAnswersViewModel> {
                override fun createFromParcel(parcel: Parcel): QuestionsAndAnswersViewModel {
                    // No !! is used here, since both properties accept a null written by
                    // writeToParcel.
                    return QuestionsAndAnswersViewModel(
                        title = parcel.readString(),
                        content = parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<QuestionsAndAnswersViewModel?>(size)
            }
    }
}
