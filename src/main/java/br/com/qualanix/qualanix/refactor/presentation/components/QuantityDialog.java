/*
 * Shows a dialog with a large centered numeric field for editing a quantity and reports the new
 * value through a QuantityListener. show builds the field and an AlertDialog with confirm and
 * cancel buttons. Confirm and the keyboard's Done action both pass the typed text to applyQuantity
 * and close the dialog, while cancel only closes it.
 */
package br.com.qualanix.qualanix.refactor.presentation.components;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.util.android.ActivityUtils;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import res.ColorIds;
import res.DeepLinkStrings;

public class QuantityDialog {

  private Context context;
  /**
   * Replaced on every show call and read by applyQuantity, so it always belongs to the most
   * recently shown dialog.
   */
  private QuantityDialog.QuantityListener listener;

  public QuantityDialog(Context context) {
    this.context = context;
  }

  public void show(int value, QuantityDialog.QuantityListener listener) {
    this.listener = listener;

    FrameLayout container = new FrameLayout(context);
    // 16 dp of padding on each side, converted to pixels.
    int padding = ActivityUtils.dpToPx(context, 16);
    container.setPadding(padding, padding, padding, padding);

    EditText input = new EditText(context);
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    input.setLayoutParams(params);
    input.setText(String.valueOf(value));
    input.setTextSize(40);
    input.setEms(3);
    // Limits entry to three characters, so at most 999 can be typed; selectAll below lets the
    // first keystroke replace the current value.
    input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
    input.setGravity(Gravity.CENTER);
    input.setTextColor(ContextCompat.getColor(context, ColorIds.quantity_input_text));
    input.setInputType(InputType.TYPE_CLASS_NUMBER);
    input.selectAll();

    container.addView(input);

    AlertDialog dialog =
        new AlertDialog.Builder(context)
            .setTitle(AppResources.StyleIds.quantity_dialog_title)
            .setPositiveButton(
                DeepLinkStrings.confirm,
                (dialogInterface, which) -> this.onPositiveClick(input, value, dialogInterface, which))
            .setNegativeButton(
                DeepLinkStrings.cancel, (dialogInterface, which) -> this.onNegativeClick(dialogInterface))
            .setView(container)
            .create();

    // Set after create because the Done handler needs the dialog instance to dismiss it.
    input.setImeOptions(EditorInfo.IME_ACTION_DONE);
    input.setOnEditorActionListener(
        (v, actionId, event) -> this.onEditorAction(input, value, dialog, v, actionId, event));

    // Opens the keyboard together with the dialog; getWindow can return null, hence the check.
    if (dialog.getWindow() != null) {
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    dialog.show();
  }

  private void onNegativeClick(DialogInterface dialog) {
    dialog.dismiss();
  }

  private void onPositiveClick(
      EditText input, int value, DialogInterface dialog, int which) {
    this.applyQuantity(input.getText().toString(), value);
    dialog.dismiss();
  }

  private boolean onEditorAction(
      EditText input, int value, AlertDialog dialog, TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      this.applyQuantity(input.getText().toString(), value);
      dialog.dismiss();
    }
    // Returns false for every action, so the default handling still runs after Done has applied
    // the value and dismissed the dialog.
    return false;
  }

  private void applyQuantity(String quantityStr, int previousQuantity) {
    if (StringUtils.isNotEmptyString(quantityStr)) {
      int quantity = Integer.valueOf(quantityStr);
      // Only a positive value that differs from the old one reaches the listener: with a previous
      // value of 2, typing 0 or 002 does nothing, while typing 5 calls onQuantityChanged(5). Empty
      // text is ignored.
      if (quantity > 0 && quantity != previousQuantity) {
        listener.onQuantityChanged(quantity);
      }
    }
  }

  public interface QuantityListener {
    void onQuantityChanged(int quantity);
  }
}
