package br.com.qualanix.qualanix.ui.more.presentation

/**
 * What the More tab's interactor asks of its screen.
 */
interface MoreView {

    fun startBoarding()

    fun showLoggedInState(loggedIn: Boolean, name: String?)

    fun showRatingPrompt()

    fun setErrorVisible(visible: Boolean)
}
