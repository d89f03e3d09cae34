/*
 * Chooses which screen shows a collection based on a remote config flag, returning
 * CollectionFragment when the flag is on and NavigationFragment otherwise.
 */
package br.com.qualanix.qualanix.integrations.collection.presentation

import androidx.fragment.app.Fragment
import app.config.RemoteConfigService
import br.com.qualanix.collection.presentation.CollectionFragment
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationFragment

class CollectionFragmentFactoryImpl(
    private val remoteConfigService: RemoteConfigService
) : CollectionFragmentFactory {

    override fun createFragment(
        title: String?,
        url: String,
        sourceTag: String?
    ): Fragment {
        // Each branch uses only part of the input: title reaches only NavigationFragment, and
        // sourceTag reaches only CollectionFragment.
        return if (remoteConfigService.isCollectionEnabled()) {
            CollectionFragment.newInstance(url, sourceTag)
        } else {
            NavigationFragment.newInstance(title, url)
        }
    }
}
