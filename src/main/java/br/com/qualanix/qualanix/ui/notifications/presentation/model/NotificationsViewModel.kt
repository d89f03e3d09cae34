/*
 * Models a whole notification for the presentation layer and carries it, with its nested messages
 * and expiration, through a Parcel. ViewModelBuilder gathers every field with chained setters, and
 * build() passes them to the constructor, with scheduledTime defaulting to 0. remainingMillis
 * starts from scheduledTime and, while that value is positive, is worked out again from the
 * expiration date on each read. writeToParcel and ViewModelCreator.createFromParcel share one
 * field order, with an int presence marker placed before the message list and before the
 * expiration.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.model

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.core.util.lang.DateUtils

class NotificationsViewModel(
    val title: String?,
    val subtitle: String?,
    val category: String?,
    val deepLink: String?,
    val imageUrl: String?,
    val messages: List<NotificationsMessageViewModel>?,
    val expiration: NotificationsExpirationViewModel?,
    private val scheduledTime: Long,
    val tag: String?
) : Parcelable {
    // When positive, the remaining time is taken from the expiration date if one of the supported formats parses
    var remainingMillis: Long = scheduledTime
        get() = when {
            // A stored value of zero or below is returned unchanged, and no date is parsed.
            field <= 0 -> field
            else -> expiration?.run {
                // The millisecond pattern is tried first, then the seconds pattern, then the ISO
                // parser, and the first non-null result is used. If expiration is null or no
                // pattern parses, the stored value is returned. For example, an expiration ten
                // seconds after the current time gives about 10000.
                DateUtils.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSZ", expirationDate)
                    ?: DateUtils.parseCalendar("yyyy-MM-dd'T'HH:mm:ssZ", expirationDate)
                    ?: DateUtils.parseIsoCalendar(expirationDate)
            }?.timeInMillis?.minus(System.currentTimeMillis()) ?: field
        }

    class ViewModelBuilder {
        private var title: String? = null
        private var subtitle: String? = null
        private var category: String? = null
        private var deepLink: String? = null
        private var imageUrl: String? = null
        private var messages: List<NotificationsMessageViewModel>? = null
        private var expiration: NotificationsExpirationViewModel? = null
        /**
         * With the default of 0, remainingMillis reports 0 and never looks at the expiration date.
         */
        private var scheduledTime: Long = 0L
        private var tag: String? = null

        fun setTitle(title: String?): ViewModelBuilder {
            this.title = title
            return this
        }

        fun setSubtitle(subtitle: String?): ViewModelBuilder {
            this.subtitle = subtitle
            return this
        }

        fun setCategory(category: String?): ViewModelBuilder {
            this.category = category
            return this
        }

        fun setDeepLink(deepLink: String?): ViewModelBuilder {
            this.deepLink = deepLink
            return this
        }

        fun setImageUrl(imageUrl: String?): ViewModelBuilder {
            this.imageUrl = imageUrl
            return this
        }

        fun setMessages(messages: List<NotificationsMessageViewModel>?): ViewModelBuilder {
            this.messages = messages
            return this
        }

        fun setExpiration(expiration: NotificationsExpirationViewModel?): ViewModelBuilder {
            this.expiration = expiration
            return this
        }

        fun setScheduledTime(scheduledTime: Long): ViewModelBuilder {
            this.scheduledTime = scheduledTime
            return this
        }

        fun setTag(tag: String?): ViewModelBuilder {
            this.tag = tag
            return this
        }

        fun build() = NotificationsViewModel(
            title,
            subtitle,
            category,
            deepLink,
            imageUrl,
            messages,
            expiration,
            scheduledTime,
            tag
        )
    }

    class ViewModelCreator : Parcelable.Creator<NotificationsViewModel> {
        override fun createFromParcel(source: Parcel): NotificationsViewModel {
            val title = source.readString()
            val subtitle = source.readString()
            val category = source.readString()
            val deepLink = source.readString()
            val imageUrl = source.readString()

            // A zero marker means the list was null. Any other value means a size int follows,
            // then that many messages.
            val messages = when (source.readInt()) {
                0 -> null
                else -> {
                    val size = source.readInt()
                    // Each message is read with the message CREATOR, which takes its title and
                    // body strings in order from the same Parcel.
                    ArrayList<NotificationsMessageViewModel>(size).also { data ->
                        repeat(size) { data.add(NotificationsMessageViewModel.CREATOR.createFromParcel(source)) }
                    }
                }
            }

            // Uses the same marker scheme: a nonzero marker means the expiration's own fields
            // follow directly.
            val expiration = when (source.readInt()) {
                0 -> null
                else -> NotificationsExpirationViewModel.CREATOR.createFromParcel(source)
            }

            // scheduledTime and tag were written last, so they are read inline here, after the
            // nested objects.
            return NotificationsViewModel(
                title,
                subtitle,
                category,
                deepLink,
                imageUrl,
                messages,
                expiration,
                source.readLong(),
                source.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NotificationsViewModel?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(category)
        dest.writeString(deepLink)
        dest.writeString(imageUrl)

        // An empty list still writes marker 1 and size 0, so it reads back as an empty list, not
        // as null.
        when (messages) {
            null -> dest.writeInt(0)

            else -> {
                dest.writeInt(1)
                dest.writeInt(messages.size)

                for (data in messages) data.writeToParcel(dest, flags)
            }
        }

        when (expiration) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                expiration.writeToParcel(dest, flags)
            }
        }

        // The raw scheduledTime is written, not remainingMillis. A round trip keeps the original
        // value, and the expiration-based calculation runs again after it is read.
        dest.writeLong(scheduledTime)
        dest.writeString(tag)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NotificationsViewModel> = ViewModelCreator()
    }
}
