/*
 * Returns the Flutter or the native favorites screen, depending on a remote-config flag that is
 * read on each call.
 */
package br.com.qualanix.qualanix.flutter.favorites

import androidx.fragment.app.Fragment
import br.com.qualanix.qualanix.refactor.presentation.favorite.FavoritesFragment
import app.config.RemoteConfigService

class FavoritesFragmentFactory(
    private val remoteConfigService: RemoteConfigService
) {
    /**
     * The !! throws a NullPointerException if newInstance returns null.
     */
    fun createFragment(): Fragment =
        if (remoteConfigService.favoritesInFlutterEnabled()) FavoritesFlutterFragment.create() else FavoritesFragment.newInstance()!!
}
