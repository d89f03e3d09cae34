/*
 * Holds the content of a subscription landing page, grouped into header, feature, video, detail,
 * steps, tutorial, question-and-answer and tour sections, and any of them can be null. Callers
 * fill it through the nested builder's chained setters and then call build(). Screens read it
 * through the fetch getters. It travels between Android components as a Parcelable: writeToParcel
 * writes the fields in a fixed order, and CREATOR's createFromParcel must read them back in
 * exactly that order, or later fields come back wrong.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersViewModel

/**
 * The constructor properties are private, so the generated equals, hashCode, toString and copy all
 * work over the sixteen fields, while outside code reads them only through the fetch getters
 * below.
 */
data class SubscriptionInfoViewModel(

    //headerInfo
    private val headerTitle: String?,
    private val headerDescription: String?,
    private val headerButtonText: String?,
    private val headerImage: String?,

    //featureInfo
    private val featureTitle: String?,
    private val featureDescriptions: List<String>?,
    private val featureImage: String?,

    // videoInfo
    private val video: SubscriptionInfoVideoViewModel?,

    //detailInfo
    private val detailTitle: String?,
    private val detailDescription: String?,

    // stepsInfo
    private val stepsTitle: String?,
    private val firstSteps: List<SubscriptionInfoStepsViewModel>?,

    //tutorialInfo
    private val tutorialTitle: String?,
    private val tutorialImages: List<String>?,

    //questionAndAnswers
    private val questionsAndAnswers: List<QuestionsAndAnswersViewModel>?,

    //TourInfo
    private val tourItem: List<SubscriptionInfoTourItemsViewModel>?

    ) : Parcelable {

    /**
     * Each fetch getter returns its private field as stored, with no defaulting. A null section
     * stays null for the caller, and lists are the same references that were passed in.
     */
    val fetchHeaderTitle: String?
        get() = headerTitle

    val fetchHeaderDescription: String?
        get() = headerDescription

    val fetchHeaderButtonText: String?
        get() = headerButtonText

    val fetchHeaderImage: String?
        get() = headerImage

    val fetchFeatureTitle: String?
        get() = featureTitle

    val fetchFeatureDescriptions: List<String>?
        get() = featureDescriptions

    val fetchFeatureImage: String?
        get() = featureImage

    val fetchVideo: SubscriptionInfoVideoViewModel?
        get() = video

    val fetchDetailTitle: String?
        get() = detailTitle

    val fetchDetailDescription: String?
        get() = detailDescription

    val fetchStepsTitle: String?
        get() = stepsTitle

    val fetchFirstSteps: List<SubscriptionInfoStepsViewModel>?
        get() = firstSteps

    val fetchTutorialTitle: String?
        get() = tutorialTitle

    val fetchTutorialImages: List<String>?
        get() = tutorialImages

    val fetchQuestionsAndAnswers: List<QuestionsAndAnswersViewModel>?
        get() = questionsAndAnswers

    /**
     * This getter's name is plural, but the backing property is the singular tourItem.
     */
    val fetchTourItems: List<SubscriptionInfoTourItemsViewModel>?
        get() = tourItem

    /**
     * Fields are written in the order of the constructor. Plain strings go straight to the parcel,
     * while nested objects and lists get a marker int first, because the reader cannot otherwise
     * tell a missing value from the bytes that follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(headerTitle)
            writeString(headerDescription)
            writeString(headerButtonText)
            writeString(headerImage)
            writeString(featureTitle)
            // writeStringList handles a null list itself, and createStringArrayList returns null
            // for it on the read side, so string lists need no marker of their own.
            writeStringList(featureDescriptions)
            writeString(featureImage)
            // Marker scheme: a 0 means the video is absent and nothing more is written. A 1 is
            // followed by the video's own fields, written into the same parcel.
            if (video == null) {
                writeInt(0)
            } else {
                writeInt(1)
                video.writeToParcel(dest, flags)
            }
            writeString(detailTitle)
            writeString(detailDescription)
            writeString(stepsTitle)
            // The list layout is a presence marker, then a count, then each element. For two steps
            // the stream holds 1, 2, then the fields of step one and step two. An empty list
            // writes 1, 0 and so reads back as empty, not null.
            if (firstSteps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(firstSteps.size)
                firstSteps.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(tutorialTitle)
            writeStringList(tutorialImages)
            // Same marker, count and elements layout as firstSteps. The reader depends on these
            // three lists keeping this relative order.
            if (questionsAndAnswers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(questionsAndAnswers.size)
                questionsAndAnswers.forEach {
                    it.writeToParcel(dest,flags)
                }
            }
            // tourItem is the last thing written, so it must also be the last thing
            // createFromParcel reads.
            if (tourItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tourItem.size)
                tourItem.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors or other special objects are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mutable builder with fluent setters that can be called in any order. A setter that is never
     * called leaves its section null in the result.
     */
    class SubscriptionInfoViewModelBuilder {

        private var headerTitle: String? = null
        private var headerDescription: String? = null
        private var headerButtonText: String? = null
        private var headerImage: String? = null
        private var featureTitle: String? = null
        private var featureDescriptions: List<String>? = null
        private var featureImage: String? = null
        private var video: SubscriptionInfoVideoViewModel? = null
        private var detailTitle: String? = null
        private var detailDescription: String? = null

        private var stepsTitle: String? = null
        private var firstSteps: List<SubscriptionInfoStepsViewModel>? = null

        private var tutorialTitle: String? = null
        private var tutorialImages: List<String>? = null

        private var questionsAndAnswers: List<QuestionsAndAnswersViewModel>? = null

        private var tourItems: List<SubscriptionInfoTourItemsViewModel>? = null

        /**
         * Arguments are passed by position, so their order must stay aligned with the constructor
         * parameters. Each call makes a new instance, but repeated calls share the same list
         * references.
         */
        fun build(): SubscriptionInfoViewModel {
            return SubscriptionInfoViewModel(headerTitle, headerDescription, headerButtonText, headerImage,
                featureTitle, featureDescriptions, featureImage, video, detailTitle, detailDescription,
                stepsTitle, firstSteps, tutorialTitle, tutorialImages, questionsAndAnswers, tourItems
            )
        }

        /**
         * Each setter stores its value, replacing any earlier one, and returns this so calls can
         * be chained. Passing null clears the section.
         */
        fun setDetailDescription(detailDescription: String?): SubscriptionInfoViewModelBuilder {
            this.detailDescription = detailDescription
            return this
        }

        fun setDetailTitle(detailTitle: String?): SubscriptionInfoViewModelBuilder {
            this.detailTitle = detailTitle
            return this
        }

        fun setFeatureDescriptions(featureDescriptions: List<String>?): SubscriptionInfoViewModelBuilder {
            this.featureDescriptions = featureDescriptions
            return this
        }

        fun setFeatureImage(featureImage: String?): SubscriptionInfoViewModelBuilder {
            this.featureImage = featureImage
            return this
        }

        fun setFeatureTitle(featureTitle: String?): SubscriptionInfoViewModelBuilder {
            this.featureTitle = featureTitle
            return this
        }

        fun setFirstSteps(firstSteps: List<SubscriptionInfoStepsViewModel>?): SubscriptionInfoViewModelBuilder {
            this.firstSteps = firstSteps
            return this
        }

        fun setHeaderButtonText(headerButtonText: String?): SubscriptionInfoViewModelBuilder {
            this.headerButtonText = headerButtonText
            return this
        }

        fun setHeaderDescription(headerDescription: String?): SubscriptionInfoViewModelBuilder {
            this.headerDescription = headerDescription
            return this
        }

        fun setHeaderImage(headerImage: String?): SubscriptionInfoViewModelBuilder {
            this.headerImage = headerImage
            return this
        }

        fun setHeaderTitle(headerTitle: String?): SubscriptionInfoViewModelBuilder {
            this.headerTitle = headerTitle
            return this
        }

        fun setQuestionsAndAnswers(questionsAndAnswers: List<QuestionsAndAnswersViewModel>?): SubscriptionInfoViewModelBuilder {
            this.questionsAndAnswers = questionsAndAnswers
            return this
        }

        fun setStepsTitle(stepsTitle: String?): SubscriptionInfoViewModelBuilder {
            this.stepsTitle = stepsTitle
            return this
        }

        fun setTourItems(tourItems: List<SubscriptionInfoTourItemsViewModel>?): SubscriptionInfoViewModelBuilder {
            this.tourItems = tourItems
            return this
        }

        fun setTutorialImages(tutorialImages: List<String>?): SubscriptionInfoViewModelBuilder {
            this.tutorialImages = tutorialImages
            return this
        }

        fun setTutorialTitle(tutorialTitle: String?): SubscriptionInfoViewModelBuilder {
            this.tutorialTitle = tutorialTitle
            return this
        }

        fun setVideo(video: SubscriptionInfoVideoViewModel?): SubscriptionInfoViewModelBuilder {
            this.video = video
            return this
        }

    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel. Each read consumes bytes in
     * sequence, so adding, removing or reordering a field has to be mirrored in both methods.
     */
    class SubscriptionInfoViewModelCreator : Parcelable.Creator<SubscriptionInfoViewModel> {

        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): SubscriptionInfoViewModel {
            val headerTitle = parcel.readString()
            val headerDescription = parcel.readString()
            val headerButtonText = parcel.readString()
            val headerImage = parcel.readString()
            val featureTitle = parcel.readString()
            // Returns null when writeStringList was given null, otherwise a new ArrayList of the
            // strings.
            val featureDescriptions = parcel.createStringArrayList()
            val featureImage = parcel.readString()
            // The first int is the presence marker. Only a nonzero value leads to reading a video
            // through its own CREATOR.
            val video = if (parcel.readInt() == 0) null
                else SubscriptionInfoVideoViewModel.CREATOR.createFromParcel(parcel)
            val detailTitle = parcel.readString()
            val detailDescription = parcel.readString()
            val stepsTitle = parcel.readString()
            // The list stays null unless the marker is nonzero. Any nonzero value counts as
            // present, although writeToParcel only ever writes 1.
            var firstSteps: ArrayList<SubscriptionInfoStepsViewModel>? = null
            if (parcel.readInt() != 0) {
                // The count written after the marker sets both the list's initial capacity and how
                // many elements are read. A count of 0 gives an empty list.
                val size = parcel.readInt()
                firstSteps = ArrayList(size)
                for (index in 0 until size) {
                    // Each element's CREATOR reads that element's fields from the current
                    // position, so every element must read exactly what it wrote.
                    firstSteps.add(SubscriptionInfoStepsViewModel.CREATOR.createFromParcel(parcel))
                }
            }
            val tutorialTitle = parcel.readString()
            val tutorialImages = parcel.createStringArrayList()
            // Read after tutorialImages, matching the write order, with the same marker and count
            // handling as firstSteps.
            var questionsAndAnswers: ArrayList<QuestionsAndAnswersViewModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                questionsAndAnswers = ArrayList(size)
                for (index in 0 until size) {
                    questionsAndAnswers.add(QuestionsAndAnswersViewModel.CREATOR.createFromParcel(parcel))
                }
            }
            // The last section in the stream. Its marker and count come right after the final
            // question-and-answer element.
            var tourItem: ArrayList<SubscriptionInfoTourItemsViewModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tourItem = ArrayList(size)
                for (index in 0 until size) {
                    tourItem.add(SubscriptionInfoTourItemsViewModel.CREATOR.createFromParcel(parcel))
                }
            }
            // Argument order matches the constructor and builder.build, so each value read lands
            // in the same property it was written from.
            return SubscriptionInfoViewModel(headerTitle, headerDescription, headerButtonText, headerImage,
                featureTitle, featureDescriptions, featureImage, video, detailTitle, detailDescription,
                stepsTitle, firstSteps, tutorialTitle, tutorialImages, questionsAndAnswers, tourItem
            )
        }

        /**
         * Provides correctly typed arrays of nulls for the framework when it unparcels arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<SubscriptionInfoViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfoViewModel> = SubscriptionInfoViewModelCreator()
    }
}
