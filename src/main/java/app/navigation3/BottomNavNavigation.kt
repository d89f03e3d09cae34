/*
 * Lets a fragment hosted by BottomNavActivity open another fragment through that activity, either
 * replacing the current one or adding on top.
 */
@file:JvmName("BottomNavNavigationKt")

package app.navigation3

import androidx.fragment.app.Fragment
import br.com.qualanix.navigation.bottom_nav.BottomNavActivity

fun Fragment.dispatchFragment(
    fragment: Fragment,
    animations: FragmentAnimations,
    replace: Boolean
) {
    // Throws if the fragment is detached or hosted by any other activity type.
    val bottomNavActivity = requireActivity() as BottomNavActivity

    if (replace) bottomNavActivity.bottomNavReplace(fragment, animations)
    else bottomNavActivity.bottomNavAdd(fragment, animations)
}

fun Fragment.showFragment(
    fragment: Fragment,
    animations: FragmentAnimations
) {
    dispatchFragment(fragment, animations, false)
}
