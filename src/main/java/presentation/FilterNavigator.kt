/*
 * Navigation for the filter screen: opening the sheet with a dismiss callback, passing filters and
 * sort to a fragment, and opening URLs, support and help.
 */
package presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.qualanix.qualanix.core.navigator.filter.FilterModel
import br.com.qualanix.qualanix.core.navigator.filter.SortModel

interface FilterNavigator {
    fun showFilterSheet(fragmentManager: FragmentManager, onDismiss: () -> Unit)
    fun openUrl(url: String, title: String)
    val title: String
    fun showFiltersAndSort(filters: List<FilterModel>, sort: List<SortModel>, fragment: Fragment)
    fun openSupport(context: Context)
    fun openHelp(context: Context)
}
