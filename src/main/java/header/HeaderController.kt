package header

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import br.com.qualanix.base.ui.header.AppHeader

/**
 * Controls a header logic.
 *
 * @property activity Current activity.
 * @property header Header component.
 * @property integrations Platform integrations.
 * @property screenName Name of the current screen.
 */
class HeaderController(
    private val activity: FragmentActivity,
    private val header: AppHeader,
    private val integrations: HeaderIntegrations,
    private val screenName: String,
) {
    /**
     * Goes back first, then tracks with the screenName the factory passed in.
     */
    private fun onBackClick(view: View) {
        activity.onBackPressed()
        integrations.trackClick(
            eventName = "voltar",
            screenName = screenName,
        )
    }

    private fun onCartClick(view: View) {
        integrations.openCart(activity)
        integrations.trackClick(
            eventName = "carrinho",
            screenName = screenName,
        )
    }

    private fun onSearchClick(view: View) {
        integrations.openSearch(activity)
        integrations.trackClick(
            eventName = "busca",
            screenName = screenName,
        )
    }

    private fun onHelpClick(view: View) {
        integrations.openSearch(activity)
        integrations.trackScreen(
            screenName = screenName,
        )
    }

    /**
     * The caller's listener runs before tracking, and a null listener still records the click.
     */
    private fun onOptionsClick(
        listener: View.OnClickListener?,
        view: View,
    ) {
        listener?.onClick(view)
        integrations.trackClick(
            eventName = "opcoes",
            screenName = screenName,
        )
    }

    /**
     * As with the options button, the change is tracked even when listener is null.
     */
    private fun onReceiveTodayChanged(
        listener: CompoundButton.OnCheckedChangeListener?,
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        listener?.onCheckedChanged(
            buttonView,
            isChecked,
        )
        integrations.trackClick(
            eventName = "receba-hoje",
            screenName = screenName,
        )
    }

    private fun onCepClick(
        listener: View.OnClickListener?,
        view: View,
    ) {
        listener?.onClick(view)
        integrations.trackClick(
            eventName = "cep",
            screenName = screenName,
        )
    }

    /**
     * Setup the back button.
     */
    fun setupBackButton() {
        header.setOnNavigationClickListener { view ->
            onBackClick(view)
        }
    }

    /**
     * Setup the search button.
     */
    fun setupSearchButton() {
        header.setOnSearchClickListener { view ->
            onSearchClick(view)
        }
    }

    /**
     * Setup the help button.
     */
    fun setupHelpButton() {
        header.setOnSearchContainerClickListener { view ->
            onHelpClick(view)
        }
    }

    /**
     * Observe logic related to a lifecycle.
     * @param lifecycleOwner The owner of the lifecycle.
     */
    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // The cart listener is set here instead of in a setup method, so every header that calls
        // observeLifecycle gets a working cart button.
        header.setOnCartClickListener { view ->
            onCartClick(view)
        }
        // Pass the view lifecycle owner so the badge follows the view, not the fragment.
        integrations.bindCartBadge(
            lifecycle = lifecycleOwner.lifecycle,
            header = header,
        )
    }

    /**
     * Sets the header title using a string resource.
     *
     * @param resId String resource id.
     */
    fun setTitleResource(
        resId: Int,
    ) {
        // getString throws Resources.NotFoundException when resId is not a string resource.
        val title = activity.getString(resId)
        setTitle(title)
    }

    /**
     * Sets the header title.
     *
     * @param title Title to display.
     */
    fun setTitle(title: String) {
        header.setTitle(title)
    }

    /**
     * Customizes the Filter button.
     *
     * @param visible Whether to display the button.
     * @param listener Click listener.
     */
    fun setOptionsButton(
        visible: Boolean,
        listener: View.OnClickListener? = null,
    ) {
        // The given listener is always wrapped, so the click is tracked even when listener is
        // null.
        header.setFilterButton(
            isVisible = visible,
        ) { view ->
            onOptionsClick(listener, view)
        }
    }

    /**
     * Customizes the Receive Today checkbox.
     *
     * @param enabled Whether to display the checkbox.
     * @param checked Initial checkbox status.
     * @param listener Click listener.
     */
    fun setReceiveTodayCheckbox(
        enabled: Boolean,
        checked: Boolean = false,
        listener: CompoundButton.OnCheckedChangeListener? = null,
    ) {
        header.setSwitch(
            isVisible = enabled,
            isChecked = checked,
        ) { buttonView: CompoundButton, isChecked: Boolean ->
            onReceiveTodayChanged(
                listener = listener,
                buttonView = buttonView,
                isChecked = isChecked,
            )
        }
    }

    /**
     * Customizes the CEP field and button.
     *
     * @param enabled Whether to enable the field.
     * @param cep Current CEP.
     * @param listener Click listener.
     */
    fun setCepField(
        enabled: Boolean,
        cep: String? = null,
        listener: View.OnClickListener? = null,
    ) {
        header.setZipCode(
            isVisible = enabled,
            zipCode = cep,
        ) { view ->
            onCepClick(listener, view)
        }

        // This event fires on each call with enabled set to true, not on click. A null, empty or
        // whitespace-only cep counts as not filled.
        if (enabled) {
            val action =
                when {
                    cep.isNullOrBlank() -> "cep-nao-preenchido"
                    else -> "cep-preenchido"
                }
            integrations.trackCepEvent(
                cta = action,
                screenName = screenName,
            )
        }
    }
}
