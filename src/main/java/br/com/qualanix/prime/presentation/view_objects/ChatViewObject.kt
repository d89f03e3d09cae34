/*
 * Parcelable pair of a url and a time, both kept as plain strings.
 */
package br.com.qualanix.prime.presentation.view_objects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatViewObject(val url: String, val time: String) : Parcelable
