/*
 * Default animation set; back-stack pops reuse the same enter and exit animations.
 */
package app.navigation3

import resources.AnimationIds

object DefaultAnimations : FragmentAnimations(
    enter = AnimationIds.enter,
    exit = AnimationIds.exit,
    popEnter = AnimationIds.enter,
    popExit = AnimationIds.exit
)
