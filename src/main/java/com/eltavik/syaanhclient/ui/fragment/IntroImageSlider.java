/*
 * Shows one page of an intro pager: it reads a position and a file entry from its arguments and
 * either loads the file as an image or, for an mp4 URL, builds an inline HTML5 video page in a
 * WebView. Playback follows the lifecycle: onResume marks the page visible, calls playVideo and
 * registers a receiver for "stopVideoPlay" broadcasts that pause the video, and onPause undoes
 * each step. Java drives the page by loading javascript: URLs that call the page's playVideo and
 * pauseVideo functions, while the page's script calls back through a bridge object named
 * "Android". onCreateView must run before the play and pause methods, because they read
 * attachments, thumbnail and webView, which it sets.
 */
package com.eltavik.syaanhclient.ui.fragment;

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

import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.ecomm.other.HorizontalSlideWebView;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.IntroCatgoryActivity;
import com.dravemex.syannahlibrary.model.IntroResponse;

public class IntroImageSlider extends Fragment {

    View view;
    String attachments, thumbnail;
    private ImageView imageView;
    private LinearLayout imageView_container;
    private RelativeLayout mVideoPlaterLayout;
    private RelativeLayout mlOverlayFullScreen;
    Activity mActivity;
    int height, width;
    private DisplayMetrics displayMetrics;
    ProgressBar spinner;
    /**
     * True only between onResume and onPause; the delayed start in loadWebview checks it so a page
     * that has left the screen does not begin playing.
     */
    private boolean visible = false;
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * flag makes onPause unregister only after a matching registration.
     */
    private boolean receiverRegistered = false;

