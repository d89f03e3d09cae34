/*
 * Holds checkout payment text read from JSON by Gson and makes it Parcelable; every class here
 * also declares Serializable. The response has four optional parts, checkout, resume and two
 * fallback Templates, built from nested Message, Warning, Instruction and Template values. Each
 * class writes its fields in a fixed order and its Parcel constructor reads them back in that same
 * order, so a nested object is written through its own writeToParcel and read back through its
 * CREATOR. Each nullable nested part is preceded by an int flag, 1 when present and 0 when null,
 * and the reader checks that flag before reading the part.
 */
package br.com.qualanix.qualanix.refactor.domain.model.checkout

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class CheckoutPaymentTextTemplateResponse constructor(
    @SerializedName("checkout") val checkout: Checkout?,
    @SerializedName("resume") val resume: Resume?,
    @SerializedName("title") val fallbackTitle: Template?,
    @SerializedName("principal") val fallbackPrincipal: Template?
) : Serializable, Parcelable {

    /**
     * Title, text and bold fragment of a message; all three are non-null strings, parceled in
     * declaration order.
     */
    class Message(
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: String,
        @SerializedName("bold") val bold: String
                 ): Serializable, Parcelable {
        /**
         * Reads the three strings in the order writeToParcel wrote them; a null string in the
         * parcel makes the !! throw, so all three must be non-null when written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(bold)
        }

        /**
         * Zero declares no file descriptors among the contents, and every class in this file
         * returns the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so the Android framework and the enclosing classes can
         * rebuild instances from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                return Message(parcel)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One instruction entry where only icon may be null; it needs no presence flag because
     * writeString and readString carry a null string themselves.
     */
    class Instruction(
        @SerializedName("id") val id: String,
        @SerializedName("icon") val icon: String?,
        @SerializedName("message") val message: String
                 ): Serializable, Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(icon)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Instruction> {
            override fun createFromParcel(parcel: Parcel): Instruction {
                return Instruction(parcel)
            }

            override fun newArray(size: Int): Array<Instruction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Warning with an optional title and a required message, parceled as those two strings in that
     * order.
     */
    class Warning(
        @SerializedName("title") val title: String?,
        @SerializedName("message") val message: String
                 ): Serializable, Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Warning> {
            override fun createFromParcel(parcel: Parcel): Warning {
                return Warning(parcel)
            }

            override fun newArray(size: Int): Array<Warning?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Text block with subtitle, message, bold flag and optional instruction list; it serves as the
     * title, principal, conclusion, instructions and fallback parts elsewhere in this file.
     */
    class Template(
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("message") val message: String,
        @SerializedName("bold") val bold: Boolean,
        @SerializedName("items") val items: List<Instruction>?
                  ): Serializable, Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            // Presence flag, then the item count followed by the items
            if (parcel.readInt() != 0) {
                // The count sets both the list capacity and how many Instructions are read; for
                // example, flag 1 and count 2 lead to two id, icon, message triples being read.
                val size = parcel.readInt()
                val list = ArrayList<Instruction>(size)
                repeat(size) { list.add(Instruction.CREATOR.createFromParcel(parcel)) }
                list
            } else null
        )

        /**
         * Writes subtitle, message, bold as 1 or 0, then the items block; for example, bold true
         * with items null writes the two strings, then 1, then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subtitle)
            parcel.writeString(message)
            parcel.writeInt(if (bold) 1 else 0)
            if (items != null) {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                items.forEach { it.writeToParcel(parcel, flags) }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Template> {
            override fun createFromParcel(parcel: Parcel): Template {
                return Template(parcel)
            }

            override fun newArray(size: Int): Array<Template?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Summary text: title, principal and warn are always written, while instructions is optional
     * and guarded by a presence flag.
     */
    class Resume(
        @SerializedName("title") val title: Template,
        @SerializedName("principal") val principal: Template,
        @SerializedName("warn") val warn: Warning,
        @SerializedName("instructions") val instructions: Template?
                ): Serializable, Parcelable {
        /**
         * No flag precedes the three required parts, so reading starts directly on the title
         * Template's subtitle; only the fourth part is read behind an int flag.
         */
        constructor(parcel: Parcel) : this(
            Template.CREATOR.createFromParcel(parcel),
            Template.CREATOR.createFromParcel(parcel),
            Warning.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) { Template.CREATOR.createFromParcel(parcel) } else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            title.writeToParcel(parcel, flags)
            principal.writeToParcel(parcel, flags)
            warn.writeToParcel(parcel, flags)
            // Flag 1 followed by the Template, or a lone 0, matching the conditional read in the
            // Parcel constructor.
            if (instructions != null) {
                parcel.writeInt(1)
                instructions.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Resume> {
            override fun createFromParcel(parcel: Parcel): Resume {
                return Resume(parcel)
            }

            override fun newArray(size: Int): Array<Resume?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Checkout text: principal, warn and conclusion are required, and message is optional.
     */
    class Checkout(
        @SerializedName("principal") val principal: Template,
        @SerializedName("warn") val warn: Warning,
        @SerializedName("conclusion") val conclusion: Template,
        @SerializedName("message") val message: Message?
                  ): Parcelable,Serializable {
        /**
         * Mirrors writeToParcel: the three required parts are read without flags, then one int
         * decides whether a Message follows.
         */
        constructor(parcel: Parcel) : this(
            Template.CREATOR.createFromParcel(parcel),
            Warning.CREATOR.createFromParcel(parcel),
            Template.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) {
                Message.CREATOR.createFromParcel(parcel)
            } else null
        )

        /**
         * For example, with message null this writes the principal Template, the Warning, the
         * conclusion Template and a final 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            principal.writeToParcel(parcel, flags)
            warn.writeToParcel(parcel, flags)
            conclusion.writeToParcel(parcel, flags)
            if (message != null) {
                parcel.writeInt(1)
                message.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Checkout> {
            override fun createFromParcel(parcel: Parcel): Checkout {
                return Checkout(parcel)
            }

            override fun newArray(size: Int): Array<Checkout?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each of the four nullable parts gets its own flag, written in the order checkout, resume,
     * fallbackTitle, fallbackPrincipal; for example, with only resume present the parcel holds 0,
     * 1, the Resume data, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (checkout != null) {
            parcel.writeInt(1)
            checkout.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (resume != null) {
            parcel.writeInt(1)
            resume.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (fallbackTitle != null) {
            parcel.writeInt(1)
            fallbackTitle.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (fallbackPrincipal != null) {
            parcel.writeInt(1)
            fallbackPrincipal.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckoutPaymentTextTemplateResponse> {
        /**
         * Reads the four flags and parts in the order writeToParcel used; the two Template reads
         * fill fallbackTitle and then fallbackPrincipal by constructor position, so changing the
         * order on either side would swap them.
         */
        override fun createFromParcel(parcel: Parcel): CheckoutPaymentTextTemplateResponse {
            return CheckoutPaymentTextTemplateResponse(
                if (parcel.readInt() != 0) {
                    Checkout.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    Resume.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    Template.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    Template.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        /**
         * Returns an array of the requested size with every slot null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<CheckoutPaymentTextTemplateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
