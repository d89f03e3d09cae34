/*
 * Captures one step: option, inputs, step count and index, photo Uri, and an optional Flow and
 * StepsProgress. Fields are written in declaration order, and the constructor reads them in
 * exactly that order. The two nullable local types are not written as nested parcelables. Each
 * gets an int marker instead: 1 followed by its own fields, or a lone 0 when null.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.domain.pet.OptionVO
import br.com.qualanix.qualanix.domain.pet.SendInputsVO

data class StepState(
    val option: OptionVO?,
    val inputs: SendInputsVO?,
    val stepsCount: Int,
    val stepsIndex: Int,
    val photoUri: Uri?,
    val flow: Flow?,
    val stepProgress: StepsProgress?
) : Parcelable {
    /**
     * The marker decides whether the matching creator is called directly on the same parcel. For
     * example, with a null flow and a non-null stepProgress the stream ends 0, 1, show, count,
     * index, and the read after the flow marker picks up the stepProgress marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(StepState::class.java.classLoader),
        parcel.readParcelable(StepState::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(StepState::class.java.classLoader),
        parcel.readInt().let { if (it == 0) null else Flow.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else StepsProgress.createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(option, flags)
        parcel.writeParcelable(inputs, flags)
        parcel.writeInt(stepsCount)
        parcel.writeInt(stepsIndex)
        parcel.writeParcelable(photoUri, flags)
        // let ends in writeToParcel, which returns Unit, so the result is never null. The elvis
        // branch therefore runs only when flow itself is null.
        flow?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }
        stepProgress?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun readStepsCount() = stepsCount

    fun readStepsIndex() = stepsIndex

    fun readPhotoUri() = photoUri

    fun readOption() = option

    fun readInputs() = inputs

    fun readFlow() = flow

    fun readStepProgress() = stepProgress

    override fun toString(): String {
        return "StepState(species=$option, inputs=$inputs, " +
                "stepsCount=$stepsCount, stepsIndex=$stepsIndex, " +
                "photoUri=$photoUri, flow=$flow, stepProgress=$stepProgress)"
    }
    companion object CREATOR : Parcelable.Creator<StepState> {
        override fun createFromParcel(parcel: Parcel): StepState {
            return StepState(parcel)
        }

        override fun newArray(size: Int): Array<StepState?> {
            return arrayOfNulls(size)
        }
    }
}
