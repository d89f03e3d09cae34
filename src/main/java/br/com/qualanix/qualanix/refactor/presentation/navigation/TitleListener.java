/*
 * Callback that passes a new title string to its listener.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

public interface TitleListener {

    void onTitleChanged(String title);
}
