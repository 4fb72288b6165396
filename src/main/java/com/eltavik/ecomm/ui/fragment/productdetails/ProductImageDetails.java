/*
 * Fragment page that shows one media item from the host activity's media list, chosen by the
 * "position" argument. A URL ending in "mp4" becomes an HTML5 video page in a WebView, and Java
 * drives that page by evaluating its playVideo and pauseVideo functions; any other URL is shown as
 * an image. isVisible and a broadcast receiver tie playback to the lifecycle: onResume plays the
 * video and registers for the "stopVideoPlay" action, and onPause pauses it and unregisters.
 * Tapping the image, the overlay or the video opens a fullscreen activity that receives the whole
 * list and the current position.
 */
package com.eltavik.ecomm.ui.fragment.productdetails;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.model.Attributes;
import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.ecomm.other.HorizontalSlideWebView;
import com.eltavik.ecomm.ui.activity.FullscreenActivityEcommerce;
import com.eltavik.ecomm.ui.activity.ProductDetailsActivity;

import java.util.ArrayList;

public class ProductImageDetails extends Fragment {

    /**
     * This is set in onAttach only when the context is an Activity. onCreateView casts it to
     * ProductDetailsActivity, so the fragment must be hosted there.
     */
    Activity mActivity;
    HorizontalSlideWebView webView;
    String attachments, thumbnail, VIDEO_URL;
    private ImageView imageView;
    ArrayList<Attributes> allAttributes;
    ProgressBar spinner;
    /**
     * width and height start as the pager's measured size in pixels; loadWebview replaces height
     * with its dp value.
     */
    int position = 0, width, height;
    View view;
    private DisplayMetrics displayMetrics;
    private RelativeLayout mVideoPlaterLayout, mlOverlayFullScreen;
    private LinearLayout imageView_container;
    /**
     * This is true only between onResume and onPause. playVideo checks it, so a delayed play does
     * nothing on a paused page.
     */
    private boolean isVisible = false;
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * flag pairs each unregister with one register.
     */
    private boolean receiverRegistered = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.view = inflater.inflate(R.layout.layout_product_image_details, container, false);
        // The fragment needs an arguments bundle; if the key is missing, getInt returns 0.
        position = getArguments().getInt("position");
        allAttributes = ((ProductDetailsActivity) mActivity).getAllMedia();
        // If the list is null or too short, the view is returned empty and attachments stays null.
        // pauseVideo and playVideo then fail inside their try blocks, and the exception is caught
        // there.
        if (allAttributes != null && allAttributes.size() > position) {
            thumbnail = allAttributes.get(position).getMediaPreview();
            attachments = allAttributes.get(position).getMediaUrl();
            imageView = view.findViewById(R.id.image);
            spinner = view.findViewById(R.id.loading);
            // These are read while the view is being created; if the pager has not been measured
            // yet, both are 0.
            height = ProductDetailsActivity.getmImagesPager().getMeasuredHeight();
            width = ProductDetailsActivity.getmImagesPager().getMeasuredWidth();
            mVideoPlaterLayout = view.findViewById(R.id.player);
            mlOverlayFullScreen = view.findViewById(R.id.rl_overlay_fullscreen);
            webView = view.findViewById(R.id.webView);
            imageView_container = view.findViewById(R.id.imageView_container);
            imageView_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openfullScreenLayout(position);
                }
            });
            // This takes the text after the last dot; with no dot, lastIndexOf returns -1 and the
            // whole string is used. For example, ".../clip.mp4" yields "mp4", but "clip.mp4?x=1"
            // yields "mp4?x=1" and "clip.MP4" yields "MP4", and both of those take the image
            // branch.
            String videoExtension = attachments.substring(attachments.lastIndexOf(".") + 1, attachments.length());
            if (videoExtension.equals("mp4")) {
                if (videoExtension.equals("mp4")) {
                    mlOverlayFullScreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openfullScreenLayout(position);
                        }
                    });
                }
                imageView.setVisibility(View.GONE);
                mVideoPlaterLayout.setVisibility(View.VISIBLE);
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView.setWebChromeClient(new WebChromeClient());
                // The page script needs JavaScript for its play and pause functions, and it calls
                // back into Java through the "Android" bridge registered below.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setVerticalScrollBarEnabled(false);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                webView.setInitialScale(1);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.setFocusable(false);
                webView.setWebChromeClient(new WebChromeClient() {
                });
                webView.setFocusableInTouchMode(false);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webView.addJavascriptInterface(new MyJavaScriptInterface(mActivity), "Android");
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                // Without this, the play() call triggered by playVideo would be blocked until the
                // user taps the video.
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

                thumbnail = EcomUtility.getImageUrlPath(thumbnail);
                // Only when both URLs contain "http" is the video page loaded. pauseVideo and
                // playVideo test the same condition, so they never touch a hidden WebView.
                if (attachments.contains("http") && thumbnail.contains("http")) {
                    webView.setVisibility(View.VISIBLE);
                    VIDEO_URL = attachments;
                    // Global layout fires many times; removing the listener first means
                    // loadWebview runs exactly once, after the first layout pass.
                    webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            loadWebview();
                        }
                    });
                } else {
                    webView.setVisibility(View.GONE);
                }

            } else {
                if (itsOnlineImage(attachments)) {
                    String path = allAttributes.get(position).getMediaUrl();
                    String finalFile = EcomUtility.getImageUrlPath(path);
                    // The placeholder shows until the image loads; the device width is passed
                    // alongside for the loading helper.
                    EcomUtility.showImageViaPicassoPlaceHolder(mActivity, R.drawable.ic_placeholder_ecom_product, finalFile, imageView, null, EcomUtility.getDeviceWidth(mActivity));
                }
            }
        }
        return view;
    }


    private void openfullScreenLayout(int position) {
        Intent intent = new Intent(mActivity, FullscreenActivityEcommerce.class);
        // ArrayList is passed as a Serializable extra, so every Attributes element must be
        // serializable for the intent to be sent.
        intent.putExtra("media", allAttributes);
        intent.putExtra("position", position);
        mActivity.startActivity(intent);
    }


    /**
     * Other code can pause this page's video by broadcasting the "stopVideoPlay" action while the
     * page is resumed.
     */
    public BroadcastReceiver StopWebviewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pauseVideo();
        }
    };


    @Override
    public void onPause() {
        isVisible = false;
        pauseVideo();
        // Unregistration happens only if onResume registered the receiver.
        if (mActivity != null && receiverRegistered) {
            mActivity.unregisterReceiver(StopWebviewReceiver);
            receiverRegistered = false;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        isVisible = true;
        // On the first resume the page is usually not loaded yet, so this call has no effect. For
        // position 0, loadWebview schedules its own delayed play.
        playVideo();
        if (mActivity != null && !mActivity.isFinishing()) {
            // The flag argument exists from API 33; RECEIVER_EXPORTED lets broadcasts sent from
            // outside the app reach this receiver as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                mActivity.registerReceiver(StopWebviewReceiver, new IntentFilter("stopVideoPlay"), Context.RECEIVER_EXPORTED);
            else
                mActivity.registerReceiver(StopWebviewReceiver, new IntentFilter("stopVideoPlay"));
            receiverRegistered = true;
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.loadUrl("javascript:" + "pauseVideo();");
        }
    }

    public void pauseVideo() {
        try {
            // Any exception here, including a null attachments value on an empty page, is caught
            // and logged rather than thrown from the lifecycle callback.
            String videoExtension = attachments.substring(attachments.lastIndexOf(".") + 1, attachments.length());
            if (videoExtension.equals("mp4")) {
                if (attachments.contains("http") && thumbnail.contains("http")) {
                    webView.loadUrl("javascript:" + "pauseVideo();");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playVideo() {
        try {
            String videoExtension = attachments.substring(attachments.lastIndexOf(".") + 1, attachments.length());
            // Besides the type and URL checks, this requires the fragment to be resumed, so
            // neither the delayed start nor a broadcast can play a page that is off screen.
            if (isVisible && videoExtension.equals("mp4")) {
                if (attachments.contains("http") && thumbnail.contains("http")) {
                    webView.loadUrl("javascript:" + "playVideo();");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWebview() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        EcomUtility.getScreenHeight(mActivity);
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        // This converts physical pixels to CSS pixels for the page. For example, 900 px at density
        // 3.0 becomes 300, and the field itself is overwritten.
        height = (int) (height / displayMetrics.density);
        // The page fixes the video box to the converted height, centres the video inside it and
        // hides the fullscreen button. Both URLs are HTML-escaped before they are placed in
        // attributes, and position is embedded as a number. Tapping the box pauses the video and
        // reports the position through the bridge.
        String summary = "\n" +
                "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "\n" +
                "#video-wrap {\n" +
                "    width: 100%;\n" +
                "    height: " + height + "px;\n" +
                "    overflow: hidden;\n" +
                "\tbackground:white;\n" +
                "\t\n" +
                "}\n" +
                "\n" +
                "video{\n" +
                "      position: relative;\n" +
                "    transform: translateY(-50%);\n" +
                "    width: 100%;\n" +
                "    height: auto;\n" +
                "    display: block;\n" +
                "    top: 50%;\n" +
                "    left: 50%;\n" +
                "    transform: translate(-50%,-50%);\n" +
                "    max-height: " + height + "px;\n" +
                "  \n" +
                "}\n" +
                "video::-webkit-media-controls-fullscreen-button {\n" +
                "    display: none;\n" +
                "}" +
                "</style>\n" +
                "<meta charset=\"UTF-8\">\n" +
                "<meta name=\"viewport\" content=\"target-densitydpi=high-dpi\" />\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width,height=device-height,initial-scale=1\"/>\n" +
                "<link rel=\"stylesheet\" media=\"screen and (-webkit-device-pixel-ratio:1.5)\" href=\"hdpi.css\" />\n" +
                "</head>\n" +
                "<body style=\"margin:0px\">\n" +
                "\n" +
                "<div id=\"video-wrap\" onclick=\"webviewClicked();\">\n" +
                "    <video id=\"myVideo\" preload=\"auto\" autobuffer controls controlsList=\"nodownload\" poster=\"" + TextUtils.htmlEncode(thumbnail) + "\">\n" +
                "        <source type=\"video/mp4\" src=\"" + TextUtils.htmlEncode(VIDEO_URL) + "\">\n" +
                "    </video>\n" +
                "</div>\n" +
                "<script language=\"javascript\">\n" +
                "\n" +
                "var vid = document.getElementById(\"myVideo\");\n" +
                "   function webviewClicked()\n" +
                "   {\n" +
                "      vid.pause(); \n" +
                "      Android.videoClicked(" + position + ");\n" +
                "   }\n" +
                "   function playVideo()\n" +
                "   {\n" +
                "      vid.play();\n" +
                "   }\n" +
                "   function stopVideo()\n" +
                "   {\n" +
                "      vid.stop();\n" +
                "   }\n" +
                "   function pauseVideo()\n" +
                "   {\n" +
                "      vid.pause();\n" +
                "   }\n" +
                "vid.onended = function() {\n" +
                "    Android.videoEnded();" +
                "};\n" +
                "\n" +
                "</script>\n" +
                "</body>\n" +
                "</html>";
        // Both overloads load the requested URL in this same WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                webView.setBackgroundColor(Color.TRANSPARENT);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The fullscreen overlay appears only after the page has loaded, so it cannot be
                // tapped earlier.
                mlOverlayFullScreen.setVisibility(View.VISIBLE);
            }

        });
        // The page comes from a string with no base URL, so the only external resources it loads
        // are the absolute URLs inside it.
        webView.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
        // Only the first page starts playing on its own, two seconds after loading. If the
        // fragment is paused before then, the isVisible check in playVideo skips the play.
        if (position == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playVideo();
                }
            }, 2000);
        }
    }

    public class MyJavaScriptInterface {
        Activity activity;

        MyJavaScriptInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void videoEnded() {

        }

        @JavascriptInterface
        public void removeIntro3d() {
        }

        @JavascriptInterface
        public void videoClicked(int position) {
            // The position passed here is the one embedded in the page when it was built.
            openfullScreenLayout(position);
        }

        @JavascriptInterface
        public void webGlSupported(final boolean value) {

            // Because bridge calls arrive off the UI thread, any work here that touches views has
            // to be posted through runOnUiThread.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // This uses physical horizontal dpi rather than density. For example, with xdpi 320 the
        // factor is 2, so 10 dp becomes 20 px.
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        // This is the inverse of dpToPx with rounding. With xdpi 320, 25 px gives 12.5, which
        // rounds to 13.
        int dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }

    public boolean itsOnlineImage(String imageUri) {
        // This returns true for any input, so every item that is not a video takes the
        // image-loading branch.
        return true;
    }
}
