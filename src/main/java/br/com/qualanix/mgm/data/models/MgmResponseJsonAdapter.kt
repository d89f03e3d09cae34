/*
 * Converts between JSON and MgmResponse by reading or writing one object whose eleven keys each
 * delegate to a nested model adapter. The constructor resolves those nested adapters once from the
 * supplied Moshi. fromJson matches incoming keys against a precomputed options table and stores
 * each section in a nullable local. It builds the response only after the object closes. toJson
 * writes the same keys in the same fixed order, so its output uses exactly the names the decoder
 * matches.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi passed in must supply adapters for all eleven nested types, since each is looked up
 * while this adapter is constructed rather than during decoding.
 */
class MgmResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmResponse>() {
    /**
     * The order of these strings fixes the indices used in fromJson: selectName returns 0 for
     * "header", 5 for "faq", 10 for "progress" and -1 for any other key, so reordering them means
     * renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "share", "new_tutorial",
        "referral_rewards", "we_all_win", "faq", "edit", "footer", "who_to_indicate", "receive_awards",
        "progress")

    /**
     * Each nested adapter is resolved once with no qualifier annotations and reused for every read
     * and write.
     */
    private val headerAdapter: JsonAdapter<MgmHeader> = moshi.adapter<MgmHeader>(MgmHeader::class.java,
        emptySet(), "header")

    private val shareAdapter: JsonAdapter<MgmShare> = moshi.adapter<MgmShare>(MgmShare::class.java,
        emptySet(), "share")

    private val newTutorialAdapter: JsonAdapter<MgmNewTutorial> =
        moshi.adapter<MgmNewTutorial>(MgmNewTutorial::class.java, emptySet(), "newTutorial")

    private val referralRewardsAdapter: JsonAdapter<MgmReferralRewards> =
        moshi.adapter<MgmReferralRewards>(MgmReferralRewards::class.java, emptySet(), "referralRewards")

    private val weAllWinAdapter: JsonAdapter<MgmWeAllWin> =
        moshi.adapter<MgmWeAllWin>(MgmWeAllWin::class.java, emptySet(), "weAllWin")

    private val faqAdapter: JsonAdapter<MgmFaq> = moshi.adapter<MgmFaq>(MgmFaq::class.java, emptySet(),
        "faq")

    private val editAdapter: JsonAdapter<MgmEdit> = moshi.adapter<MgmEdit>(MgmEdit::class.java, emptySet(),
        "edit")

    private val footerAdapter: JsonAdapter<MgmFooter> =
        moshi.adapter<MgmFooter>(MgmFooter::class.java, emptySet(), "footer")

    private val forWhomToIndicateAdapter: JsonAdapter<MgmForWhomToIndicate> =
        moshi.adapter<MgmForWhomToIndicate>(MgmForWhomToIndicate::class.java, emptySet(), "forWhomToIndicate")

    private val receiveAwardsAdapter: JsonAdapter<MgmReceiveAwards> =
        moshi.adapter<MgmReceiveAwards>(MgmReceiveAwards::class.java, emptySet(), "receiveAwards")

    private val progressAdapter: JsonAdapter<MgmProgress> =
        moshi.adapter<MgmProgress>(MgmProgress::class.java, emptySet(), "progress")

