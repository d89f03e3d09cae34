/*
 * Holds typed references to the host filter modal's controls: a nested size chip binding, a price
 * slider, the male, female and both chips, the spayed positive and negative chips, the house and
 * apartment chips, and three checkboxes. bind passes all twelve ids to a single RequiredViews.find
 * call and hands the resulting array to the private constructor, which takes each entry by its
 * position.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.boarding.databinding.PetSizeChipsBoardingBinding;
import br.com.qualanix.designsystem.chip.DesignSystemChip;
import br.com.qualanix.designsystem.slider.DesignSystemSlider;

/**
 * Binds the modal_host_selection_filter layout: the host filter's choices.
 */
public final class ModalHostSelectionFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PetSizeChipsBoardingBinding sizeBinding;

  @NonNull
  public final DesignSystemSlider priceSlider;

  @NonNull
  public final DesignSystemChip maleChip;

  @NonNull
  public final DesignSystemChip femaleChip;

  @NonNull
  public final DesignSystemChip bothChip;

  @NonNull
  public final DesignSystemChip spayedPositiveChip;

  @NonNull
  public final DesignSystemChip spayedNegativeChip;

  @NonNull
  public final DesignSystemChip houseChip;

  @NonNull
  public final DesignSystemChip apartmentChip;

  @NonNull
  public final CheckBox flagCheckbox;

  @NonNull
  public final CheckBox oralCheckbox;

  @NonNull
  public final CheckBox injectedCheckbox;

  /**
   * views must hold twelve entries in the same order as the ids passed in bind: index 0 is the
   * size include, 1 the slider, 2 to 8 the chips and 9 to 11 the checkboxes. Reordering either
   * side casts the wrong view, which throws ClassCastException, or silently binds the wrong chip
   * when both entries are chips.
   */
  private ModalHostSelectionFilterBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // The size entry is the root of an included layout, so it is wrapped in its own binding
    // instead of being cast, and its chips are reached through sizeBinding.
    this.sizeBinding = PetSizeChipsBoardingBinding.bind(views[0]);
    this.priceSlider = (DesignSystemSlider) views[1];
    this.maleChip = (DesignSystemChip) views[2];
    this.femaleChip = (DesignSystemChip) views[3];
    this.bothChip = (DesignSystemChip) views[4];
    this.spayedPositiveChip = (DesignSystemChip) views[5];
    this.spayedNegativeChip = (DesignSystemChip) views[6];
    this.houseChip = (DesignSystemChip) views[7];
    this.apartmentChip = (DesignSystemChip) views[8];
    this.flagCheckbox = (CheckBox) views[9];
    this.oralCheckbox = (CheckBox) views[10];
    this.injectedCheckbox = (CheckBox) views[11];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalHostSelectionFilterBinding bind(@NonNull View rootView) {
    // The id list is positional and must stay in step with the constructor's indices; the root is
    // stored as given, without a cast.
    return new ModalHostSelectionFilterBinding(rootView, RequiredViews.find(rootView, R.id.sizeBinding, R.id.priceSlider, R.id.maleChip, R.id.femaleChip, R.id.bothChip, R.id.spayedPositiveChip, R.id.spayedNegativeChip, R.id.houseChip, R.id.apartmentChip, R.id.flagCheckbox, R.id.oralCheckbox, R.id.injectedCheckbox));
  }
}
