/*
 * Keeps a row's two TextViews, found by R.id.label and R.id.date under the given root through
 * RequiredViews.find and cast by position in the private constructor.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;

/**
 * Binds the period_boarding layout: a period row's label and date.
 */
public final class PeriodBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView date;

  private PeriodBoardingBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.label = (TextView) views[0];
    this.date = (TextView) views[1];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodBoardingBinding bind(@NonNull View rootView) {
    // FragmentHostSelectionBoardingBinding calls this once per period row, passing that row's view
    // as root so the lookup stays within the row.
    return new PeriodBoardingBinding(rootView, RequiredViews.find(rootView, R.id.label, R.id.date));
  }
}
