/*
 * Binds the item_selection_layout layout to typed fields for its twelve child views: a search
 * field with a clear icon inside a search layout, a list, a select button, a progress bar, a
 * divider view and several text views. inflate builds the tree and passes it to bind, which looks
 * up every child by id in a fixed order and throws on the first one missing. As a result, a built
 * instance has no null field, and it keeps only these references.
 */
package com.dravemex.syannahlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravemex.syannahlibrary.R;

public final class ItemSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View layLine;

  @NonNull
  public final TextView listName;

  /**
   * Unlike the root, this view is looked up by id like the other children rather than cast from
   * the root, so it need not be the object getRoot returns.
   */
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

  @NonNull
  public final ListView servicesItemList;

  @NonNull
  public final TextView txtSelectionType;

  private ItemSelectionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View layLine,
      @NonNull TextView listName, @NonNull RelativeLayout mainLayout,
      @NonNull TextView noLocationTxt, @NonNull TextView noRecentItems,
      @NonNull ProgressBar pleaseWaitDialog, @NonNull EditText realTimeSearch,
      @NonNull ImageView searchClearIcon, @NonNull RelativeLayout searchLayout,
      @NonNull Button selectAreaBtn, @NonNull ListView servicesItemList,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // All twelve lookups below are required, and id is reassigned before each one. For instance,
      // if list_name and main_layout exist but no_location_txt does not, the checks stop there and
      // the error names no_location_txt.
      id = R.id.layLine;
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.list_name;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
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
      // The list is only located and checked here; bind sets no adapter or content on it.
      ListView servicesItemList = ViewBindings.findChildViewById(rootView, id);
      if (servicesItemList == null) {
        break missingId;
      }

      id = R.id.txt_selection_type;
      TextView txtSelectionType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ItemSelectionLayoutBinding((RelativeLayout) rootView, layLine, listName,
          mainLayout, noLocationTxt, noRecentItems, pleaseWaitDialog, realTimeSearch,
          searchClearIcon, searchLayout, selectAreaBtn, servicesItemList, txtSelectionType);
    }
    // Only a break reaches this point. getResourceName turns the saved id into a full resource
    // name and throws its own exception if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