    override fun fromJson(reader: JsonReader): MgmResponse {
        // Each section starts as null, so a local that is still null after the loop means its key
        // never appeared.
        var header__: MgmHeader? = null
        var share: MgmShare? = null
        var newTutorial: MgmNewTutorial? = null
        var referralRewards: MgmReferralRewards? = null
        var weAllWin: MgmWeAllWin? = null
        var faq: MgmFaq? = null
        var edit: MgmEdit? = null
        var footer: MgmFooter? = null
        var forWhomToIndicate: MgmForWhomToIndicate? = null
        var receiveAwards: MgmReceiveAwards? = null
        var progress: MgmProgress? = null
        // Only a JSON object is accepted at the top level; beginObject fails on any other token
        // before any section is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a repeated key replaces the earlier value because each
            // branch simply reassigns its local.
            when (reader.selectName(this.options)) {
                0 -> {
                    header__ = this.headerAdapter.fromJson(reader)
                    if (header__ == null) {
                        // An explicit JSON null for a present key is rejected at once, whereas an
                        // absent key is reported only after the whole object has been read.
                        throw Util.unexpectedNull("header_", "header", reader)
                    }
                }
                1 -> {
                    share = this.shareAdapter.fromJson(reader)
                    if (share == null) {
                        throw Util.unexpectedNull("share", "share", reader)
                    }
                }
                2 -> {
                    newTutorial = this.newTutorialAdapter.fromJson(reader)
                    if (newTutorial == null) {
                        throw Util.unexpectedNull("newTutorial", "new_tutorial", reader)
                    }
                }
                3 -> {
                    referralRewards = this.referralRewardsAdapter.fromJson(reader)
                    if (referralRewards == null) {
                        throw Util.unexpectedNull("referralRewards", "referral_rewards", reader)
                    }
                }
                4 -> {
                    weAllWin = this.weAllWinAdapter.fromJson(reader)
                    if (weAllWin == null) {
                        throw Util.unexpectedNull("weAllWin", "we_all_win", reader)
                    }
                }
                5 -> {
                    faq = this.faqAdapter.fromJson(reader)
                    if (faq == null) {
                        throw Util.unexpectedNull("faq", "faq", reader)
                    }
                }
                6 -> {
                    edit = this.editAdapter.fromJson(reader)
                    if (edit == null) {
                        throw Util.unexpectedNull("edit", "edit", reader)
                    }
                }
                7 -> {
                    footer = this.footerAdapter.fromJson(reader)
                    if (footer == null) {
                        throw Util.unexpectedNull("footer", "footer", reader)
                    }
                }
                8 -> {
                    forWhomToIndicate = this.forWhomToIndicateAdapter.fromJson(reader)
                    if (forWhomToIndicate == null) {
                        throw Util.unexpectedNull("forWhomToIndicate", "who_to_indicate", reader)
                    }
                }
                9 -> {
                    receiveAwards = this.receiveAwardsAdapter.fromJson(reader)
                    if (receiveAwards == null) {
                        throw Util.unexpectedNull("receiveAwards", "receive_awards", reader)
                    }
                }
                10 -> {
                    progress = this.progressAdapter.fromJson(reader)
                    if (progress == null) {
                        throw Util.unexpectedNull("progress", "progress", reader)
                    }
                    // This continue restarts the loop just as leaving the when would, since
                    // nothing follows the when in the loop body.
                    continue
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // whole value must be skipped to move on; unknown keys are thus ignored rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before construction leaves the reader positioned after it for any
        // enclosing adapter.
        reader.endObject()
        // Missing keys are checked in constructor order, so if several are absent the exception
        // names the first; a body lacking both "share" and "faq" reports "share".
        return MgmResponse(
            header__ ?: throw Util.missingProperty("header_", "header", reader),
            share ?: throw Util.missingProperty("share", "share", reader),
            newTutorial ?: throw Util.missingProperty("newTutorial", "new_tutorial", reader),
            referralRewards ?: throw Util.missingProperty("referralRewards", "referral_rewards", reader),
            weAllWin ?: throw Util.missingProperty("weAllWin", "we_all_win", reader),
            faq ?: throw Util.missingProperty("faq", "faq", reader),
            edit ?: throw Util.missingProperty("edit", "edit", reader),
            footer ?: throw Util.missingProperty("footer", "footer", reader),
            forWhomToIndicate ?: throw Util.missingProperty("forWhomToIndicate", "who_to_indicate", reader),
            receiveAwards ?: throw Util.missingProperty("receiveAwards", "receive_awards", reader),
            progress ?: throw Util.missingProperty("progress", "progress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MgmResponse?) {
        if (value == null) {
            // A null top-level value is refused rather than written as JSON null; callers needing
            // null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        this.headerAdapter.toJson(writer, value.header)
        writer.name("share")
        this.shareAdapter.toJson(writer, value.share)
        writer.name("new_tutorial")
        this.newTutorialAdapter.toJson(writer, value.newTutorial)
        writer.name("referral_rewards")
        this.referralRewardsAdapter.toJson(writer, value.referralRewards)
        writer.name("we_all_win")
        this.weAllWinAdapter.toJson(writer, value.weAllWin)
        writer.name("faq")
        this.faqAdapter.toJson(writer, value.faq)
        writer.name("edit")
        this.editAdapter.toJson(writer, value.edit)
        writer.name("footer")
        this.footerAdapter.toJson(writer, value.footer)
        writer.name("who_to_indicate")
        this.forWhomToIndicateAdapter.toJson(writer, value.forWhomToIndicate)
        writer.name("receive_awards")
        this.receiveAwardsAdapter.toJson(writer, value.receiveAwards)
        writer.name("progress")
        this.progressAdapter.toJson(writer, value.progress)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 11
     * for "MgmResponse" and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(33) {
        append("GeneratedJsonAdapter(").append("MgmResponse").append(')')
    }
}
