/*
 * Binds a card layout that holds two text views and a map view to typed fields, with the card
 * itself as the root. Callers inflate through either inflate overload or pass an existing root to
 * bind, which finds each child by id and throws with the name of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.CustomMapView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import com.google.android.material.card.MaterialCardView;

public final class MapCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final CustomMapView mapView;

  private MapCardBinding(@NonNull MaterialCardView rootView,
      @NonNull QualaNixFontTextView firstText, @NonNull QualaNixFontTextView secondText,
      @NonNull CustomMapView mapView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.mapCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order first text, second text, map. If both texts are present but the
    // map is not, id holds the map id when the break runs.
    missingId: {
      id = AppResources.IdIds.firstText;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdIds.secondText;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdIds.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast to MaterialCardView comes last, so a root of the wrong type only fails after all
      // three children have been found.
      return new MapCardBinding((MaterialCardView) rootView, firstText, secondText, mapView);
    }
    // id is the one whose lookup returned null; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
