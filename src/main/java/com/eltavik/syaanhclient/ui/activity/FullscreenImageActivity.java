/*
 * Shows a loading indicator, hands the extra's path or URL to Glide, and hides the indicator from
 * a request listener. The listener fires whether the load succeeds or fails, so the spinner never
 * stays up after Glide has finished. The screen keeps no state of its own, and the back button
 * simply finishes it without returning any result to the caller.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eltavik.syaanhclient.databinding.ActivityFullscreenChatBinding;

/**
 * One chat image on the whole screen (extra "ImagePath": its URL or file path).
 */
public class FullscreenImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFullscreenChatBinding binding = ActivityFullscreenChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backApp.setOnClickListener(v -> finish());
        binding.loadingImage.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(getIntent().getStringExtra("ImagePath"))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the image view is left without an image, and only the spinner
                        // is removed.
                        binding.loadingImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.loadingImage.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.imageFull);
    }
}
