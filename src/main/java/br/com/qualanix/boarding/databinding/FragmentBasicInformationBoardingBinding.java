/*
 * Keeps the header, two date inputs and the continue button found under an inflated root. bind
 * passes the four ids to RequiredViews.find, and the private constructor casts the returned views
 * by position, so bind's id list and the indices below must change together.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.input_text.DesignSystemInputText;

/**
 * Binds the fragment_basic_information_boarding layout: the address and period fields of a boarding search.
 */
public final class FragmentBasicInformationBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final DesignSystemInputText startDate;

  @NonNull
  public final DesignSystemInputText endDate;

  @NonNull
  public final DesignSystemButton continueButton;

  private FragmentBasicInformationBoardingBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // Order is header 0, startDate 1, endDate 2, continueButton 3; swapping startDate and endDate
    // in bind would still cast and would bind each field to the other input.
    this.header = (DesignSystemHeader) views[0];
    this.startDate = (DesignSystemInputText) views[1];
    this.endDate = (DesignSystemInputText) views[2];
    this.continueButton = (DesignSystemButton) views[3];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInformationBoardingBinding bind(@NonNull View rootView) {
    return new FragmentBasicInformationBoardingBinding(rootView, RequiredViews.find(rootView, R.id.header, R.id.startDate, R.id.endDate, R.id.continueButton));
  }
}
