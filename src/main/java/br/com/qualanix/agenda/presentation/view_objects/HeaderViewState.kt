package br.com.qualanix.agenda.presentation.view_objects

/**
 * The agenda header: the greeting as title and the message below it.
 */
data class HeaderViewState(
    val title: String,
    val subtitle: String
)
