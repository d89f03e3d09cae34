/*
 * Holds typed references to the twenty child views of a card layout whose root is a
 * DesignSystemCardBase: text views, dividers, an icon, an avatar, a tag and a constraint Group.
 * bind is the only way to build one. It looks up each child by ID in a fixed order and stops with
 * NullPointerException at the first absent one, so a returned binding has every field set. It is
 * bound to a view that already sits in a larger tree, as AvatarSelectorBinding does with its card.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import br.com.qualanix.designsystem.avatar.DesignSystemAvatar;
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.tag.DesignSystemTag;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import res.ViewIds;

public final class CardBaseBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the card, kept private and returned by getRoot. Unlike the child fields, it is not
     * looked up: it is the view passed to bind, cast at the very end.
     */
    @NonNull
    private final DesignSystemCardBase cardBase;

    @NonNull
    public final DesignSystemDivisor divider1;

    @NonNull
    public final DesignSystemTextView title;

    @NonNull
    public final DesignSystemTextView subtitle;

    @NonNull
    public final DesignSystemDivisor divider2;

    @NonNull
    public final DesignSystemTextView label;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final DesignSystemDivisor divider3;

    @NonNull
    public final DesignSystemTextView caption;

    @NonNull
    public final DesignSystemDivisor divider4;

    @NonNull
    public final DesignSystemTextView detail;

    @NonNull
    public final DesignSystemDivisor divider5;

    /**
     * ConstraintLayout Group helper with no content of its own. Setting its visibility or
     * elevation applies to every view it references, which can override visibility set directly on
     * those views.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final DesignSystemTextView value;

    @NonNull
    public final DesignSystemTextView unit;

    @NonNull
    public final DesignSystemTextView hint;

    @NonNull
    public final DesignSystemAvatar avatar;

    @NonNull
    public final DesignSystemTextView name;

    @NonNull
    public final DesignSystemTextView description;

    @NonNull
    public final DesignSystemDivisor divider6;

    @NonNull
    public final DesignSystemTag tag;

    /**
     * Private, so instances come only from bind, which guarantees that every argument was found.
     * The argument order must match the call in bind exactly, because many neighbouring parameters
     * share a type and a swap would still compile.
     */
    private CardBaseBinding(@NonNull DesignSystemCardBase cardBase,
            @NonNull DesignSystemDivisor divider1,
            @NonNull DesignSystemTextView title,
            @NonNull DesignSystemTextView subtitle,
            @NonNull DesignSystemDivisor divider2,
            @NonNull DesignSystemTextView label,
            @NonNull AppCompatImageView icon,
            @NonNull DesignSystemDivisor divider3,
            @NonNull DesignSystemTextView caption,
            @NonNull DesignSystemDivisor divider4,
            @NonNull DesignSystemTextView detail,
            @NonNull DesignSystemDivisor divider5,
            @NonNull Group group,
            @NonNull DesignSystemTextView value,
            @NonNull DesignSystemTextView unit,
            @NonNull DesignSystemTextView hint,
            @NonNull DesignSystemAvatar avatar,
            @NonNull DesignSystemTextView name,
            @NonNull DesignSystemTextView description,
            @NonNull DesignSystemDivisor divider6,
            @NonNull DesignSystemTag tag) {
        this.cardBase = cardBase;
        this.divider1 = divider1;
        this.title = title;
        this.subtitle = subtitle;
        this.divider2 = divider2;
        this.label = label;
        this.icon = icon;
        this.divider3 = divider3;
        this.caption = caption;
        this.divider4 = divider4;
        this.detail = detail;
        this.divider5 = divider5;
        this.group = group;
        this.value = value;
        this.unit = unit;
        this.hint = hint;
        this.avatar = avatar;
        this.name = name;
        this.description = description;
        this.divider6 = divider6;
        this.tag = tag;
    }

    /**
     * Implements ViewBinding.getRoot with a narrower return type, so callers get the card type
     * without casting.
     */
    @NonNull
    public DesignSystemCardBase getRoot() {
        return cardBase;
    }

    @NonNull
    public static CardBaseBinding bind(@NonNull View rootView) {
        int id;
        // All lookups sit in one labeled block. A null result breaks out with id naming the ID
        // just tried, so the error path below knows which view is missing without a separate
        // variable for each view.
        missingId: {
            // Lookups run top to bottom in field order, and only the first missing ID is reported.
            // For example, if both title and tag are absent, the message names title.
            id = ViewIds.divider1;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when nothing matches. The cast throws ClassCastException if the view found under
            // this ID has another type.
            DesignSystemDivisor divider1 = (DesignSystemDivisor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = ViewIds.title;
            DesignSystemTextView title = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            DesignSystemTextView subtitle = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.divider2;
            DesignSystemDivisor divider2 = (DesignSystemDivisor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = ViewIds.label;
            DesignSystemTextView label = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.icon;
            AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.divider3;
            DesignSystemDivisor divider3 = (DesignSystemDivisor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = ViewIds.caption;
            DesignSystemTextView caption = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = ViewIds.divider4;
            DesignSystemDivisor divider4 = (DesignSystemDivisor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = ViewIds.detail;
            DesignSystemTextView detail = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = ViewIds.divider5;
            DesignSystemDivisor divider5 = (DesignSystemDivisor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = ViewIds.group;
            Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = ViewIds.value;
            DesignSystemTextView value = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = ViewIds.unit;
            DesignSystemTextView unit = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            id = ViewIds.hint;
            DesignSystemTextView hint = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = ViewIds.avatar;
            DesignSystemAvatar avatar = (DesignSystemAvatar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.name;
            DesignSystemTextView name = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ViewIds.description;
            DesignSystemTextView description = (DesignSystemTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ViewIds.divider6;
            DesignSystemDivisor divider6 = (DesignSystemDivisor) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) {
                break missingId;
            }

            id = ViewIds.tag;
            DesignSystemTag tag = (DesignSystemTag) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The root cast comes last, so a wrong
            // root type shows up as ClassCastException only once every child has been found.
            return new CardBaseBinding((DesignSystemCardBase) rootView, divider1, title, subtitle, divider2, label, icon, divider3, caption, divider4, detail, divider5, group, value, unit, hint, avatar, name, description, divider6, tag);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. It
        // throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals the missing view. AvatarSelectorBinding.bind does not catch
        // it, so it reaches that method's caller unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
