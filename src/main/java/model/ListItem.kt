package model

/**
 * A product line of ListItemHorizontalView: its name and its quantity label.
 */
data class ListItem(
    val name: String,
    val quantity: String
)
