/*
 * Binds a divisor and four text views that are inflated directly into a caller's container.
 * inflate attaches the layout's views to parent and then binds parent, so getRoot returns the
 * container passed in, not a view created by the layout. bind checks the five ids in a fixed order
 * and returns only when every one resolves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DivisorTextsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemDivisor divisor;

  @NonNull
  public final DesignSystemTextView firstText;

  @NonNull
  public final DesignSystemTextView secondText;

  @NonNull
  public final DesignSystemTextView thirdText;

  @NonNull
  public final DesignSystemTextView fourthText;

  private DivisorTextsBinding(@NonNull View rootView, @NonNull DesignSystemDivisor divisor,
      @NonNull DesignSystemTextView firstText, @NonNull DesignSystemTextView secondText,
      @NonNull DesignSystemTextView thirdText, @NonNull DesignSystemTextView fourthText) {
    this.rootView = rootView;
    this.divisor = divisor;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisorTextsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation, a null parent is checked explicitly, because both the inflate and
    // the bind that follow depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.divisorTexts, parent);
    return bind(parent);
  }

  @NonNull
  public static DivisorTextsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // The checks run divisor, first, second, third, fourth. If, say, the second and fourth texts
    // are both missing, bind breaks out at the second and the message names only that id.
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.divisor;
      DesignSystemDivisor divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.divisorFirstText;
      DesignSystemTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.divisorSecondText;
      DesignSystemTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.divisorThirdText;
      DesignSystemTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.divisorFourthText;
      DesignSystemTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any container type is accepted here, unlike the
      // bindings that cast their root.
      return new DivisorTextsBinding(rootView, divisor, firstText, secondText, thirdText,
          fourthText);
    }
    // Only the id of the failed lookup is turned into a resource name, so this work is skipped on
    // the successful path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
