/*
 * Gives typed, final references to the views of the item_selection_layout_new layout so callers
 * can reach them without their own lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind searches for twelve descendant views by id in a fixed order and
 * constructs the binding only when every one is found. If any view is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partial object. After
 * construction the binding does not change, and its fields and getRoot all point into the one view
 * tree that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;

public final class ItemSelectionLayoutNewBinding implements ViewBinding {
  /**
   * The same object that bind received; getRoot returns it, and every public field below is a
   * descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View layLine;

  @NonNull
  public final TextView listName;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CustomTextView noLocationTxt;

  @NonNull
  public final CustomTextView noRecentItems;

  @NonNull
  public final ProgressBar pleaseWaitDialog;

  @NonNull
  public final CustomEditText realTimeSearch;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final CustomCardButton selectAreaBtn;

  @NonNull
  public final ListView servicesItemList;

  @NonNull
  public final TextView txtSelectionType;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private ItemSelectionLayoutNewBinding(@NonNull RelativeLayout rootView, @NonNull View layLine,
      @NonNull TextView listName, @NonNull RelativeLayout mainLayout,
      @NonNull CustomTextView noLocationTxt, @NonNull CustomTextView noRecentItems,
      @NonNull ProgressBar pleaseWaitDialog, @NonNull CustomEditText realTimeSearch,
      @NonNull ImageView searchClearIcon, @NonNull RelativeLayout searchLayout,
      @NonNull CustomCardButton selectAreaBtn, @NonNull ListView servicesItemList,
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
  public static ItemSelectionLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout parameters. attachToRoot stays false
    // so the inflater returns the layout's own root rather than the parent, and attaching is
    // handled below.
    View root = inflater.inflate(R.layout.item_selection_layout_new, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionLayoutNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its search, so after a break id holds the id that failed. The
    // order matters when several views are absent: if both list_name and main_layout are missing,
    // list_name is reported. ViewBindings.findChildViewById searches the descendants of rootView,
    // not rootView itself.
    missingId: {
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
      CustomTextView noLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (noLocationTxt == null) {
        break missingId;
      }

      id = R.id.no_recent_items;
      CustomTextView noRecentItems = ViewBindings.findChildViewById(rootView, id);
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
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new ItemSelectionLayoutNewBinding((RelativeLayout) rootView, layLine, listName,
          mainLayout, noLocationTxt, noRecentItems, pleaseWaitDialog, realTimeSearch,
          searchClearIcon, searchLayout, selectAreaBtn, servicesItemList, txtSelectionType);
    }
    // getResourceName turns the numeric id into its qualified name, so a missing select_area_btn
    // gives a message ending in id/select_area_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
