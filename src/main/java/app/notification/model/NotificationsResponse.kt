/*
 * Gson-mapped page of the notification feed: categories, feed items and paging counters, all
 * nullable.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

/**
 * feed is a MutableList, so its items can be changed in place after parsing, unlike the read-only
 * categories list.
 */
data class NotificationsResponse(
    @field:SerializedName("categories")
    val categories: List<NotificationCategory>?,
    @field:SerializedName("feed")
    val feed: MutableList<NotificationCentralItem>?,
    @field:SerializedName("total_pages")
    val totalPages: Int?,
    @field:SerializedName("page_size")
    val pageSize: Int?,
    @field:SerializedName("total_entries")
    val totalEntries: Int?,
    @field:SerializedName("page_number")
    val pageNumber: Int?
)
