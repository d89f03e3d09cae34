/*
 * Presentation model for a FAQ block with a nullable title and a nullable list of
 * question-and-answer view models. The parcel form adds a presence flag, so a null list and an
 * empty list stay distinct after the round trip. A Builder collects title and items before
 * construction.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersViewModel

class CybeTecFaqViewModel(
    val title: String?,
    val items: List<QuestionsAndAnswersViewModel>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Flag 0 means no list; otherwise flag 1 is followed by the size. A null list writes
        // title, 0, while an empty list writes title, 1, 0.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<CybeTecFaqViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecFaqViewModel {
            val title = parcel.readString()
            // The flag is read before the size, mirroring writeToParcel; any non-zero flag is
            // treated as a present list.
            val items = if (parcel.readInt() == 0) null else
                List(parcel.readInt()) {
                    QuestionsAndAnswersViewModel.CREATOR.createFromParcel(parcel)
                }
            return CybeTecFaqViewModel(title = title, items = items)
        }

        override fun newArray(size: Int): Array<CybeTecFaqViewModel?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {
        private var title: String? = null
        private var items: MutableList<QuestionsAndAnswersViewModel>? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setItems(items: MutableList<QuestionsAndAnswersViewModel>): Builder {
            this.items = items
            return this
        }

        fun build(): CybeTecFaqViewModel {
            return CybeTecFaqViewModel(title = title, items = items)
        }
    }

}
