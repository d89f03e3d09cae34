/*
 * Hides or shows the soft keyboard for a view through the InputMethodManager, and reports any
 * exception instead of throwing it.
 */
package br.com.qualanix.qualanix.core.util.android;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.theme.CrashReporter;

public class KeyboardUtils {

  public static void hideKeyboard(View view) {
    try {
      InputMethodManager inputMethodManager;
      Context context = view.getContext();
      if (null != context) {
        inputMethodManager =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hiding works through the view's window token, so the view must be attached to a window
        // for this call to take effect.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    } catch (Exception e) {
      CrashReporter.report(e);
    }
  }

  public static void showKeyboard(View view) {
    try {
      InputMethodManager inputMethodManager;
      inputMethodManager =
          (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

      // SHOW_IMPLICIT makes this an implicit request, which the system may decline.
      inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    } catch (Exception e) {
      CrashReporter.report(e);
    }
  }
}
