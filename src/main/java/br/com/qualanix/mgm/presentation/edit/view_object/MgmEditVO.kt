/*
 * Holds the texts, coupon settings and length bounds for a coupon edit screen and lets them travel
 * inside a Parcel, with value equality over all twelve constructor fields. writeToParcel and
 * ParcelCreator must keep exactly the same field order, since a Parcel is read back by position.
 */
package br.com.qualanix.mgm.presentation.edit.view_object

import android.os.Parcel
import android.os.Parcelable

class MgmEditVO(
    val title: String,
    val subtitle: String,
    val rules: List<String>,
    private val confirmTitle: String,
    val confirmSubtitle: String,
    private val success: String,
    val failure: String,
    val couponEdit: String,
    val couponPrefix: String,
    private val editable: Boolean,
    val minSize: Int,
    val maxSize: Int
) : Parcelable {

    val isEditable: Boolean
        get() = editable

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MgmEditVO> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MgmEditVO) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (rules != other.rules) return false
        if (confirmTitle != other.confirmTitle) return false
        if (confirmSubtitle != other.confirmSubtitle) return false
        if (success != other.success) return false
        if (failure != other.failure) return false
        if (couponEdit != other.couponEdit) return false
        if (couponPrefix != other.couponPrefix) return false
        if (editable != other.editable) return false
        if (minSize != other.minSize) return false
        if (maxSize != other.maxSize) return false

        return true
    }

    /**
     * Folds in each field with the usual multiply-by-31 step, so title ends up weighted by 31 to
     * the eleventh power and Int overflow simply wraps. It covers the same fields as equals, so
     * equal objects always get equal hashes.
     */
    override fun hashCode() = title.hashCode().times(31)
        .plus(subtitle.hashCode()).times(31)
        .plus(rules.hashCode()).times(31)
        .plus(confirmTitle.hashCode()).times(31)
        .plus(confirmSubtitle.hashCode()).times(31)
        .plus(success.hashCode()).times(31)
        .plus(failure.hashCode()).times(31)
        .plus(couponEdit.hashCode()).times(31)
        .plus(couponPrefix.hashCode()).times(31)
        .plus(editable.hashCode()).times(31)
        .plus(minSize.hashCode()).times(31)
        .plus(maxSize.hashCode())

    override fun toString(): String {
        return "MgmEditVO(" +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "rules=$rules, " +
            "confirmTitle=$confirmTitle, " +
            "confirmSubtitle=$confirmSubtitle, " +
            "success=$success, " +
            "failure=$failure, " +
            "couponEdit=$couponEdit, " +
            "couponPrefix=$couponPrefix, " +
            "editable=$editable, " +
            "minSize=$minSize, " +
            "maxSize=$maxSize" +
            ")"
    }

    /**
     * Fields go out in constructor order. Parcel has no boolean write here, so editable becomes 1
     * or 0, and rules is written as a string list that createStringArrayList reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subtitle)
        writeStringList(rules)
        writeString(confirmTitle)
        writeString(confirmSubtitle)
        writeString(success)
        writeString(failure)
        writeString(couponEdit)
        writeString(couponPrefix)
        writeInt(if (editable) 1 else 0)
        writeInt(minSize)
        writeInt(maxSize)
    }

    class ParcelCreator : Parcelable.Creator<MgmEditVO> {
        /**
         * Reads in the same order as writeToParcel. Each string is asserted non-null to match the
         * non-null properties, so a parcel holding a null string makes this throw.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            MgmEditVO(
                readString()!!,
                readString()!!,
                createStringArrayList()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt() != 0,
                readInt(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<MgmEditVO?> = arrayOfNulls(size)
    }
}
