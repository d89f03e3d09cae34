package br.com.qualanix.qualanix.home.presentation

/** Where the home view model sends the screen. */
sealed class NavigationEvent {
    object OpenBoarding : NavigationEvent()
    class OpenDeepLink(val url: String) : NavigationEvent()
}
