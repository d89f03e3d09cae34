package app.notification.model

/**
 * Every paging field and both lists are nullable, so page calculations must handle missing values.
 */
data class NotificationsResponse(
    @field:Nc.c_2("categories")
    val categories: List<NotificationCategory>?,
    @field:Nc.c_2("feed")
    val feed: List<NotificationCentralItem>?,
    @field:Nc.c_2("total_pages")
    val totalPages: Int?,
    @field:Nc.c_2("page_size")
    val pageSize: Int?,
    @field:Nc.c_2("total_entries")
    val totalEntries: Int?,
    @field:Nc.c_2("page_number")
    val pageNumber: Int?
)
