/*
 * Binds a layout whose root is a LinearLayoutCompat to typed fields for an app header, a benefits
 * bar and a frame-layout content container. Both inflate overloads create a new root from the
 * layout and pass it to bind. bind resolves the three ids in sequence and either returns the
 * binding or throws with the name of the id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.base.ui.header.AppHeader;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.benefits.presentation.BenefitsBarView;

public final class HeaderBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeader header;

  @NonNull
  public final BenefitsBarView benefitsBar;

  @NonNull
  public final FrameLayout container;

  private HeaderBenefitsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppHeader header,
      @NonNull BenefitsBarView benefitsBar, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.header = header;
    this.benefitsBar = benefitsBar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done afterwards by addView.
    // That way the inflater returns the new root, which is what bind needs, rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.StringIds.headerBenefitsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = AppResources.IdIds.headerId;
      AppHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.IdIds.benefitsBarId;
      BenefitsBarView benefitsBar = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBar == null) {
        break missingId;
      }

      id = AppResources.IdIds.contentContainerId;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayoutCompat; any other view type throws
      // ClassCastException here, after all three lookups have passed.
      return new HeaderBenefitsBinding((LinearLayoutCompat) rootView, header, benefitsBar,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
