/*
 * Holds the subscription landing page content as read by Gson from snake_case JSON keys. Every
 * field is nullable and defaults to null. It is Parcelable so it can travel between Android
 * components. writeToParcel and CREATOR must read and write fields in exactly the same order.
 * Nested objects and lists are delegated to their own Parcelable code.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersResponse

data class SubscriptionInfoResponse(
    @SerializedName("header_title")
    val headerTitle: String? = null,

    @SerializedName("header_description")
    val headerDescription: String? = null,

    @SerializedName("header_button_text")
    val headerButtonText: String? = null,

    @SerializedName("header_image")
    val headerImage: String? = null,

    @SerializedName("feature_title")
    val featureTitle: String? = null,

    @SerializedName("feature_descriptions")
    val featureDescriptions: List<String>? = null,

    @SerializedName("feature_image")
    val featureImage: String? = null,

    @SerializedName("video")
    val video: SubscriptionInfoVideoResponse? = null,

    @SerializedName("detail_title")
    val detailTitle: String? = null,

    @SerializedName("detail_description")
    val detailDescription: String? = null,

    @SerializedName("steps_title")
    val stepsTitle: String? = null,

    @SerializedName("steps")
    val firstSteps: List<SubscriptionInfoStepsResponse>? = null,

    @SerializedName("tutorial_title")
    val tutorialTitle: String? = null,

    @SerializedName("tutorial_images")
    val tutorialImages: List<String>? = null,

    @SerializedName("questions_and_answers")
    val questionsAndAnswers: List<QuestionsAndAnswersResponse>? = null,

    @SerializedName("tour")
    val tourItems: List<SubscriptionInfoTourItemsResponse>? = null
):Parcelable {

    override fun describeContents() = 0

    // Nullable objects and lists are preceded by a 0/1 flag telling whether they are present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Strings are written in constructor order. writeString accepts null, and readString gives
        // that null back.
        writeString(headerTitle)
        writeString(headerDescription)
        writeString(headerButtonText)
        writeString(headerImage)
        writeString(featureTitle)
        // writeStringList encodes a null list itself, and createStringArrayList on the read side
        // turns it back into null.
        writeStringList(featureDescriptions)
        writeString(featureImage)
        // The flag is needed because the nested object cannot record null on its own. The read
        // side checks it before calling the nested CREATOR.
        if (video == null) {
            writeInt(0)
        } else {
            writeInt(1)
            video.writeToParcel(this, flags)
        }
        writeString(detailTitle)
        writeString(detailDescription)
        writeString(stepsTitle)
        if (firstSteps == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes before the elements, so the reader knows how many to read. For
            // example, flag 1, size 2 and two steps become List(2) { createFromParcel }, which
            // reads the steps back in their original order.
            writeInt(firstSteps.size)
            firstSteps.forEach { it.writeToParcel(this, flags) }
        }
        writeString(tutorialTitle)
        writeStringList(tutorialImages)
        if (questionsAndAnswers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(questionsAndAnswers.size)
            questionsAndAnswers.forEach { it.writeToParcel(this, flags) }
        }
        if (tourItems == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tourItems.size)
            tourItems.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfoResponse> = object : Parcelable.Creator<SubscriptionInfoResponse> {
            // The arguments are read positionally in the same sequence as writeToParcel. Adding,
            // removing or reordering a field on only one side shifts every later read and corrupts
            // the object.
            override fun createFromParcel(parcel: Parcel): SubscriptionInfoResponse = SubscriptionInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SubscriptionInfoVideoResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { SubscriptionInfoStepsResponse.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { QuestionsAndAnswersResponse.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { SubscriptionInfoTourItemsResponse.CREATOR.createFromParcel(parcel) }
            )
            override fun newArray(size: Int): Array<SubscriptionInfoResponse?> = arrayOfNulls(size)
        }
    }
}
