/*
 * Activity entry points to commitFragment: addFragment stacks the fragment over the current one,
 * replaceFragment swaps it in, and both record a back-stack entry under the tag.
 */
package app.navigation3

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.addFragment(
    fragment: Fragment,
    tag: String?,
    animations: FragmentAnimations
) {
    supportFragmentManager.commitFragment(fragment, tag, animations, false)
}

fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    tag: String?,
    animations: FragmentAnimations
) {
    supportFragmentManager.commitFragment(fragment, tag, animations, true)
}
