/*
 * Holds the route tracking state shown by the presentation layer and moves it through a Parcel. It
 * mirrors RoutesResponse, except that finished is a non-null Boolean and the points are
 * RoutesPointsViewModel. Fields are written and read in one fixed order, each nullable value gets
 * a 0/1 presence flag first, and the point list is written as a count followed by each point's own
 * fields. Builder gathers the values before build.
 */
package br.com.qualanix.qualanix.ui.orders.trackings.routes.presentation.model

import android.os.Parcel
import android.os.Parcelable

class RoutesViewModel(
    val updateIn: Int?,
    val finished: Boolean,
    val title: String?,
    val subtitle: String?,
    val points: List<RoutesPointsViewModel>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // With updateIn 30 the parcel starts 1, 30, and with null it starts 0 and no interval
            // int follows.
            if (updateIn == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(updateIn)
            }
            // finished cannot be null, so it is a single 1 or 0 with no presence flag, and the
            // reader takes exactly one int for it.
            writeInt(if (finished) 1 else 0)
            writeString(title)
            writeString(subtitle)
            if (points == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(points.size)
                points.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoutesViewModel> {

            override fun createFromParcel(parcel: Parcel): RoutesViewModel {
                with(parcel) {
                    return RoutesViewModel(
                        if (readInt() == 0) {
                            null
                        } else {
                            readInt()
                        },
                        readInt() != 0,
                        readString(),
                        readString(),
                        if (readInt() == 0) {
                            null
                        } else {
                            val size = readInt()
                            // The list is sized to the count read from the parcel and filled by
                            // decoding each point in turn with RoutesPointsViewModel.CREATOR.
                            with(ArrayList<RoutesPointsViewModel>(size)) {
                                repeat(size) {
                                    this += RoutesPointsViewModel.CREATOR.createFromParcel(
                                        parcel
                                    )
                                }
                                this
                            }
                        }
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<RoutesViewModel?>(size)
        }
    }

    class Builder {
        private var updateIn: Int? = null
        /**
         * finished defaults to false when setFinished is never called, while the other fields
         * default to null.
         */
        private var finished: Boolean = false
        private var title: String? = null
        private var subtitle: String? = null
        private var points: List<RoutesPointsViewModel>? = null

        fun build(): RoutesViewModel {
            return RoutesViewModel(
                updateIn,
                finished,
                title,
                subtitle,
                points
            )
        }

        fun setFinished(finished: Boolean) = apply { this.finished = finished }

        /**
         * Stores the given list reference, and build passes that same reference to the new model.
         */
        fun setPoints(points: List<RoutesPointsViewModel>?) = apply { this.points = points }

        fun setSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setUpdateIn(updateIn: Int?) = apply { this.updateIn = updateIn }
    }
}
