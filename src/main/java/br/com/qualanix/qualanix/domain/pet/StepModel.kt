/*
 * Describes one registration step: the field it fills, its title, optional info text, whether it
 * is required, and optional hints, options and birth data, all read through getter properties. It
 * travels between Android components as a Parcelable: writeToParcel flattens it and
 * StepModelCreator rebuilds it, reading values back in the same sequence and handing each nested
 * hint, option and birth value to that type's own CREATOR. Equality and hashing cover all seven
 * fields, with a null nullable field hashing as 0.
 */
package br.com.qualanix.qualanix.domain.pet

import android.os.Parcel
import android.os.Parcelable

data class StepModel(
  private val field: String,
  private val title: String,
  private val info: String?,
  private val required: Boolean,
  private val hints: List<HintModel>?,
  private val options: List<OptionVO>?,
  private val birth: BirthVO?
) : Parcelable {
  val birthVO get() = birth

  val fieldName get() = field

  val hintList get() = hints

  val infoText get() = info

  val optionList get() = options

  val isRequiredField get() = required

  val titleText get() = title

  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StepModel) return false

    if (field != other.field) return false
    if (title != other.title) return false
    if (info != other.info) return false
    if (required != other.required) return false
    if (hints != other.hints) return false
    if (options != other.options) return false
    if (birth != other.birth) return false

    return true
  }

  override fun hashCode(): Int {
    var result = field.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (info?.hashCode() ?: 0)
    result = 31 * result + required.hashCode()
    result = 31 * result + (hints?.hashCode() ?: 0)
    result = 31 * result + (options?.hashCode() ?: 0)
    result = 31 * result + (birth?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "StepModel(field=$field, title=$title, info=$info, required=$required, hints=$hints, options=$options, birth=$birth)"

  /**
   * The write sequence is the wire format; any change here must be mirrored in createFromParcel,
   * or every later value is misread.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(field)
      writeString(this@StepModel.title)
      writeString(info)
      // Booleans go out as 1 or 0 and are read back with non-zero meaning true.
      writeInt(if (required) 1 else 0)
      // A list of two hints is written as 1, 2, hint, hint; a null list is written as a single 0.
      if (hints == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(hints.size)
        hints.forEach { it.writeToParcel(this, flags) }
      }
      if (options == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(options.size)
        options.forEach { it.writeToParcel(this, flags) }
      }
      if (birth == null) {
        writeInt(0)
      } else {
        writeInt(1)
        birth.writeToParcel(this, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StepModel> = StepModelCreator()
  }

  class StepModelCreator : Parcelable.Creator<StepModel> {
    override fun createFromParcel(source: Parcel) = source.run {
      // field and title are never written as null, so these assertions only fail on a parcel not
      // produced by writeToParcel.
      val field = readString()!!
      val title = readString()!!
      val info = readString()
      val required = readInt() != 0
      // each list is written as a presence flag, then its size, then its items
      val hints = if (readInt() == 0) null else readInt().let { size -> ArrayList<HintModel>(size).apply { repeat(size) { add(this@run.createHintModel()) } } }
      val options = if (readInt() == 0) null else readInt().let { size -> ArrayList<OptionVO>(size).apply { repeat(size) { add(this@run.createOptionVO()) } } }
      val birth = if (readInt() == 0) null else this@run.createBirthVO()
      StepModel(field, title, info, required, hints, options, birth)
    }

    override fun newArray(size: Int) = arrayOfNulls<StepModel?>(size)

    private fun Parcel.createHintModel() = HintModel.CREATOR.createFromParcel(this)

    private fun Parcel.createOptionVO() = OptionVO.CREATOR.createFromParcel(this)

    private fun Parcel.createBirthVO() = BirthVO.CREATOR.createFromParcel(this)
  }
}
