/*
 * Builds and commits one fragment transaction into the shared container, applying the given
 * animations and always recording it on the back stack.
 */
package app.navigation3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import resources.ContainerIds

internal fun FragmentManager.commitFragment(
    fragment: Fragment,
    tag: String?,
    animations: FragmentAnimations,
    keep: Boolean
) {
    commit {
        setCustomAnimations(
            animations.enter,
            animations.exit,
            animations.popEnter,
            animations.popExit
        )
        setReorderingAllowed(true)
        // keep = true replaces the container's current fragment; false adds the new one on top of
        // it.
        if (keep) replace(ContainerIds.container, fragment) else add(ContainerIds.container, fragment)
        // A null tag still creates a back-stack entry, just an unnamed one.
        addToBackStack(tag)
    }
}
