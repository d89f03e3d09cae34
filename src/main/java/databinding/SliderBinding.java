/*
 * Binds the slider's label text, value text and SeekBar. inflate adds these views from the design
 * system slider layout into a given parent, and that parent then serves as the binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import resources.R;

/**
 * Binds the design_system_slider layout, merged into the slider: its label, value text and bar.
 */
public final class SliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sliderLabelText;

  @NonNull
  public final TextView sliderValueText;

  @NonNull
  public final SeekBar seekBar;

  private SliderBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.sliderLabelText = (TextView) views[0];
    this.sliderValueText = (TextView) views[1];
    this.seekBar = (SeekBar) views[2];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent when parent is non-null, so the layout's views
    // end up inside parent and no separate root is created.
    inflater.inflate(R.layout.design_system_slider, parent);
    // bind runs on parent, which becomes the root and must contain all three ids.
    return bind(parent);
  }

  @NonNull
  public static SliderBinding bind(@NonNull View rootView) {
    // Ids are passed in constructor order: the label at index 0, the value at 1 and the SeekBar at
    // 2.
    return new SliderBinding(rootView, RequiredViews.find(rootView, R.id.sliderLabelText, R.id.sliderValueText, R.id.seekBar));
  }
}
