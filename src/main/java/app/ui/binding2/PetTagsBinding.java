/*
 * Binds a LinearLayout-rooted layout holding an avatar selector, three pet tag views and four
 * links. Only the three-argument inflate exists; it builds the tree from LayoutIds.petTags and
 * delegates to bind. bind looks up the eight children by ID and builds the object through the
 * private constructor when none is missing. The lookup order in bind differs from both the field
 * order and the constructor's parameter order, and it decides which ID a failure reports.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector;
import br.com.qualanix.designsystem.link.DesignSystemLink;
import br.com.qualanix.prime.ui.main.PetsTagView;
import ids.LayoutIds;
import ids.ViewIds;

public final class PetTagsBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, unlike the ConstraintLayout roots of the other bindings in
   * this package, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignSystemAvatarSelector avatarSelector;

  /**
   * The link fields are found by the pets-prefixed IDs; for example, firstLink is found by
   * ViewIds.petsFirstLink.
   */
  @NonNull
  public final DesignSystemLink firstLink;

  @NonNull
  public final PetsTagView firstPetsTag;

  @NonNull
  public final DesignSystemLink fourthLink;

  @NonNull
  public final DesignSystemLink secondLink;

  @NonNull
  public final PetsTagView secondPetsTag;

  @NonNull
  public final DesignSystemLink thirdLink;

  @NonNull
  public final PetsTagView thirdPetsTag;

  private PetTagsBinding(@NonNull LinearLayout rootView,
      @NonNull DesignSystemAvatarSelector avatarSelector, @NonNull DesignSystemLink firstLink,
      @NonNull PetsTagView firstPetsTag, @NonNull DesignSystemLink fourthLink,
      @NonNull DesignSystemLink secondLink, @NonNull PetsTagView secondPetsTag,
      @NonNull DesignSystemLink thirdLink, @NonNull PetsTagView thirdPetsTag) {
    this.rootView = rootView;
    this.avatarSelector = avatarSelector;
    this.firstLink = firstLink;
    this.firstPetsTag = firstPetsTag;
    this.fourthLink = fourthLink;
    this.secondLink = secondLink;
    this.secondPetsTag = secondPetsTag;
    this.thirdLink = thirdLink;
    this.thirdPetsTag = thirdPetsTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives the root layout params, and with false the inflater attaches nothing.
    View root = inflater.inflate(LayoutIds.petTags, parent, false);
    // Attaching is done explicitly by calling addView on parent, so parent must be non-null when
    // this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetTagsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is firstPetsTag, firstLink, avatarSelector, fourthLink, secondLink,
    // secondPetsTag, thirdLink, thirdPetsTag.
    missingId: {
      id = ViewIds.firstPetsTag;
      PetsTagView firstPetsTag = ViewBindings.findChildViewById(rootView, id);
      if (firstPetsTag == null) {
        break missingId;
      }

      id = ViewIds.petsFirstLink;
      DesignSystemLink firstLink = ViewBindings.findChildViewById(rootView, id);
      if (firstLink == null) {
        break missingId;
      }

      id = ViewIds.avatarSelector;
      DesignSystemAvatarSelector avatarSelector = ViewBindings.findChildViewById(rootView, id);
      if (avatarSelector == null) {
        break missingId;
      }

      // fourthLink is checked before secondLink, so if both are missing the message names
      // ViewIds.petsFourthLink.
      id = ViewIds.petsFourthLink;
      DesignSystemLink fourthLink = ViewBindings.findChildViewById(rootView, id);
      if (fourthLink == null) {
        break missingId;
      }

      id = ViewIds.petsSecondLink;
      DesignSystemLink secondLink = ViewBindings.findChildViewById(rootView, id);
      if (secondLink == null) {
        break missingId;
      }

      id = ViewIds.secondPetsTag;
      PetsTagView secondPetsTag = ViewBindings.findChildViewById(rootView, id);
      if (secondPetsTag == null) {
        break missingId;
      }

      id = ViewIds.petsThirdLink;
      DesignSystemLink thirdLink = ViewBindings.findChildViewById(rootView, id);
      if (thirdLink == null) {
        break missingId;
      }

      id = ViewIds.thirdPetsTag;
      PetsTagView thirdPetsTag = ViewBindings.findChildViewById(rootView, id);
      if (thirdPetsTag == null) {
        break missingId;
      }

      // Arguments are reordered to the constructor's order. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new PetTagsBinding((LinearLayout) rootView, avatarSelector, firstLink, firstPetsTag,
          fourthLink, secondLink, secondPetsTag, thirdLink, thirdPetsTag);
    }
    // The ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
