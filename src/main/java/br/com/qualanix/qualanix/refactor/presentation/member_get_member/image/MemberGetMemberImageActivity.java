/*
 * Loads a coupon image for a given coupon and channel, shows it, and lets the user save it to the
 * device's Downloads folder. A presenter resolved from Koin is attached half a second after
 * onCreate with both intent extras and then drives the loading view, the image, and the error
 * dialog with its retry path. showImage keeps the ImageDownload it receives, and the download
 * button is enabled only once the bitmap is ready, so the later download has that data. Tapping
 * download either enqueues directly or goes through the storage permission request first.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member.image;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.util.android.DialogHelper;
import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel;
import br.com.qualanix.qualanix.utils.UiUtils;

import com.airbnb.lottie.LottieAnimationView;

import org.koin.java.KoinJavaComponent;

import app.core.DialogUtils;

import com.bumptech.glide.request.transition.Transition;

import app.theme.CrashReporter;

import androidx.core.content.ContextCompat;

import databinding.MemberGetMemberImageBinding;

public class MemberGetMemberImageActivity extends AppCompatActivity implements MemberGetMemberImageView {

    private static final String EXTRA_COUPON = "coupon";
    private static final String EXTRA_CHANNEL = "channel";
    private final MemberGetMemberImagePresenter presenter = KoinJavaComponent.get(MemberGetMemberImagePresenter.class);

    //Views
    private Toolbar toolbar;
    private QualaNixImageView imageView;
    private LoadingView loadingView;
    private AppCompatButton downloadButton;
    private LottieAnimationView progressAnimation;

    private MemberGetMemberImageBinding binding;
    private MemberGetMemberModel.ImageDownload imageDownload;
    /**
     * Set only when a download is enqueued; onDestroy checks it before unregistering.
     */
    private BroadcastReceiver downloadReceiver;

    private void bindViews() {
        toolbar = binding.toolbar;
        imageView = binding.image;
        loadingView = binding.loading;
        downloadButton = binding.buttonDownload;
        progressAnimation = binding.animation;
    }

    public static Intent createIntent(Context context, String coupon, String channel) {
        Intent intent = new Intent(context, MemberGetMemberImageActivity.class);
        intent.putExtra(EXTRA_COUPON, coupon);
        intent.putExtra(EXTRA_CHANNEL, channel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MemberGetMemberImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();

        downloadButton.setOnClickListener(MemberGetMemberImageActivity.this::onDownloadClick);

        setupToolbar();

        // The presenter is not attached until 500 ms after onCreate, so no view callbacks arrive
        // before then; the delay runs on the image view's handler.
        imageView.postDelayed(this::loadImageData, 500);
    }

    private void loadImageData() {
        presenter.attachView(this, getIntent().getStringExtra(EXTRA_COUPON), getIntent().getStringExtra(EXTRA_CHANNEL));
    }

    @Override
    protected void onDestroy() {
        // The receiver unregisters itself when a download finishes, so unregistering again here
        // can throw; the exception is reported instead of interrupting the teardown.
        if (downloadReceiver != null) {
            try {
                unregisterReceiver(downloadReceiver);
            } catch (Exception e) {
                CrashReporter.report(e);
            }
        }

        presenter.detachView();
        super.onDestroy();
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(br.com.qualanix.qualanix.R.drawable.core_close_icon);
        Drawable navigationIcon = toolbar.getNavigationIcon();

        if (navigationIcon != null) {
            // mutate gives this toolbar its own drawable state, so the gray tint does not spread
            // to other users of the same icon resource; the tinted copy is then set back on the
            // toolbar.
            navigationIcon = navigationIcon.mutate();
            UiUtils.tintDrawable(navigationIcon, ContextCompat.getColor(this, br.com.qualanix.qualanix.R.color.gray_2));

            toolbar.setNavigationIcon(navigationIcon);
        }

        toolbar.setNavigationOnClickListener(this::onCloseClick);
    }

    @Override
    public void showError() {
        Dialog alertDialog = DialogUtils.showErrorDialog(this, br.com.qualanix.qualanix.R.string.error_message_default,
                br.com.qualanix.qualanix.R.string.core_error_retry,
                br.com.qualanix.qualanix.R.string.cancel,
                this::onRetryClick,
                this::onCancelErrorClick);

        if (alertDialog != null) {
            // Not cancelable, so the dialog can only be left through retry, which asks the
            // presenter again, or cancel, which closes the screen.
            alertDialog.setCancelable(false);
        }
    }

    private void onCancelErrorClick(DialogInterface dialog, int which) {
        finish();
    }

    private void onRetryClick(DialogInterface dialog, int which) {
        presenter.retry();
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
    public void showImage(MemberGetMemberModel.ImageDownload imageDownload) {
        this.imageDownload = imageDownload;
        // Requested through the image view's own helper with 0 by 0 size; the loading view stays
        // until the bitmap arrives, then the image fades in over 500 ms after a 100 ms delay.
        imageView.createBitmapRequest(imageDownload.url, 0, 0).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                hideLoading();
                imageView.setImageBitmap(resource);
                imageView.animate().alpha(1f).setStartDelay(100).setDuration(500).start();
                // Download becomes possible only here, which ensures imageDownload is set before
                // enqueueDownload reads it.
                downloadButton.setEnabled(true);
            }
        });
    }

    // Downloads the image into the public Downloads folder and plays the animation
    private void enqueueDownload() {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // If the service is unavailable nothing is enqueued, yet the animation below still plays.
        if (downloadManager != null) {
            // Listens for any download-complete broadcast, not only this one, and unregisters
            // after the first it receives.
            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    unregisterReceiver(this);
                }
            };
            registerReceiver(downloadReceiver,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            // Title, file name and MIME type come from the ImageDownload, e.g. extension "png"
            // gives "image/png"; mobile and Wi-Fi networks are allowed and the notification stays
            // after completion.
            downloadManager.enqueue(new DownloadManager.Request(Uri.parse(imageDownload.url))
                    .setTitle(imageDownload.name)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE |
                            DownloadManager.Request.NETWORK_WIFI)
                    .setMimeType(String.format("image/%s", imageDownload.extension))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, imageDownload.name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
        }

        // Caps the animation at three quarters of its current last frame, e.g. 120 becomes 90, so
        // it stops before its end.
        progressAnimation.setMaxFrame((int) (progressAnimation.getMaxFrame() * .75f));
        progressAnimation.playAnimation();
    }

    private void onDownloadClick(View v) {
        // From Android 10 DownloadManager writes to the public Downloads folder without the storage
        // permission, which Android 13 and later always refuse to apps that target them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onPermissionGranted();
        } else {
            requestStoragePermission();
        }
    }

    private void onPermissionGranted() {
        // Clicks are blocked first so the download and animation start only once from this button.
        downloadButton.setClickable(false);
        enqueueDownload();
    }

    public void requestStoragePermission() {
        // Reached only below Android 10, per onDownloadClick.
        ActivityCompat.requestPermissions(MemberGetMemberImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                123);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as when the request is interrupted, does nothing, and only the
        // first result is checked since one permission is asked. After a denial where no rationale
        // should be shown, which the platform reports once the user chose not to be asked again,
        // the dialog points to app settings; a plain denial ends silently.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog();
            }
        }
    }

    private void showPermissionDialog() {
        // The message string resource holds HTML, converted by Html.fromHtml; the positive button
        // opens this app's settings page.
        AlertDialog.Builder permissionDialog = new AlertDialog.Builder(this)
                .setTitle(br.com.qualanix.qualanix.R.string.permissions_dialog_title)
                .setMessage(Html.fromHtml(getString(br.com.qualanix.qualanix.R.string.permissions_dialog_message_storage)))
                .setPositiveButton(br.com.qualanix.qualanix.R.string.button_app_settings, ((dialog, which) -> onOpenSettingsClick(dialog, which)))
                .setNegativeButton(br.com.qualanix.qualanix.R.string.cancel, MemberGetMemberImageActivity::onPermissionDialogCancel);
        permissionDialog.show();
    }

    private void onOpenSettingsClick(DialogInterface dialog, int which) {
        DialogHelper.openAppSettings(this);
    }

    /**
     * Cancelling only dismisses, so the screen stays open and the download button stays clickable.
     */
    private static void onPermissionDialogCancel(DialogInterface dialog, int v) {
        dialog.dismiss();
    }

    private void onCloseClick(View v) {
        finish();
    }
}
