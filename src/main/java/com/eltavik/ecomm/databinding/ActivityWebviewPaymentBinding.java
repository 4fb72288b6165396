/*
 * Binds the webview payment screen: a RelativeLayout root with a ProgressBar, two WebViews and a
 * nested toolbar wrapped in its own binding. inflate loads the layout and funnels into bind. bind
 * resolves the four ids in a fixed order and builds the holder, or throws naming the first absent
 * id. The root field is what getRoot hands back for display.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;

public final class ActivityWebviewPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView termsWebview;

  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  @NonNull
  public final WebView webview;

  private ActivityWebviewPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull WebView termsWebview,
      @NonNull AppToolbarWithNameOnlyNewBinding toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.termsWebview = termsWebview;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout parameters. A later
    // manual add happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Order matters for the error: if both toolbar and webview are missing, id still holds toolbar
    // when the block exits, so only toolbar is reported.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.termsWebview;
      WebView termsWebview = ViewBindings.findChildViewById(rootView, id);
      if (termsWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before webview is checked, so a missing webview is reported only
      // after the toolbar's own bind has run.
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewPaymentBinding((RelativeLayout) rootView, progressbar, termsWebview,
          binding_toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
