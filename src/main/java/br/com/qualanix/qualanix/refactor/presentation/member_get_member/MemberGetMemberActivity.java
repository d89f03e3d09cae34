/*
 * Shows the member-get-member referral screen, driven by MemberGetMemberPresenter through the
 * MemberGetMemberView methods. onCreate binds views, wires clicks and the toolbar, then attaches
 * the presenter. showMemberGetMember rebuilds every section from one model, inflating rows for
 * share medias, images and tutorial steps into their containers and handing FAQ items to the
 * questions layout. Image cells are sized from the scroll view's width, so that section waits for
 * layout while the width is still zero. Editing the coupon opens another activity for a result,
 * and a successful result passes the edited model back to the presenter.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel;
import br.com.qualanix.qualanix.refactor.presentation.components.QuestionsAndAnswersLayout;
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.edit.MemberGetMemberCouponActivity;
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.image.MemberGetMemberImageActivity;
import br.com.qualanix.qualanix.refactor.ui.shared.activity.DeepLinkActivity;
import br.com.qualanix.qualanix.utils.UiUtils;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

import app.core.DialogUtils;

import databinding.MemberGetMemberBinding;

public class MemberGetMemberActivity extends AppCompatActivity implements MemberGetMemberView {

    /**
     * Request code that ties the coupon-edit screen's result back to onActivityResult.
     */
    private static final int REQUEST_EDIT_COUPON = 321;

    private final MemberGetMemberPresenter presenter = KoinJavaComponent.get(MemberGetMemberPresenter.class);

    private MemberGetMemberBinding binding;

    private LoadingView loadingView;
    private ErrorSimpleView errorView;
    private NestedScrollView scrollView;
    private Toolbar toolbar;
    private QualaNixImageView headerImage;
    private QualaNixFontTextView headerTitle;
    private QualaNixFontTextView headerSubtitle;
    private QualaNixFontTextView couponText;
    private AppCompatButton editButton;
    private QualaNixFontTextView shareTitle;
    private QualaNixFontTextView shareSubtitle;
    private LinearLayout shareMediaContainer;
    private QualaNixFontTextView imagesTitle;
    private LinearLayout imagesContainer;
    private QualaNixFontTextView progressTitle;
    private QualaNixFontTextView progressSubtitle;
    private QualaNixFontTextView progressValue;
    private QualaNixFontTextView walletLink;
    private View progressContainer;
    private QualaNixFontTextView progressMessage;
    private QualaNixFontTextView tutorialTitle;
    private LinearLayout stepsContainer;
    private QualaNixFontTextView faqTitle;
    private QuestionsAndAnswersLayout faqLayout;
    private QualaNixFontTextView doubtsTitle;
    private QualaNixFontTextView doubtsSubtitle;
    private LottieAnimationView checkAnimation;
    private View couponCopyButton;

    private MemberGetMemberShareHelper shareHelper;

    //region # Callbacks

    private void onNavigationClick(@NonNull final View v) {
        finish();
    }

    private void onEditClick(@NonNull final MemberGetMemberModel model, @NonNull final View v) {
        openCouponEdit(model);
    }

    private void onImageClick(@NonNull final MemberGetMemberModel.Image image, @NonNull final View v) {
        presenter.onImageSelected(image);
    }

    private void onShareMediaClick(
        @NonNull final MemberGetMemberModel.Share share,
        @NonNull final MemberGetMemberModel.Media media,
        @NonNull final View v
    ) {
        shareHelper.share(share, media);
    }

    private void onShareButtonClick(@NonNull final View v) {
        requestShare();
    }

    private void onCopyCouponClick(@NonNull final View view) {
        copyCoupon();
    }

    /**
     * Asks the presenter to retry, then returns null as the Kotlin Unit value the error view's
     * retry callback expects.
     */
    private Unit onErrorRetry() {
        presenter.retry();
        return null;
    }

    //endregion

    //region # MemberGetMemberView

    @Override
    public void showMemberGetMember(@NonNull final MemberGetMemberModel model) {
        // Every dynamic container is emptied first, so a repeat call with a new model replaces
        // rows instead of appending duplicates.
        imagesContainer.removeAllViews();
        shareMediaContainer.removeAllViews();
        faqLayout.removeAllViews();
        stepsContainer.removeAllViews();

        // Made visible before the sections fill in; showImages reads its width.
        scrollView.setVisibility(View.VISIBLE);

        showHeader(model);

        shareTitle.setText(model.share.title);
        shareSubtitle.setText(model.share.subtitle);
        showShareMedias(model.share);

        imagesTitle.setText(model.share.imagesTitle);
        showImages(model.share.images);

        showProgress(model.progress);

        tutorialTitle.setText(model.tutorial.title);
        showSteps(model.tutorial.steps);

        faqTitle.setText(model.faq.title);
        faqLayout.populateQuestionsWithColor(model.faq.items, R.color.purple);

        doubtsTitle.setText(model.doubts.title);
        doubtsSubtitle.setText(model.doubts.subtitle);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull final String title, @NonNull final String message) {
        DialogUtils.showAlertDialog(this, title, message);
    }

    @Override
    public void openImageViewer(@NonNull final String imageUrl, @NonNull final String channel) {
        startActivity(MemberGetMemberImageActivity.createIntent(this, imageUrl, channel));
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);

        // Set each time the error shows; a tap on the button runs onErrorRetry.
        errorView.setButtonListener(this::onErrorRetry);
    }

    @Override
    public void hideError() {
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccess() {
        // Hides the copy button and shows the check, plays the check animation after 400 ms, then
        // at 5000 ms fades it out over 400 ms and shows the copy button again through
        // showSuccessOverlay.
        couponCopyButton.setVisibility(View.INVISIBLE);
        checkAnimation.setAlpha(1f);
        checkAnimation.postDelayed(this::playCheckAnimation, 400);
        scrollView.postDelayed(this::hideCheckAnimation, 5000);
    }

    //endregion

    public void requestShare() {
        // General sharing goes through the presenter, while sharing to a single media goes
        // straight to shareHelper in onShareMediaClick.
        presenter.share();
    }

    public void copyCoupon() {
        // Copies whatever couponText currently displays, so the copied value is always the coupon
        // last shown by showHeader.
        UiUtils.copyToClipboard(
            this,
            "mgm_coupon",
            couponText.getText().toString(),
            R.string.member_get_member_copy_coupon
        );
    }

    private void openCouponEdit(@NonNull final MemberGetMemberModel memberGetMember) {
        // The result comes back in onActivityResult under REQUEST_EDIT_COUPON.
        startActivityForResult(
            MemberGetMemberCouponActivity.createIntent(this, memberGetMember),
            REQUEST_EDIT_COUPON
        );
    }

    /**
     * Caches binding views in fields; must run before bindClickListeners and setupToolbar, which
     * read couponCopyButton and toolbar.
     */
    private void bindViews() {
        loadingView = binding.loading;
        errorView = binding.errorView;

        scrollView = binding.scrollView;

        toolbar = binding.toolbarLayout.toolbar;

        headerImage = binding.imageHeader;
        headerTitle = binding.textHeaderTitle;
        headerSubtitle = binding.textHeaderSubtitle;
        couponText = binding.textCoupon;
        editButton = binding.buttonEdit;

        shareTitle = binding.textShareTitle;
        shareSubtitle = binding.textShareSubtitle;
        shareMediaContainer = binding.layoutShareMedias;

        imagesTitle = binding.textImagesTitle;
        imagesContainer = binding.layoutImages;

        progressTitle = binding.textProgressTitle;
        progressSubtitle = binding.textProgressSubtitle;
        progressValue = binding.textProgressValue;
        walletLink = binding.textProgressLink;
        progressMessage = binding.textProgressMessage;
        progressContainer = binding.viewProgressBottom;

        tutorialTitle = binding.textTutorialTitle;
        stepsContainer = binding.layoutSteps;

        faqTitle = binding.textFaqTitle;
        faqLayout = binding.layoutFaq;

        doubtsTitle = binding.textDoubtsTitle;
        doubtsSubtitle = binding.textDoubtsSubtitle;

        checkAnimation = binding.animationCheck;
        couponCopyButton = binding.buttonCopyCoupon;
    }

    private void bindClickListeners() {
        binding.buttonShare.setOnClickListener(this::onShareButtonClick);
        couponCopyButton.setOnClickListener(this::onCopyCouponClick);
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.core_back_icon);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setTitle(R.string.member_get_member_title);
    }

    private void showHeader(@NonNull final MemberGetMemberModel model) {
        headerImage.loadUrl(model.header.image, 0, 0);
        headerTitle.setText(model.header.title);
        headerSubtitle.setText(model.header.subtitle);
        couponText.setText(model.header.coupon);
        editButton.setText(model.header.edit);
        editButton.setOnClickListener(v -> onEditClick(model, v));
        // INVISIBLE rather than GONE keeps the button's space in the layout when the coupon is not
        // editable, so the header does not shift.
        editButton.setVisibility(model.edit.editable ? ViewGroup.VISIBLE : ViewGroup.INVISIBLE);
    }

    private void showProgress(@NonNull final MemberGetMemberModel.Progress progress) {
        progressTitle.setText(progress.title);
        progressSubtitle.setText(progress.subtitle);
        progressValue.setText(progress.value);
        // The model's color string is parsed into a color int for the value text.
        progressValue.setTextColor(color.ColorParser.parse(progress.color));

        final String clickText = getString(R.string.member_get_member_wallet);
        final String clickHereText = getString(R.string.member_get_member_wallet_click);
        final String walletText = String.format("%s %s", clickText, clickHereText);

        final Spannable typeSpannable = new SpannableString(walletText);
        // The clickable span starts at clickText.length() + 1, skipping the joining space, and
        // runs to the end, so only the second string is the link; with a 5-character first string
        // the span covers index 6 onward. Tapping it opens the model's link through
        // DeepLinkActivity.
        typeSpannable.setSpan(
            new ClickableSpan() {

                @Override
                public void onClick(@NonNull final View widget) {
                    startActivity(DeepLinkActivity.newIntentFromString(MemberGetMemberActivity.this, progress.link));
                }

                @Override
                public void updateDrawState(@NonNull final TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            },
            clickText.length() + 1,
            typeSpannable.length(),
            0
        );

        walletLink.setText(typeSpannable);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        walletLink.setMovementMethod(LinkMovementMethod.getInstance());
        // showLink makes exactly one of the link and the message visible.
        walletLink.setVisibility(progress.showLink ? View.VISIBLE : View.GONE);

        progressMessage.setText(progress.message);
        progressMessage.setVisibility(progress.showLink ? View.GONE : View.VISIBLE);

        final ConstraintLayout.LayoutParams constraintLayoutParams =
            (ConstraintLayout.LayoutParams) progressContainer.getLayoutParams();
        // progressContainer is re-anchored under whichever of the two views is visible.
        constraintLayoutParams.topToBottom =
            progress.showLink ? R.id.text_progress_link : R.id.text_progress_message;
        progressContainer.setLayoutParams(constraintLayoutParams);
    }

    private void showShareMedias(@NonNull final MemberGetMemberModel.Share share) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        // One row per media, inflated against the container for its layout params but not attached
        // until addView; each row's click shares through shareHelper with its share and media.
        for (final MemberGetMemberModel.Media media : share.medias) {
            final View shareMedia = inflater.inflate(R.layout.item_member_get_member_share_media, shareMediaContainer, false);

            ((QualaNixImageView) shareMedia.findViewById(R.id.image)).loadUrl(media.image, 0, 0);
            ((QualaNixFontTextView) shareMedia.findViewById(R.id.text)).setText(media.name);

            shareMedia.setOnClickListener(v -> onShareMediaClick(share, media, v));

            shareMediaContainer.addView(shareMedia);
        }
    }

    private void showImages(
        @NonNull final List<MemberGetMemberModel.Image> images
    ) {
        // Image sizes come from the scroll view's width, which is 0 before the first layout pass.
        if (scrollView.getWidth() > 0) {
            final LayoutInflater inflater = LayoutInflater.from(this);

            final int padding = UiUtils.dpToPx(getResources(), 24);
            // Each cell is half the scroll view width, and the picture height is that width minus
            // twice a 24 dp padding. Example: width 1080 px with dpToPx returning 72 gives cell
            // width 540 and image height 540 - 144 = 396 px.
            final int imageWidth = (scrollView.getWidth() / 2);
            final int imageHeight = imageWidth - (padding * 2);

            for (final MemberGetMemberModel.Image image : images) {
                final View imageLayout = inflater.inflate(R.layout.item_member_get_member_image, imagesContainer, false);
                imageLayout.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

                final QualaNixImageView imageView = imageLayout.findViewById(R.id.image);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight));
                imageView.loadUrl(image.url, 0, 0);

                ((QualaNixFontTextView) imageLayout.findViewById(R.id.text_title)).setText(image.title);
                ((QualaNixFontTextView) imageLayout.findViewById(R.id.text_subtitle)).setText(image.subtitle);

                imageLayout.setOnClickListener(v -> onImageClick(image, v));

                imagesContainer.addView(imageLayout);
            }
        } else {
            // The image sizes depend on the scroll view width, so wait until it is laid out
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself before retrying so it runs once per deferral; if
                    // the width is still 0, the retry registers a fresh listener.
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showImages(images);
                }
            });
        }
    }

    private void showSteps(@NonNull final List<MemberGetMemberModel.Step> steps) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        for (final MemberGetMemberModel.Step step : steps) {
            // Steps are added in list order, one inflated row each.
            final View stepView = inflater.inflate(R.layout.item_member_get_member_step, stepsContainer, false);

            ((QualaNixImageView) stepView.findViewById(R.id.image)).loadUrl(step.image, 0, 0);
            ((QualaNixFontTextView) stepView.findViewById(R.id.text)).setText(step.text);

            stepsContainer.addView(stepView);
        }
    }

    private void playCheckAnimation() {
        checkAnimation.setAnimation(R.raw.check_animation);
        checkAnimation.playAnimation();
    }

    private void hideCheckAnimation() {
        // Fades the check out over 400 ms; the copy button reappears only when the fade ends.
        checkAnimation.animate().alpha(0).setDuration(400).withEndAction(this::showSuccessOverlay).start();
    }

    private void showSuccessOverlay() {
        couponCopyButton.setVisibility(View.VISIBLE);
    }

    //region # Activity lifecycle

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Passes null instead of savedInstanceState, so the superclass gets no saved state to
        // restore.
        super.onCreate(null);

        binding = MemberGetMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        bindClickListeners();

        setupToolbar();

        shareHelper = new MemberGetMemberShareHelper(this);
        // attach runs last, after every view field and shareHelper are set, so view calls the
        // presenter makes from then on find them ready.
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with attach in onCreate.
        presenter.detach();
        super.onDestroy();
    }

    //endregion

    //region # Activity callbacks

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the coupon-edit request is handled; the edited model
        // arrives as a Serializable extra under the "data" key and goes to the presenter.
        if (requestCode == REQUEST_EDIT_COUPON && resultCode == RESULT_OK) {
            presenter.updateModel((MemberGetMemberModel) data.getSerializableExtra("data"));
        }
    }

    //endregion
}
