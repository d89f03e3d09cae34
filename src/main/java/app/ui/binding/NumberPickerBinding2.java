/*
 * Binds the number_picker layout: a CustomNumberPicker with two text views beside it for the lower
 * and upper ends of the range. inflate builds the layout and passes its root to bind. bind finds
 * the three views by id and builds the binding, or throws a NullPointerException naming the first
 * one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.ui.shared.view.CustomNumberPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumberPickerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNumberPicker numberPicker;

  @NonNull
  public final QualaNixFontTextView valueRangeMax;

  @NonNull
  public final QualaNixFontTextView valueRangeMin;

  private NumberPickerBinding2(@NonNull LinearLayout rootView,
      @NonNull CustomNumberPicker numberPicker, @NonNull QualaNixFontTextView valueRangeMax,
      @NonNull QualaNixFontTextView valueRangeMin) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.valueRangeMax = valueRangeMax;
    this.valueRangeMin = valueRangeMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root, and attaching is done by
    // hand. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding2 bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // The picker is checked first, then the maximum label, then the minimum, so a layout missing
      // both labels reports valueRangeMax.
      id = R.id.numberPicker;
      CustomNumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.valueRangeMax;
      QualaNixFontTextView valueRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (valueRangeMax == null) {
        break missingId;
      }

      id = R.id.valueRangeMin;
      QualaNixFontTextView valueRangeMin = ViewBindings.findChildViewById(rootView, id);
      if (valueRangeMin == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws a ClassCastException here.
      return new NumberPickerBinding2((LinearLayout) rootView, numberPicker, valueRangeMax,
          valueRangeMin);
    }
    // id holds the failed lookup, which becomes the resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
