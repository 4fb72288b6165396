/*
 * Holds typed references to the views of R.layout.activity_edit_address: three cards, ten input
 * text layouts, a marker image, two text views, a card button and the included toolbar's nested
 * binding. inflate builds the tree from that layout and passes its root to bind. bind resolves
 * each of the 18 required children by ID in a fixed order, stops at the first that is missing and
 * reports it by resource name, and otherwise calls the private constructor. Every field is
 * therefore set once, and each looked-up view is non-null on a returned instance; getRoot returns
 * the LinearLayout at the top.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.ShopCustomCardButton;
import com.eltavik.ecomm.other.ShopCustomInputTextLayout;
import com.eltavik.ecomm.other.ShopCustomTextView;

/**
 * Fields are public and final, so callers read the views directly; there are no setters, and the
 * set of views cannot change after bind.
 */
public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final CardView cardViewApartmentNo;

  @NonNull
  public final CardView cardViewFloor;

  @NonNull
  public final ShopCustomInputTextLayout editTextAddressTitle;

  @NonNull
  public final ShopCustomInputTextLayout editTextApartmentNumber;

  @NonNull
  public final ShopCustomInputTextLayout editTextArea;

  @NonNull
  public final ShopCustomInputTextLayout editTextBuildingNumber;

  @NonNull
  public final ShopCustomInputTextLayout editTextCountry;

  @NonNull
  public final ShopCustomInputTextLayout editTextFloor;

  @NonNull
  public final ShopCustomInputTextLayout editTextPhoneNumber;

  @NonNull
  public final ShopCustomInputTextLayout editTextStreet;

  @NonNull
  public final ImageView markerImg;

  /**
   * Typed as ShopCustomInputTextLayout like the editText fields, as is textViewAddressType below.
   */
  @NonNull
  public final ShopCustomInputTextLayout textViewAddressArea;

  @NonNull
  public final ShopCustomInputTextLayout textViewAddressType;

  @NonNull
  public final ShopCustomTextView textViewCountryCode;

  /**
   * Nested binding for the included toolbar rather than a view; reach the toolbar's children
   * through it.
   */
  @NonNull
  public final AppToolbarWithNameOnlyNewBinding toolbar;

  @NonNull
  public final ShopCustomCardButton tvAddAddress;

  @NonNull
  public final ShopCustomTextView tvRefineLocation;

  /**
   * Only bind calls this, after each argument has passed its null check, so the constructor just
   * stores them.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull CardView cardMap,
      @NonNull CardView cardViewApartmentNo, @NonNull CardView cardViewFloor,
      @NonNull ShopCustomInputTextLayout editTextAddressTitle,
      @NonNull ShopCustomInputTextLayout editTextApartmentNumber,
      @NonNull ShopCustomInputTextLayout editTextArea,
      @NonNull ShopCustomInputTextLayout editTextBuildingNumber,
      @NonNull ShopCustomInputTextLayout editTextCountry,
      @NonNull ShopCustomInputTextLayout editTextFloor,
      @NonNull ShopCustomInputTextLayout editTextPhoneNumber,
      @NonNull ShopCustomInputTextLayout editTextStreet, @NonNull ImageView markerImg,
      @NonNull ShopCustomInputTextLayout textViewAddressArea,
      @NonNull ShopCustomInputTextLayout textViewAddressType,
      @NonNull ShopCustomTextView textViewCountryCode,
      @NonNull AppToolbarWithNameOnlyNewBinding toolbar,
      @NonNull ShopCustomCardButton tvAddAddress, @NonNull ShopCustomTextView tvRefineLocation) {
    this.rootView = rootView;
    this.cardMap = cardMap;
    this.cardViewApartmentNo = cardViewApartmentNo;
    this.cardViewFloor = cardViewFloor;
    this.editTextAddressTitle = editTextAddressTitle;
    this.editTextApartmentNumber = editTextApartmentNumber;
    this.editTextArea = editTextArea;
    this.editTextBuildingNumber = editTextBuildingNumber;
    this.editTextCountry = editTextCountry;
    this.editTextFloor = editTextFloor;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextStreet = editTextStreet;
    this.markerImg = markerImg;
    this.textViewAddressArea = textViewAddressArea;
    this.textViewAddressType = textViewAddressType;
    this.textViewCountryCode = textViewCountryCode;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
    this.tvRefineLocation = tvRefineLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root returned is not attached anywhere.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; when attachToParent is true,
    // parent must be non-null because it is added to by hand next.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing ID in the order below, or with
   * ClassCastException if rootView is not a LinearLayout or a found view has an unexpected class.
   */
  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first stores its ID in id, so the code after the block can name whichever
      // lookup broke out.
      id = R.id.card_map;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.card_view_apartment_no;
      CardView cardViewApartmentNo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewApartmentNo == null) {
        break missingId;
      }

      id = R.id.card_view_floor;
      CardView cardViewFloor = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFloor == null) {
        break missingId;
      }

      id = R.id.editTextAddressTitle;
      ShopCustomInputTextLayout editTextAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressTitle == null) {
        break missingId;
      }

      id = R.id.editTextApartmentNumber;
      ShopCustomInputTextLayout editTextApartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextApartmentNumber == null) {
        break missingId;
      }

      id = R.id.editTextArea;
      ShopCustomInputTextLayout editTextArea = ViewBindings.findChildViewById(rootView, id);
      if (editTextArea == null) {
        break missingId;
      }

      id = R.id.editTextBuildingNumber;
      ShopCustomInputTextLayout editTextBuildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBuildingNumber == null) {
        break missingId;
      }

      id = R.id.editTextCountry;
      ShopCustomInputTextLayout editTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.editTextFloor;
      ShopCustomInputTextLayout editTextFloor = ViewBindings.findChildViewById(rootView, id);
      if (editTextFloor == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      ShopCustomInputTextLayout editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editTextStreet;
      ShopCustomInputTextLayout editTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = R.id.marker_img;
      ImageView markerImg = ViewBindings.findChildViewById(rootView, id);
      if (markerImg == null) {
        break missingId;
      }

      id = R.id.textViewAddressArea;
      ShopCustomInputTextLayout textViewAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressArea == null) {
        break missingId;
      }

      id = R.id.textViewAddressType;
      ShopCustomInputTextLayout textViewAddressType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressType == null) {
        break missingId;
      }

      id = R.id.textViewCountryCode;
      ShopCustomTextView textViewCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryCode == null) {
        break missingId;
      }

      // Looked up as a generic View because the included toolbar is wrapped by its own binding
      // next; an exception from that bind leaves this method before tv_add_address and
      // tv_refine_location are checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarWithNameOnlyNewBinding binding_toolbar = AppToolbarWithNameOnlyNewBinding.bind(toolbar);

      id = R.id.tv_add_address;
      ShopCustomCardButton tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_refine_location;
      ShopCustomTextView tvRefineLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRefineLocation == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the LinearLayout cast is the last step that
      // can fail.
      return new ActivityEditAddressBinding((LinearLayout) rootView, cardMap, cardViewApartmentNo,
          cardViewFloor, editTextAddressTitle, editTextApartmentNumber, editTextArea,
          editTextBuildingNumber, editTextCountry, editTextFloor, editTextPhoneNumber,
          editTextStreet, markerImg, textViewAddressArea, textViewAddressType,
          textViewCountryCode, binding_toolbar, tvAddAddress, tvRefineLocation);
    }
    // getResourceName turns the numeric ID into its package, type and entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
