package br.com.qualanix.qualanix.ui.bottomnavigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.qualanix.tabs.NavigationTab

/**
 * The badge count of each bottom navigation tab: the screens set it, the navigation view observes
 * it. One instance for the app (bottomNavigationModule).
 */
class BadgeRepository {
    private val counts = NavigationTab.values().associateWith { MutableLiveData<Int>() }

    fun getBadgeCount(tab: NavigationTab): LiveData<Int>? = counts[tab]

    fun setBadge(tab: NavigationTab, count: Int) {
        counts[tab]?.postValue(count)
    }
}
