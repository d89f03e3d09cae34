/*
 * Finds the text view under an inflated root through RequiredViews.find and keeps it beside that
 * root, which getRoot returns.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;

/**
 * Binds the autocomplete_address_item layout: one suggested address.
 */
public final class AutocompleteAddressItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView text;

  private AutocompleteAddressItemBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // Reads the array by position, so index 0 must stay R.id.text in bind; a view of another class
    // fails this cast with ClassCastException.
    this.text = (TextView) views[0];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteAddressItemBinding bind(@NonNull View rootView) {
    return new AutocompleteAddressItemBinding(rootView, RequiredViews.find(rootView, R.id.text));
  }
}
