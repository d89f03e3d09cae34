/*
 * Holds a notification message's optional title and body and moves them through a Parcel.
 * MessageBuilder's chained setters leave both values null unless they are set before build().
 * writeToParcel writes the title and then the body, and MessageCreator reads them back in that
 * same order, so changing the order on only one side would swap the two fields.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.model

import android.os.Parcel
import android.os.Parcelable

class NotificationsMessageViewModel(
    val title: String?,
    val body: String?
) : Parcelable {
    class MessageBuilder {
        private var title: String? = null
        private var body: String? = null

        fun setTitle(title: String?): MessageBuilder {
            this.title = title
            return this
        }

        fun setBody(body: String?): MessageBuilder {
            this.body = body
            return this
        }

        fun build() = NotificationsMessageViewModel(
            title,
            body
        )
    }

    class MessageCreator : Parcelable.Creator<NotificationsMessageViewModel> {
        override fun createFromParcel(parcel: Parcel) = NotificationsMessageViewModel(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<NotificationsMessageViewModel>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
    }

    companion object {
        /**
         * NotificationsViewModel also calls this creator directly to read its nested messages from
         * the same Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<NotificationsMessageViewModel> = MessageCreator()
    }
}
