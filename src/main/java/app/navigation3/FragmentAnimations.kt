package app.navigation3

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes

/**
 * The four animation resources of a fragment transaction, in the order
 * FragmentTransaction.setCustomAnimations takes them.
 */
open class FragmentAnimations(
    @AnimatorRes @AnimRes val enter: Int,
    @AnimatorRes @AnimRes val exit: Int,
    @AnimatorRes @AnimRes val popEnter: Int,
    @AnimatorRes @AnimRes val popExit: Int
)
