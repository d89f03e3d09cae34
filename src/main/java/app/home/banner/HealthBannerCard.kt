/*
 * Card view for the home banner. It inflates its layout into itself, applies a card color, and
 * gives itself full-width layout params with side and top margins. On click it first records an
 * analytics event through the tracker, then asks the router to go back.
 */
package app.home.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.navigation.NavigationRouter
import app.resource.AttrIds
import app.ui.binding.ActionCardBinding
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import resources.resolveAttributeDimensionPixelSize

class HealthBannerCard @JvmOverloads constructor(
    private val healthLPTracker: HealthBannerTracker,
    private val tabsNavigator: NavigationRouter,
    context: Context,
    attrs: AttributeSet? = null
) : DesignSystemCardBase(context, attrs) {

    /**
     * Property initializers run in declaration order before the init block, so the inflated layout
     * already exists when the card is styled.
     */
    val binding: ActionCardBinding =
        ActionCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        setCardColor(AttrIds.cardBannerBlueColor3)
        bindLayoutParams(context)
        bindClickListener()
    }

    private fun bindClickListener() {
        setOnClickListener { handleClick() }
    }

    private fun HealthBannerCard.handleClick() {
        healthLPTracker.trackClick()
        tabsNavigator.goBack()
    }

    private fun bindLayoutParams(context: Context) {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).also {
            // The same resolved pixel size becomes the left, top and right margins; the bottom
            // margin is 0.
            context.resolveAttributeDimensionPixelSize(AttrIds.globalUiScale0).also { margin -> it.setMargins(margin, margin,margin,0) }
        }
    }
}
