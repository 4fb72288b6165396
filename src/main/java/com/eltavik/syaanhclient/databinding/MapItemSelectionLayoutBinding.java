/*
 * Wraps the view tree of the map item selection layout. inflate builds
 * R.layout.map_item_selection_layout and hands the root to bind. bind resolves eleven child views
 * by id and stores them, with the root, in final fields. The constructor is private, so a binding
 * exists only when every one of those views was found. The first id that is absent ends binding
 * with a NullPointerException naming it. Callers then use the public fields directly and place
 * getRoot's view on screen.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class MapItemSelectionLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView listName;

  /**
   * Found by id as a child of the root, so it is a different RelativeLayout from rootView, not the
   * root itself.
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
  public final CustomEditText realTimeSearch;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final CustomCardButton selectAreaBtn;

  @NonNull
  public final ListView servicesItemList;

  @NonNull
  public final TextView txtSelectionType;

  /**
   * Reached only from bind after every lookup returned non-null, so no field is ever null once a
   * binding exists.
   */
  private MapItemSelectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView listName, @NonNull RelativeLayout mainLayout,
      @NonNull TextView noLocationTxt, @NonNull TextView noRecentItems,
      @NonNull ProgressBar pleaseWaitDialog, @NonNull CustomEditText realTimeSearch,
      @NonNull ImageView searchClearIcon, @NonNull CardView searchLayout,
      @NonNull CustomCardButton selectAreaBtn, @NonNull ListView servicesItemList,
      @NonNull TextView txtSelectionType) {
    this.rootView = rootView;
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

  /**
   * Returns the same view bind received, narrowed to RelativeLayout by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes therefore get no LayoutParams until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static MapItemSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root. attachToRoot is still false,
   * so inflate returns the layout's own root rather than the parent, and bind gets the right view.
   * Attaching is done by hand afterwards. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static MapItemSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_item_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemSelectionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so it can be reported below.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the id that failed.
    // Lookups run in this fixed order, so when several views are absent only the first one in this
    // order is reported.
    missingId: {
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
      CustomEditText realTimeSearch = ViewBindings.findChildViewById(rootView, id);
      if (realTimeSearch == null) {
        break missingId;
      }

      id = R.id.search_clear_icon;
      ImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_area_btn;
      CustomCardButton selectAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaBtn == null) {
        break missingId;
      }

      id = R.id.services_item_list;
      ListView servicesItemList = ViewBindings.findChildViewById(rootView, id);
      if (servicesItemList == null) {
        break missingId;
      }

      id = R.id.txt_selection_type;
      TextView txtSelectionType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionType == null) {
        break missingId;
      }

      // By this point every child is present. A root that is not a RelativeLayout still fails here
      // with ClassCastException.
      return new MapItemSelectionLayoutBinding((RelativeLayout) rootView, listName, mainLayout,
          noLocationTxt, noRecentItems, pleaseWaitDialog, realTimeSearch, searchClearIcon,
          searchLayout, selectAreaBtn, servicesItemList, txtSelectionType);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, ending for
    // example in id/list_name, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
