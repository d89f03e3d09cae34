/*
 * Shows a screen with an app bar and one action button that opens a fixed https link through
 * Android's ACTION_VIEW intent. The view binding is inflated directly in onCreateView and only
 * used after that, in onViewCreated, where the toolbar title is set and the button is wired.
 * Pressing the button goes through onAppLinkClick to openAppsFlyerLink, which is public, so other
 * code can open the same link.
 */
package br.com.qualanix.qualanix.refactor.presentation.accommodation;

import app.ui.binding.MainAppBarRelativeBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.base.AbstractFragment;

import org.jetbrains.annotations.NotNull;

public class AppDownloadFragment extends AbstractFragment {

    /**
     * Assigned in onCreateView; the Fragment lifecycle runs that before onViewCreated, which reads
     * it.
     */
    private MainAppBarRelativeBinding binding;

    public static AppDownloadFragment newInstance() {
        return new AppDownloadFragment();
    }

    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.StringIds.appDownloadLayout;
    }

    @Override
    public int getTitleResId() {
        return AppResources.StyleIds.appDownloadTitle;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainAppBarRelativeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The app bar's title is set here from the binding rather than through getTitleResId.
        binding.appBar.withTitleRes(AppResources.StyleIds.appDownloadToolbarTitle).show();
        binding.actionButton.setOnClickListener(this::onAppLinkClick);
    }

    private void onAppLinkClick(View view) {
        openAppsFlyerLink();
    }

    public void openAppsFlyerLink() {
        // The intent has no target component, so Android picks whichever installed app handles
        // VIEW for an https address, usually a browser.
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://app.appsflyer.com/com.example.hostingapp?pid=exampleshop&c=LPAPP"));
        startActivity(i);
    }
}