    /**
     * Pauses this page's video on any "stopVideoPlay" broadcast that arrives while the fragment is
     * resumed.
     */
    public BroadcastReceiver StopWebviewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pauseVideo();
        }
    };

    /**
     * Set only on the video path and embedded as the source of the video element in loadWebview.
     */
    String VIDEO_URL;
    IntroResponse.Files allAttributes;

    public IntroImageSlider() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context is not an Activity, mActivity stays null and onResume and onPause skip
        // the receiver work.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    int position = 0;
    HorizontalSlideWebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_intro_image_slider, container, false);

        Bundle bundle = this.getArguments();
        // Requires an arguments bundle with "position" and "ATTR_MEDIA"; without a bundle this
        // line throws NullPointerException.
        position = bundle.getInt("position");
        allAttributes = (IntroResponse.Files) bundle.getSerializable("ATTR_MEDIA");
        // Because thumbnail is fixed to "http", every later check of attachments.contains("http")
        // && thumbnail.contains("http") depends only on attachments; the same value becomes the
        // video poster attribute.
        thumbnail = "http";
        attachments = allAttributes.getFile();
        imageView = view.findViewById(R.id.image);
        spinner = view.findViewById(R.id.loading);
        // Read from the pager's measured size when the view is created; if the pager has not been
        // measured yet, both are 0.
        height = IntroCatgoryActivity.getmImagesPager().getMeasuredHeight();
        width = IntroCatgoryActivity.getmImagesPager().getMeasuredWidth();
        mVideoPlaterLayout = view.findViewById(R.id.player);
        mlOverlayFullScreen = view.findViewById(R.id.rl_overlay_fullscreen);
        webView = (HorizontalSlideWebView) view.findViewById(R.id.webView);
        imageView_container = view.findViewById(R.id.imageView_container);
        imageView_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openfullScreenLayout(position);
            }
        });
        // The extension is the text after the last dot, e.g. "clip.mp4" gives "mp4"; with no dot,
        // lastIndexOf returns -1 and the whole string is compared. The comparison is
        // case-sensitive, so "clip.MP4" takes the image path.
        String fileExtension = attachments.substring(attachments.lastIndexOf(".") + 1);
        if (fileExtension.equals("mp4")) {
            if (fileExtension.equals("mp4")) {
                mlOverlayFullScreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openfullScreenLayout(position);
                    }
                });
            }
            imageView.setVisibility(View.GONE);
            mVideoPlaterLayout.setVisibility(View.VISIBLE);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.setWebChromeClient(new WebChromeClient());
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
            // Exposes the bridge to page script as the global "Android", which the generated HTML
            // calls from its click and ended handlers.
            webView.addJavascriptInterface(new MyJavaScriptInterface(mActivity), "Android");
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // Allows vid.play(), called from Java with no user tap, to start the video.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            if (attachments.contains("http") && thumbnail.contains("http")) {
                webView.setVisibility(View.VISIBLE);
                VIDEO_URL = attachments;
                // Loading waits for the first layout pass; the listener removes itself first so
                // loadWebview runs once for this view.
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

            // Non-mp4 files are loaded into imageView with a placeholder drawable, sized against
            // the device width.
            EcomUtility.showImageViaPicassoPlaceHolder(mActivity, R.drawable.ic_placeholder_ecom_product, allAttributes.getFile(), imageView, null, EcomUtility.getDeviceWidth(mActivity));

        }

        return view;
    }

    @Override
    public void onPause() {

        // Cleared before pausing so a delayed start still pending from loadWebview will not play.
        visible = false;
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
        visible = true;
        // On the first resume the WebView may not have its page yet; the delayed call in
        // loadWebview starts playback in that case.
        playVideo();
        if (mActivity != null && !mActivity.isFinishing()) {
            // From API 33 the flag form is used; RECEIVER_EXPORTED lets broadcasts with this
            // action from other apps reach the receiver too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mActivity.registerReceiver(StopWebviewReceiver, new IntentFilter("stopVideoPlay"), Context.RECEIVER_EXPORTED);
            } else {
                mActivity.registerReceiver(StopWebviewReceiver, new IntentFilter("stopVideoPlay"));
            }
            receiverRegistered = true;
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.loadUrl("javascript:pauseVideo();");

    }

    /**
     * Uses the same mp4 and URL checks as onCreateView, so it acts only when the video page was
     * built; called before onCreateView, the null attachments causes an exception that is caught
     * and printed.
     */
    public void pauseVideo() {
        try {
            String fileExtension = attachments.substring(attachments.lastIndexOf(".") + 1);
            if (fileExtension.equals("mp4")) {
                if (attachments.contains("http") && thumbnail.contains("http")) {
                    webView.loadUrl("javascript:pauseVideo();");
                }
            }
        } catch (Exception ae) {
            ae.printStackTrace();
        }
    }

    /**
     * Mirrors pauseVideo, calling the page's playVideo function instead.
     */
    public void playVideo() {
        try {
            String fileExtension = attachments.substring(attachments.lastIndexOf(".") + 1);
            if (fileExtension.equals("mp4")) {
                if (attachments.contains("http") && thumbnail.contains("http")) {
                    webView.loadUrl("javascript:playVideo();");
                }
            }
        } catch (Exception ae) {
            ae.printStackTrace();
        }
    }

    public void loadWebview() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        EcomUtility.getScreenHeight(mActivity);
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        // Converts the pager height from pixels to CSS pixels, e.g. 1200 px at density 3.0 gives
        // 400; the field itself is overwritten with the result.
        height = (int) (height / dm.density);

        // The wrapper is fixed to that height and the video is centred by translate and capped by
        // max-height; the fullscreen control is hidden. Thumbnail and URL are HTML-encoded before
        // going into attributes. The script's playVideo and pauseVideo names must match the
        // javascript: calls made from Java, and a tap on the wrapper pauses and reports the
        // baked-in position through Android.videoClicked.
        String body = "\n" +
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
                "    Android.videoEnded();};\n" +
                "\n" +
                "</script>\n" +
                "</body>\n" +
                "</html>";


        webView.setWebViewClient(new WebViewClient() {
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
                // The overlay appears only after the page has loaded, and it then receives taps
                // over the video area.
                mlOverlayFullScreen.setVisibility(View.VISIBLE);
            }

        });
        // With a null base URL the HTML string is loaded directly, with no page request.
        webView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
        // Start playback once the page has had time to load, if still visible
        new Handler().postDelayed(() -> {
            if (visible) {
                playVideo();
            }
        }, 2000);

    }

    /**
     * Scales by xdpi divided by 160, e.g. xdpi 320 gives 2.0, so 10 dp becomes 20 px; getContext()
     * returns null once the fragment is detached.
     */
    public int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
        int pixels = Math.round(dp * (density));
        return pixels;
    }

    /**
     * Inverse of dpToPx with rounding, e.g. 25 px at scale 2.0 gives 12.5, rounded to 13 dp.
     */
    public int pxToDp(int px) {
        float density = getContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
        int dp = Math.round(px / (density));
        return dp;
    }

    public class MyJavaScriptInterface {


        Activity activity;

        MyJavaScriptInterface(Activity activity) {
            this.activity = activity;
        }


        @JavascriptInterface
        public void videoClicked(int position) {
            // The position comes from the value written into the script when the page was built,
            // not from this fragment's field.
            openfullScreenLayout(position);
        }

        @JavascriptInterface
        public void videoEnded() {
        }

        @JavascriptInterface
        public void removeIntro3d() {
        }

        @JavascriptInterface
        public void webGlSupported(final boolean supported) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * Reached from the container click, from the overlay click on the video path, and from the
     * JavaScript bridge.
     */
    private void openfullScreenLayout(final int position) {
    }
}
