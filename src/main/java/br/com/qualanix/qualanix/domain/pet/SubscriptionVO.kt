/*
 * Holds a pet subscription's status flags, optional schedule dates as strings, delivery estimate,
 * name, id and period, with getters named get...Value or is...Value. Instances can be built
 * directly, assembled step by step with SubscriptionVOBuilder, whose unset fields default to null
 * or false, or restored from a Parcel. writeToParcel and SubscriptionVOCreator share one field
 * sequence, and each nullable number travels as a presence flag followed by its value only when
 * present.
 */
package br.com.qualanix.qualanix.domain.pet

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionVO(
  private val nextOrderDate: String?,
  private val nextDeliveryDate: String?,
  private val deliveryEstimatedDays: Int?,
  private val name: String?,
  private val id: Long?,
  private val active: Boolean,
  private val paused: Boolean,
  private val canceled: Boolean,
  private val period: Int?
) : Parcelable {
  fun getDeliveryDays() = deliveryEstimatedDays

  fun getIdValue() = id

  fun getNameValue() = name

  fun getDeliveryDateValue() = nextDeliveryDate

  fun getOrderDateValue() = nextOrderDate

  fun getPeriodValue() = period

  fun isActiveValue() = active

  fun isCanceledValue() = canceled

  fun isPausedValue() = paused

  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubscriptionVO) return false

    if (nextOrderDate != other.nextOrderDate) return false
    if (nextDeliveryDate != other.nextDeliveryDate) return false
    if (deliveryEstimatedDays != other.deliveryEstimatedDays) return false
    if (name != other.name) return false
    if (id != other.id) return false
    if (active != other.active) return false
    if (paused != other.paused) return false
    if (canceled != other.canceled) return false
    if (period != other.period) return false

    return true
  }

  override fun hashCode(): Int {
    var result = nextOrderDate?.hashCode() ?: 0
    result = 31 * result + (nextDeliveryDate?.hashCode() ?: 0)
    // An Int's hash is its own value, so 7 days adds 7 and null adds 0.
    result = 31 * result + (deliveryEstimatedDays ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + active.hashCode()
    result = 31 * result + paused.hashCode()
    result = 31 * result + canceled.hashCode()
    // Kotlin's hashCode on a nullable receiver yields 0 for null, so no safe call is needed here.
    result = 31 * result + period.hashCode()
    return result
  }

  override fun toString() = "SubscriptionVO(nextOrderDate=$nextOrderDate, nextDeliveryDate=$nextDeliveryDate, deliveryEstimatedDays=$deliveryEstimatedDays, name=$name, id=$id, isActive=$active, isPaused=$paused, isCanceled=$canceled, period=$period)"

  /**
   * Order is fixed: order date, delivery date, estimated days, name, id, the three flags, then
   * period; the creator reads in this same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(this@SubscriptionVO.nextOrderDate)
      writeString(nextDeliveryDate)
      // Estimated days of 5 are written as 1 then 5, while null is a lone 0, so readers must
      // branch on the flag before reading a value.
      if (deliveryEstimatedDays == null) writeInt(0) else {
        writeInt(1)
        writeInt(deliveryEstimatedDays)
      }
      writeString(name)
      if (id == null) writeInt(0) else {
        writeInt(1)
        writeLong(id)
      }
      // Each flag becomes an int, 1 for true and 0 for false.
      writeInt(if (active) 1 else 0)
      writeInt(if (paused) 1 else 0)
      writeInt(if (canceled) 1 else 0)
      if (period == null) writeInt(0) else {
        writeInt(1)
        writeInt(period)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SubscriptionVO> = SubscriptionVOCreator()
  }

  class SubscriptionVOCreator : Parcelable.Creator<SubscriptionVO> {
    /**
     * Constructor arguments are evaluated left to right, so the reads happen in write order; each
     * if reads the following int or long only when its flag is non-zero.
     */
    override fun createFromParcel(source: Parcel) = source.run {
      SubscriptionVO(
        readString(),
        readString(),
        if (readInt() == 0) null else readInt(),
        readString(),
        if (readInt() == 0) null else readLong(),
        readInt() != 0,
        readInt() != 0,
        readInt() != 0,
        if (readInt() == 0) null else readInt()
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<SubscriptionVO?>(size)
  }

  /**
   * Fluent builder: each setter stores one value and returns the same builder, so calls chain and
   * can come in any order before build.
   */
  class SubscriptionVOBuilder {
    private var nextOrderDate: String? = null
    private var nextDeliveryDate: String? = null
    private var deliveryEstimatedDays: Int? = null
    private var name: String? = null
    private var id: Long? = null
    private var active: Boolean = false
    private var paused: Boolean = false
    private var canceled: Boolean = false
    private var period: Int? = null

    /**
     * Each call creates a fresh SubscriptionVO from the current values, so the builder can be
     * reused after further setter calls.
     */
    fun build() = SubscriptionVO(
      nextOrderDate,
      nextDeliveryDate,
      deliveryEstimatedDays,
      name,
      id,
      active,
      paused,
      canceled,
      period
    )

    fun setDeliveryEstimatedDays(deliveryEstimatedDays: Int?): SubscriptionVOBuilder {
      this.deliveryEstimatedDays = deliveryEstimatedDays
      return this
    }

    fun setId(id: Long?): SubscriptionVOBuilder {
      this.id = id
      return this
    }

    fun setActive(active: Boolean): SubscriptionVOBuilder {
      this.active = active
      return this
    }

    fun setCanceled(canceled: Boolean): SubscriptionVOBuilder {
      this.canceled = canceled
      return this
    }

    fun setPaused(paused: Boolean): SubscriptionVOBuilder {
      this.paused = paused
      return this
    }

    fun setName(name: String?): SubscriptionVOBuilder {
      this.name = name
      return this
    }

    fun setNextDeliveryDate(nextDeliveryDate: String?): SubscriptionVOBuilder {
      this.nextDeliveryDate = nextDeliveryDate
      return this
    }

    fun setNextOrderDate(nextOrderDate: String?): SubscriptionVOBuilder {
      this.nextOrderDate = nextOrderDate
      return this
    }

    fun setPeriod(period: Int?): SubscriptionVOBuilder {
      this.period = period
      return this
    }
  }
}
