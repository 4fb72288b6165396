/*
 * Wraps the fragment_one_selection_client layout, whose root is a FrameLayout, so callers reach
 * twelve views through typed final fields. inflate builds the view tree and passes its root to
 * bind, or bind is called on a tree that already exists. bind finds each required view by id in a
 * fixed order and builds the object only when all twelve are present. Otherwise it throws, naming
 * the first absent view. Each field is set once by the private constructor and never changes.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.NonScrollListView;

/**
 * This is the boring part of creating a layout
 * */
public final class FragmentOneSelectionClientBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so a root that is not a FrameLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View layLine;

  @NonNull
  public final CustomTextView listName;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView noLocationTxt;

  @NonNull
  public final TextView noRecentItems;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final EditText realTimeSearch;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final Button selectAreaBtn;

  /**
   * findChildViewById returns its match under the declared type, so an element of another class
   * under services_item_list makes bind fail with ClassCastException.
   */
  @NonNull
  public final NonScrollListView servicesItemList;

  @NonNull
  public final TextView txtSelectionType;

  /**
   * Reached only from bind, with parameters in the same order as the lookups. Several parameters
   * share the TextView type, so their order has to match exactly for each view to land in its own
   * field.
   */
  private FragmentOneSelectionClientBinding(@NonNull FrameLayout rootView, @NonNull View layLine,
      @NonNull CustomTextView listName, @NonNull RelativeLayout mainLayout,
      @NonNull TextView noLocationTxt, @NonNull TextView noRecentItems,
      @NonNull ProgressBar pleaseWaitDialog, @NonNull EditText realTimeSearch,
      @NonNull ImageView searchClearIcon, @NonNull RelativeLayout searchLayout,
      @NonNull Button selectAreaBtn, @NonNull NonScrollListView servicesItemList,
      @NonNull TextView txtSelectionType) {
    this.rootView = rootView;
    this.layLine = layLine;
    this.listName = listName;
    this.mainLayout = mainLayout;
    this.noLocationTxt = noLocationTxt;
    this.noRecentItems = noRecentItems;
    this.pleaseWaitDialog = pleaseWaitDialog;
    this.realTimeSearch = realTimeSearch;
    this.searchClearIcon = searchClearIcon;
    this.searchLayout = searchLayout;
    this.selectAreaBtn = selectAreaBtn;
    this.servicesItemList = servicesItemList;
    this.txtSelectionType = txtSelectionType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneSelectionClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, leaving the returned root
    // outside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneSelectionClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only supplies layout parameters, and
    // attaching is done by addView below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_one_selection_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneSelectionClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is given that view's id, so the statement after this block knows
    // which one was missing; the remaining lookups are skipped after the first failure.
    missingId: {
      id = R.id.layLine;
      // The search covers only the root's descendants, so an id set on the root view itself is not
      // found.
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.list_name;
      CustomTextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_location_txt;
      TextView noLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (noLocationTxt == null) {
        break missingId;
      }

      id = R.id.no_recent_items;
      TextView noRecentItems = ViewBindings.findChildViewById(rootView, id);
      if (noRecentItems == null) {
        break missingId;
      }

      id = R.id.please_wait_dialog;
      ProgressBar pleaseWaitDialog = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitDialog == null) {
        break missingId;
      }

      id = R.id.real_time_search;
      EditText realTimeSearch = ViewBindings.findChildViewById(rootView, id);
      if (realTimeSearch == null) {
        break missingId;
      }

      id = R.id.search_clear_icon;
      ImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_area_btn;
      Button selectAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaBtn == null) {
        break missingId;
      }

      id = R.id.services_item_list;
      NonScrollListView servicesItemList = ViewBindings.findChildViewById(rootView, id);
      if (servicesItemList == null) {
        break missingId;
      }

      id = R.id.txt_selection_type;
      TextView txtSelectionType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionType == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; the FrameLayout cast is applied here, after
      // the id checks.
      return new FragmentOneSelectionClientBinding((FrameLayout) rootView, layLine, listName,
          mainLayout, noLocationTxt, noRecentItems, pleaseWaitDialog, realTimeSearch,
          searchClearIcon, searchLayout, selectAreaBtn, servicesItemList, txtSelectionType);
    }
    // Turns the numeric id into its package:id/name form; for example, a missing select_area_btn
    // gives a message ending in id/select_area_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
