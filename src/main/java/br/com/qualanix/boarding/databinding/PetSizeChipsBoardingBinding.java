/*
 * Keeps the five pet-size chips found under an inflated root. bind passes their ids to
 * RequiredViews.find in size order, and the private constructor casts each returned view to
 * DesignSystemChip by position.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.designsystem.chip.DesignSystemChip;

/**
 * Binds the pet_size_chips_boarding layout: a chip for each pet size.
 */
public final class PetSizeChipsBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemChip toyChip;

  @NonNull
  public final DesignSystemChip smallChip;

  @NonNull
  public final DesignSystemChip mediumChip;

  @NonNull
  public final DesignSystemChip largeChip;

  @NonNull
  public final DesignSystemChip exLargeChip;

  private PetSizeChipsBoardingBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // Positions run toy 0, small 1, medium 2, large 3, exLarge 4; since all five share a type,
    // reordering the ids in bind alone would still compile and cast but attach each field to
    // another chip.
    this.toyChip = (DesignSystemChip) views[0];
    this.smallChip = (DesignSystemChip) views[1];
    this.mediumChip = (DesignSystemChip) views[2];
    this.largeChip = (DesignSystemChip) views[3];
    this.exLargeChip = (DesignSystemChip) views[4];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PetSizeChipsBoardingBinding bind(@NonNull View rootView) {
    return new PetSizeChipsBoardingBinding(rootView, RequiredViews.find(rootView, R.id.toyChip, R.id.smallChip, R.id.mediumChip, R.id.largeChip, R.id.exLargeChip));
  }
}
