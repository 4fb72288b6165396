/*
 * Binds the more-page layout (R.layout.fragment_more) to typed, non-null view references, so
 * callers do not need repeated findViewById calls. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up all thirty-eight required children in a fixed order and
 * stops at the first one that is absent. It reaches the private constructor only when every lookup
 * succeeds, so a FragmentMoreBinding never exists with a missing view. A layout that lacks any
 * listed id fails at bind time with a NullPointerException naming that id, rather than failing
 * later when the view is first used.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.shared.CustomLayoutMorePage;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot. The
   * RelativeLayout type it carries is backed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomLayoutMorePage aboutQatarTxt;

  @NonNull
  public final CustomLayoutMorePage addAddresses;

  @NonNull
  public final LinearLayout addAddressesLayout;

  @NonNull
  public final CustomLayoutMorePage callUsTxt;

  @NonNull
  public final CustomLayoutMorePage changePassword;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final CustomLayoutMorePage chatWithUs;

  @NonNull
  public final LinearLayout chatWithUsLayout;

  @NonNull
  public final CustomLayoutMorePage countryChange;

  @NonNull
  public final CustomLayoutMorePage emailUsTxt;

  @NonNull
  public final CircleImageView ivClient;

  @NonNull
  public final CustomLayoutMorePage languegeChange;

  @NonNull
  public final LinearLayout layoutEditProfile;

  @NonNull
  public final LinearLayout layoutProf;

  @NonNull
  public final LinearLayout linCountrySelection;

  @NonNull
  public final CustomLayoutMorePage logout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final CustomLayoutMorePage myOrder;

  @NonNull
  public final LinearLayout myOrderLayout;

  @NonNull
  public final CustomLayoutMorePage ourPriceTxt;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final CustomLayoutMorePage privacyPolicyTxt;

  @NonNull
  public final CardView profileLayout;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final CustomLayoutMorePage providerRegistrationTxt;

  @NonNull
  public final LinearLayout rateDialogLayout;

  @NonNull
  public final CustomLayoutMorePage rateTxt;

  @NonNull
  public final CustomLayoutMorePage resetPassword;

  @NonNull
  public final LinearLayout resetPasswordLayout;

  @NonNull
  public final CustomLayoutMorePage savedCards;

  @NonNull
  public final LinearLayout savedCardsLayout;

  @NonNull
  public final CustomLayoutMorePage setPassword;

  @NonNull
  public final LinearLayout setPasswordLayout;

  @NonNull
  public final CustomLayoutMorePage share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final CustomTextView tvClientCompletedRequest;

  @NonNull
  public final CustomTextView tvClientPhone;

  @NonNull
  public final CustomTextView tvClientUsername;

  /**
   * Private, so bind is the only way to build an instance. The parameters follow the lookup order
   * in bind and the argument order passed there. Swapping two parameters of the same type would
   * still compile but would bind the wrong views.
   */
  private FragmentMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLayoutMorePage aboutQatarTxt, @NonNull CustomLayoutMorePage addAddresses,
      @NonNull LinearLayout addAddressesLayout, @NonNull CustomLayoutMorePage callUsTxt,
      @NonNull CustomLayoutMorePage changePassword, @NonNull LinearLayout changePasswordLayout,
      @NonNull CustomLayoutMorePage chatWithUs, @NonNull LinearLayout chatWithUsLayout,
      @NonNull CustomLayoutMorePage countryChange, @NonNull CustomLayoutMorePage emailUsTxt,
      @NonNull CircleImageView ivClient, @NonNull CustomLayoutMorePage languegeChange,
      @NonNull LinearLayout layoutEditProfile, @NonNull LinearLayout layoutProf,
      @NonNull LinearLayout linCountrySelection, @NonNull CustomLayoutMorePage logout,
      @NonNull LinearLayout logoutLayout, @NonNull CustomLayoutMorePage myOrder,
      @NonNull LinearLayout myOrderLayout, @NonNull CustomLayoutMorePage ourPriceTxt,
      @NonNull ProgressBar pleaseWaitDialog, @NonNull CustomLayoutMorePage privacyPolicyTxt,
      @NonNull CardView profileLayout, @NonNull ProgressBar progressBarImage,
      @NonNull CustomLayoutMorePage providerRegistrationTxt, @NonNull LinearLayout rateDialogLayout,
      @NonNull CustomLayoutMorePage rateTxt, @NonNull CustomLayoutMorePage resetPassword,
      @NonNull LinearLayout resetPasswordLayout, @NonNull CustomLayoutMorePage savedCards,
      @NonNull LinearLayout savedCardsLayout, @NonNull CustomLayoutMorePage setPassword,
      @NonNull LinearLayout setPasswordLayout, @NonNull CustomLayoutMorePage share,
      @NonNull LinearLayout shareLayout, @NonNull CustomTextView tvClientCompletedRequest,
      @NonNull CustomTextView tvClientPhone, @NonNull CustomTextView tvClientUsername) {
    // Plain field copies; no view is touched here, so no listeners or view state are set up by
    // construction.
    this.rootView = rootView;
    this.aboutQatarTxt = aboutQatarTxt;
    this.addAddresses = addAddresses;
    this.addAddressesLayout = addAddressesLayout;
    this.callUsTxt = callUsTxt;
    this.changePassword = changePassword;
    this.changePasswordLayout = changePasswordLayout;
    this.chatWithUs = chatWithUs;
    this.chatWithUsLayout = chatWithUsLayout;
    this.countryChange = countryChange;
    this.emailUsTxt = emailUsTxt;
    this.ivClient = ivClient;
    this.languegeChange = languegeChange;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutProf = layoutProf;
    this.linCountrySelection = linCountrySelection;
    this.logout = logout;
    this.logoutLayout = logoutLayout;
    this.myOrder = myOrder;
    this.myOrderLayout = myOrderLayout;
    this.ourPriceTxt = ourPriceTxt;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.profileLayout = profileLayout;
    this.progressBarImage = progressBarImage;
    this.providerRegistrationTxt = providerRegistrationTxt;
    this.rateDialogLayout = rateDialogLayout;
    this.rateTxt = rateTxt;
    this.resetPassword = resetPassword;
    this.resetPasswordLayout = resetPasswordLayout;
    this.savedCards = savedCards;
    this.savedCardsLayout = savedCardsLayout;
    this.setPassword = setPassword;
    this.setPasswordLayout = setPasswordLayout;
    this.share = share;
    this.shareLayout = shareLayout;
    this.tvClientCompletedRequest = tvClientCompletedRequest;
    this.tvClientPhone = tvClientPhone;
    this.tvClientUsername = tvClientUsername;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container. The caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment. A
    // non-null parent still supplies layout params for the root, and doing the attachment with
    // addView below keeps the returned view as the inflated root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the tree, so a missing child surfaces from this call as a
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The labeled block works as a forward jump: any break skips to the error path after the
    // block, and full success returns from inside it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported.
      // For example, if both add_addresses and share are absent, the message names add_addresses
      // because it is checked earlier.
      id = R.id.about_qatar_txt;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id.
      CustomLayoutMorePage aboutQatarTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutQatarTxt == null) {
        break missingId;
      }

      id = R.id.add_addresses;
      CustomLayoutMorePage addAddresses = ViewBindings.findChildViewById(rootView, id);
      if (addAddresses == null) {
        break missingId;
      }

      id = R.id.add_addresses_layout;
      LinearLayout addAddressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressesLayout == null) {
        break missingId;
      }

      id = R.id.call_us_txt;
      CustomLayoutMorePage callUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (callUsTxt == null) {
        break missingId;
      }

      id = R.id.change_password;
      CustomLayoutMorePage changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.chat_with_us;
      CustomLayoutMorePage chatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUs == null) {
        break missingId;
      }

      id = R.id.chat_with_us_layout;
      LinearLayout chatWithUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsLayout == null) {
        break missingId;
      }

      id = R.id.country_change;
      CustomLayoutMorePage countryChange = ViewBindings.findChildViewById(rootView, id);
      if (countryChange == null) {
        break missingId;
      }

      id = R.id.email_us_txt;
      CustomLayoutMorePage emailUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailUsTxt == null) {
        break missingId;
      }

      id = R.id.iv_client;
      // The result type is inferred from the declared variable. If the view with iv_client is some
      // other class, the assignment throws ClassCastException instead of taking the null path
      // below.
      CircleImageView ivClient = ViewBindings.findChildViewById(rootView, id);
      if (ivClient == null) {
        break missingId;
      }

      id = R.id.languege_change;
      CustomLayoutMorePage languegeChange = ViewBindings.findChildViewById(rootView, id);
      if (languegeChange == null) {
        break missingId;
      }

      id = R.id.layout_edit_profile;
      LinearLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layout_prof;
      LinearLayout layoutProf = ViewBindings.findChildViewById(rootView, id);
      if (layoutProf == null) {
        break missingId;
      }

      id = R.id.lin_country_selection;
      LinearLayout linCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (linCountrySelection == null) {
        break missingId;
      }

      id = R.id.logout;
      CustomLayoutMorePage logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.my_order;
      CustomLayoutMorePage myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_order_layout;
      LinearLayout myOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLayout == null) {
        break missingId;
      }

      id = R.id.our_price_txt;
      CustomLayoutMorePage ourPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (ourPriceTxt == null) {
        break missingId;
      }

      // The same id name is looked up by FragmentMultiSelectListClientBinding. Ids are shared
      // across layouts, so each tree just needs its own view carrying it.
      id = R.id.please_wait_dialog;
      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }

      id = R.id.privacy_policy_txt;
      CustomLayoutMorePage privacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTxt == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      CardView profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_image;
      ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.provider_registration_txt;
      CustomLayoutMorePage providerRegistrationTxt = ViewBindings.findChildViewById(rootView, id);
      if (providerRegistrationTxt == null) {
        break missingId;
      }

      id = R.id.rateDialog_layout;
      LinearLayout rateDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogLayout == null) {
        break missingId;
      }

      id = R.id.rate_txt;
      CustomLayoutMorePage rateTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt == null) {
        break missingId;
      }

      id = R.id.reset_password;
      CustomLayoutMorePage resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.reset_password_layout;
      LinearLayout resetPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.saved_cards;
      CustomLayoutMorePage savedCards = ViewBindings.findChildViewById(rootView, id);
      if (savedCards == null) {
        break missingId;
      }

      id = R.id.saved_cards_layout;
      LinearLayout savedCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsLayout == null) {
        break missingId;
      }

      id = R.id.set_password;
      CustomLayoutMorePage setPassword = ViewBindings.findChildViewById(rootView, id);
      if (setPassword == null) {
        break missingId;
      }

      id = R.id.set_password_layout;
      LinearLayout setPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordLayout == null) {
        break missingId;
      }

      id = R.id.share;
      CustomLayoutMorePage share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_client_completed_request;
      CustomTextView tvClientCompletedRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvClientCompletedRequest == null) {
        break missingId;
      }

      id = R.id.tv_client_phone;
      CustomTextView tvClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvClientPhone == null) {
        break missingId;
      }

      id = R.id.tv_client_username;
      CustomTextView tvClientUsername = ViewBindings.findChildViewById(rootView, id);
      // Last check; reaching the return below means all thirty-eight children were found.
      if (tvClientUsername == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, a case the null checks do not catch.
      return new FragmentMoreBinding((RelativeLayout) rootView, aboutQatarTxt, addAddresses,
          addAddressesLayout, callUsTxt, changePassword, changePasswordLayout, chatWithUs,
          chatWithUsLayout, countryChange, emailUsTxt, ivClient, languegeChange, layoutEditProfile,
          layoutProf, linCountrySelection, logout, logoutLayout, myOrder, myOrderLayout, ourPriceTxt,
          pleaseWaitDialog, privacyPolicyTxt, profileLayout, progressBarImage, providerRegistrationTxt,
          rateDialogLayout, rateTxt, resetPassword, resetPasswordLayout, savedCards, savedCardsLayout,
          setPassword, setPasswordLayout, share, shareLayout, tvClientCompletedRequest, tvClientPhone,
          tvClientUsername);
    }
    // Turns the numeric id into its full resource name, in the form <package>:id/add_addresses, so
    // the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws for a layout-structure error, so callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
