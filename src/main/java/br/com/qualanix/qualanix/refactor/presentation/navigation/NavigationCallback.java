/*
 * Declares one no-argument callback for reacting to a navigation action.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

public interface NavigationCallback {
  void onNavigationAction();
}
