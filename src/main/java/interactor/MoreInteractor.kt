package interactor

/**
 * The More tab's actions that go beyond opening a screen.
 */
interface MoreInteractor {

    /** Shows the signed-in user's items and greeting, or the sign-in prompt. */
    fun loadUser()

    /** Opens the customer service channel. */
    fun openAttendance()

    /** Sends an error report to support. */
    fun reportError()

    /** Signs the user out of the app and its sign-in providers. */
    fun logout()
}
