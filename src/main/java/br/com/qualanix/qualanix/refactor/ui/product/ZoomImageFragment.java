/*
 * Shows one image, loaded by URL with Glide into a zoomable PhotoView. newInstance stores the URL
 * both in a field and in the arguments bundle. onCreateView uses the field when it is set and
 * otherwise reads the bundle, which covers an instance the framework built without newInstance.
 * The same placeholder drawable appears while loading and when loading fails.
 */
package br.com.qualanix.qualanix.refactor.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import br.com.qualanix.qualanix.AppResources.DrawableIds;
import br.com.qualanix.qualanix.AppResources.StringIds;

public class ZoomImageFragment extends Fragment {

    private static final String ARG_IMAGE_URL = "image_url";

    private String imageUrl;

    public static ZoomImageFragment newInstance(String imageUrl) {
        ZoomImageFragment fragment = new ZoomImageFragment();
        // The URL is also kept in the arguments, so it survives when the system recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, imageUrl);
        fragment.setArguments(args);
        fragment.imageUrl = imageUrl;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast requires the root of this layout to be a PhotoView.
        PhotoView imageView = (PhotoView) inflater.inflate(StringIds.zoomImageLayout, container, false);

        // The field is null when the fragment was recreated rather than built by newInstance.
        if (imageUrl == null && getArguments() != null) {
            imageUrl = getArguments().getString(ARG_IMAGE_URL);
        }

        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView)
                .load(imageUrl)
                .placeholder(DrawableIds.imagePlaceholder))
                .error(DrawableIds.imagePlaceholder))
                .into(imageView);

        return imageView;
    }
}
