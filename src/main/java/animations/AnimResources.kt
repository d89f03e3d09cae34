package animations

import br.com.qualanix.qualanix.R

/** Animation ids read from R by the product page's navigator. */
object AnimResources {
    @JvmField
    var anim_fade_out = R.anim.anim_fade_out
}
