package br.com.qualanix.qualanix.integrations.collection.presentation

import androidx.fragment.app.Fragment

/**
 * Builds the screen fragment for a collection URL, with an optional title and source tag.
 */
interface CollectionFragmentFactory {
    fun createFragment(
        title: String?,
        url: String,
        sourceTag: String?
    ): Fragment
}
