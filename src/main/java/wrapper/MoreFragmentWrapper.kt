package wrapper

import android.content.Context
import br.com.qualanix.qualanix.ui.more.presentation.MoreFragment
import br.com.qualanix.qualanix.ui.more.presentation.MoreView
import java.lang.ref.WeakReference

/**
 * The More tab as its interactor sees it: calls reach the fragment while it is alive and has a
 * view, and are dropped after that, so the interactor never keeps a destroyed fragment.
 */
class MoreFragmentWrapper(fragment: MoreFragment) : MoreView {

    private val fragment = WeakReference(fragment)

    private val view: MoreFragment?
        get() = fragment.get()?.takeIf { it.view != null }

    val context: Context?
        get() = fragment.get()?.context

    override fun startBoarding() {
        view?.startBoarding()
    }

    override fun showLoggedInState(loggedIn: Boolean, name: String?) {
        view?.showLoggedInState(loggedIn, name)
    }

    override fun showRatingPrompt() {
        view?.showRatingPrompt()
    }

    override fun setErrorVisible(visible: Boolean) {
        view?.setErrorVisible(visible)
    }
}
