/*
 * Parcelable, Serializable chat settings that Gson fills from the JSON keys is_enabled and tags;
 * both fields are nullable.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class SubscriptionChatResponse(
    @field:SerializedName("is_enabled")
    val isEnable: Boolean?,
    @field:SerializedName("tags")
    val tags: List<String>?
) : Parcelable, Serializable
