/*
 * Collects the twenty-nine required views of a referral screen: loading and error states, a scroll
 * container, an included toolbar, header texts, the coupon with edit and copy controls, share and
 * image sections, a progress block, tutorial steps, a questions-and-answers list, help texts and a
 * Lottie check animation. inflate inflates with no parent. bind passes all ids to RequiredViews in
 * one call, and the constructor assigns the returned array by index, passing the toolbar entry on
 * to ToolbarBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import app.ui.binding.ToolbarBinding;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.refactor.presentation.components.QuestionsAndAnswersLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for the member_get_member layout (the referral screen).
 */
public final class MemberGetMemberBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull public final LoadingView loading;
  @NonNull public final ErrorSimpleView errorView;
  @NonNull public final NestedScrollView scrollView;
  /**
   * This field holds a nested binding rather than a view. The constructor builds it from the
   * toolbar_layout view, so that layout's own views are reached through this object.
   */
  @NonNull public final ToolbarBinding toolbarLayout;
  @NonNull public final QualaNixImageView imageHeader;
  @NonNull public final QualaNixFontTextView textHeaderTitle;
  @NonNull public final QualaNixFontTextView textHeaderSubtitle;
  @NonNull public final QualaNixFontTextView textCoupon;
  @NonNull public final AppCompatButton buttonEdit;
  @NonNull public final QualaNixFontTextView textShareTitle;
  @NonNull public final QualaNixFontTextView textShareSubtitle;
  @NonNull public final LinearLayout layoutShareMedias;
  @NonNull public final QualaNixFontTextView textImagesTitle;
  @NonNull public final LinearLayout layoutImages;
  @NonNull public final QualaNixFontTextView textProgressTitle;
  @NonNull public final QualaNixFontTextView textProgressSubtitle;
  @NonNull public final QualaNixFontTextView textProgressValue;
  @NonNull public final QualaNixFontTextView textProgressLink;
  @NonNull public final QualaNixFontTextView textProgressMessage;
  @NonNull public final View viewProgressBottom;
  @NonNull public final QualaNixFontTextView textTutorialTitle;
  @NonNull public final LinearLayout layoutSteps;
  @NonNull public final QualaNixFontTextView textFaqTitle;
  @NonNull public final QuestionsAndAnswersLayout layoutFaq;
  @NonNull public final QualaNixFontTextView textDoubtsTitle;
  @NonNull public final QualaNixFontTextView textDoubtsSubtitle;
  @NonNull public final LottieAnimationView animationCheck;
  /**
   * Like viewProgressBottom, these two controls stay plain View and take no cast, so any view
   * class at those ids is accepted.
   */
  @NonNull public final View buttonCopyCoupon;
  @NonNull public final View buttonShare;

  /**
   * Needs at least 29 entries, in the order of bind's id list; a shorter array throws
   * ArrayIndexOutOfBoundsException at the first index it lacks.
   */
  private MemberGetMemberBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.loading = (LoadingView) views[0];
    this.errorView = (ErrorSimpleView) views[1];
    this.scrollView = (NestedScrollView) views[2];
    // Whatever checks ToolbarBinding.bind makes on views[3] run inside this constructor, so a
    // failure there surfaces from MemberGetMemberBinding.bind.
    this.toolbarLayout = ToolbarBinding.bind(views[3]);
    this.imageHeader = (QualaNixImageView) views[4];
    this.textHeaderTitle = (QualaNixFontTextView) views[5];
    this.textHeaderSubtitle = (QualaNixFontTextView) views[6];
    this.textCoupon = (QualaNixFontTextView) views[7];
    this.buttonEdit = (AppCompatButton) views[8];
    this.textShareTitle = (QualaNixFontTextView) views[9];
    this.textShareSubtitle = (QualaNixFontTextView) views[10];
    this.layoutShareMedias = (LinearLayout) views[11];
    this.textImagesTitle = (QualaNixFontTextView) views[12];
    this.layoutImages = (LinearLayout) views[13];
    this.textProgressTitle = (QualaNixFontTextView) views[14];
    this.textProgressSubtitle = (QualaNixFontTextView) views[15];
    this.textProgressValue = (QualaNixFontTextView) views[16];
    this.textProgressLink = (QualaNixFontTextView) views[17];
    this.textProgressMessage = (QualaNixFontTextView) views[18];
    this.viewProgressBottom = views[19];
    this.textTutorialTitle = (QualaNixFontTextView) views[20];
    this.layoutSteps = (LinearLayout) views[21];
    this.textFaqTitle = (QualaNixFontTextView) views[22];
    this.layoutFaq = (QuestionsAndAnswersLayout) views[23];
    this.textDoubtsTitle = (QualaNixFontTextView) views[24];
    this.textDoubtsSubtitle = (QualaNixFontTextView) views[25];
    this.animationCheck = (LottieAnimationView) views[26];
    this.buttonCopyCoupon = views[27];
    this.buttonShare = views[28];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberGetMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout params are not resolved against any container until
    // the caller places the view.
    return bind(inflater.inflate(R.layout.member_get_member, null, false));
  }

  @NonNull
  public static MemberGetMemberBinding bind(@NonNull View rootView) {
    // The order matters. R.id.toolbar_layout is the fourth id, so it lands at views[3], the slot
    // the constructor hands to ToolbarBinding. Swapping it with R.id.image_header would hand the
    // header image to ToolbarBinding and try to cast the toolbar view to the image class.
    View[] views = RequiredViews.find(rootView, R.id.loading, R.id.error_view, R.id.scroll_view,
        R.id.toolbar_layout, R.id.image_header, R.id.text_header_title, R.id.text_header_subtitle,
        R.id.text_coupon, R.id.button_edit, R.id.text_share_title, R.id.text_share_subtitle,
        R.id.layout_share_medias, R.id.text_images_title, R.id.layout_images,
        R.id.text_progress_title, R.id.text_progress_subtitle, R.id.text_progress_value,
        R.id.text_progress_link, R.id.text_progress_message, R.id.view_progress_bottom,
        R.id.text_tutorial_title, R.id.layout_steps, R.id.text_faq_title, R.id.layout_faq,
        R.id.text_doubts_title, R.id.text_doubts_subtitle, R.id.animation_check,
        R.id.button_copy_coupon, R.id.button_share);
    return new MemberGetMemberBinding(rootView, views);
  }
}
