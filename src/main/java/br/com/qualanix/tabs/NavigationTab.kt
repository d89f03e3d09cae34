/*
 * Lists the app's navigation tabs, each with a string resource for its title and a drawable for
 * its icon, and parcels a tab by its constant name alone.
 */
package br.com.qualanix.tabs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class NavigationTab(@StringRes private val text: Int,
                         @DrawableRes private val icon: Int) : Parcelable {
    HOME(TabTitles.HOME, TabIcons.HOME),
    FAVORITES(TabTitles.FAVORITES, TabIcons.FAVORITES),
    CART(TabTitles.CART, TabIcons.CART),
    SUBSCRIPTIONS(TabTitles.SUBSCRIPTIONS, TabIcons.SUBSCRIPTIONS),
    MORE(TabTitles.MORE, TabIcons.MORE);

    fun getIcon(): Int {
        return icon
    }

    fun getText(): Int {
        return text
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    private class NavigationTabCreator : Parcelable.Creator<NavigationTab> {
        override fun createFromParcel(parcel: Parcel): NavigationTab {
            // valueOf throws if the name matches no constant, so renaming a constant breaks
            // parcels written before the rename.
            return NavigationTab.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NavigationTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationTab> = NavigationTabCreator()
    }
}
