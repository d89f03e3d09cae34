/*
 * Resolves the nine child views of a profile header into final fields in one pass: an avatar, two
 * icon buttons, a link, three text views, a constraint group and an image. bind stops at the first
 * absent view and throws with its resource name, so a call that returns has set every field.
 * inflate attaches the layout to a parent and binds that parent. The binding only holds references
 * and adds no behavior.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final DesignSystemAvatar avatar;

  /**
   * Filled from the editIcon id; buttonIconEnd below comes from shareIcon.
   */
  @NonNull public final DesignSystemButtonIcon buttonIconStart;

  @NonNull public final DesignSystemButtonIcon buttonIconEnd;

  @NonNull public final DesignSystemLink customLink;

  @NonNull public final DesignSystemTextView name;

  @NonNull public final DesignSystemTextView role;

  /**
   * Filled from the locationText id.
   */
  @NonNull public final DesignSystemTextView defaultTextTitle;

  /**
   * A ConstraintLayout Group taken from the infoGroup id. Changing its visibility affects every
   * view it references, not only one child.
   */
  @NonNull public final Group groupTitleAndSubtitle;

  /**
   * Filled from the coverImage id.
   */
  @NonNull public final AppCompatImageView logoImage;

  private ProfileHeaderBinding(@NonNull View rootView, @NonNull DesignSystemAvatar avatar,
      @NonNull DesignSystemButtonIcon buttonIconStart, @NonNull DesignSystemButtonIcon buttonIconEnd,
      @NonNull DesignSystemLink customLink, @NonNull DesignSystemTextView name,
      @NonNull DesignSystemTextView role, @NonNull DesignSystemTextView defaultTextTitle,
      @NonNull Group groupTitleAndSubtitle, @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonIconStart = buttonIconStart;
    this.buttonIconEnd = buttonIconEnd;
    this.customLink = customLink;
    this.name = name;
    this.role = role;
    this.defaultTextTitle = defaultTextTitle;
    this.groupTitleAndSubtitle = groupTitleAndSubtitle;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id still holding the view that was not
    // found. If several are missing, only the first is reported, in this order: avatar, edit,
    // share, link, name, role, defaultTextTitle, group, cover.
    missingId: {
      id = ViewIds.avatar;
      // The generic lookup casts to the declared type. A view with this id but another class
      // throws ClassCastException instead of reaching the missing-view path.
      DesignSystemAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.editIcon;
      DesignSystemButtonIcon buttonIconStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconStart == null) {
        break missingId;
      }

      id = ViewIds.shareIcon;
      DesignSystemButtonIcon buttonIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconEnd == null) {
        break missingId;
      }

      id = ViewIds.link;
      DesignSystemLink customLink = ViewBindings.findChildViewById(rootView, id);
      if (customLink == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      DesignSystemTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.roleText;
      DesignSystemTextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = ViewIds.locationText;
      DesignSystemTextView defaultTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultTextTitle == null) {
        break missingId;
      }

      id = ViewIds.infoGroup;
      // A Group is a real child view, so it is found by id like the others and can itself be
      // missing.
      Group groupTitleAndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleAndSubtitle == null) {
        break missingId;
      }

      id = ViewIds.coverImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new ProfileHeaderBinding(rootView, avatar, buttonIconStart, buttonIconEnd, customLink, name, role,
          defaultTextTitle, groupTitleAndSubtitle, logoImage);
    }
    // getResourceName yields the full package:type/entry name for the id left by the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check is needed because the annotation does not act at runtime. After
    // inflation, parent holds the header's views and becomes the root returned by getRoot.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(StringIds.profileHeader, parent);
    return bind(parent);
  }
}
