package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import br.com.qualanix.designsystem.avatar.DesignSystemAvatar;
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIcon;
import br.com.qualanix.designsystem.link.DesignSystemLink;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import app.resource.StringIds;
import app.resource.ViewIds;
import t0.a_2;
import t0.b_2;

/**
 * Typed holder for the profile header views. It is built only after all nine lookups succeed, so
 * each field is non-null.
 */
public final class ProfileHeaderBinding implements a_2 {
  @NonNull private final View rootView;

  @NonNull public final DesignSystemAvatar avatar;

  @NonNull public final DesignSystemButtonIcon editIcon;

  @NonNull public final DesignSystemButtonIcon shareIcon;

  @NonNull public final DesignSystemLink linkButton;

  @NonNull public final DesignSystemTextView name;

  @NonNull public final DesignSystemTextView role;

  @NonNull public final DesignSystemTextView location;

  @NonNull public final Group infoGroup;

  @NonNull public final AppCompatImageView coverImage;

  private ProfileHeaderBinding(@NonNull View rootView, @NonNull DesignSystemAvatar avatar,
      @NonNull DesignSystemButtonIcon editIcon, @NonNull DesignSystemButtonIcon shareIcon,
      @NonNull DesignSystemLink linkButton, @NonNull DesignSystemTextView name,
      @NonNull DesignSystemTextView role, @NonNull DesignSystemTextView location,
      @NonNull Group infoGroup, @NonNull AppCompatImageView coverImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.editIcon = editIcon;
    this.shareIcon = shareIcon;
    this.linkButton = linkButton;
    this.name = name;
    this.role = role;
    this.location = location;
    this.infoGroup = infoGroup;
    this.coverImage = coverImage;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id still holding the view that was not
    // found. If several are missing, only the first is reported, in this order: avatar, edit,
    // share, link, name, role, location, group, cover.
    missingId: {
      id = ViewIds.avatar;
      DesignSystemAvatar avatar = b_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.editIcon;
      DesignSystemButtonIcon editIcon = b_2.a(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = ViewIds.shareIcon;
      DesignSystemButtonIcon shareIcon = b_2.a(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The link button is found under ViewIds.link, which does not match the field name.
      id = ViewIds.link;
      DesignSystemLink linkButton = b_2.a(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      DesignSystemTextView name = b_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.roleText;
      DesignSystemTextView role = b_2.a(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = ViewIds.locationText;
      DesignSystemTextView location = b_2.a(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = ViewIds.infoGroup;
      // The Group is required just like the visible views, so a layout without it fails the whole
      // bind.
      Group infoGroup = b_2.a(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = ViewIds.coverImage;
      AppCompatImageView coverImage = b_2.a(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      return new ProfileHeaderBinding(rootView, avatar, editIcon, shareIcon, linkButton, name, role,
          location, infoGroup, coverImage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here by name.
    if (parent == null) throw new NullPointerException("parent");
    // Attaches the inflated layout to parent. The views are then looked up from parent, which
    // becomes the root.
    inflater.inflate(StringIds.profileHeader, parent);
    return bind(parent);
  }
}
