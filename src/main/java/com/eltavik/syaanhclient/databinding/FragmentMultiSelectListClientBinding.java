/*
 * Binds the multi-select list layout (R.layout.fragment_multi_select_list_client) to typed,
 * non-null view references. Both inflate overloads pass the inflated root to bind. bind looks up
 * all thirteen required children in a fixed order and throws a NullPointerException naming the
 * first absent id. The private constructor runs only after every lookup succeeds, so each public
 * field is non-null for the life of the binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.custom.NonScrollListView;

public final class FragmentMultiSelectListClientBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it as a FrameLayout, a type the cast in bind ensures.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so a view of any class with id layLine satisfies the lookup.
   */
  @NonNull
  public final View layLine;

  @NonNull
  public final CustomTextView listName;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ScrollView nestedScrollView;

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
  public final NonScrollListView servicesItemList;

  @NonNull
  public final TextView txtSelectionType;

  private FragmentMultiSelectListClientBinding(@NonNull FrameLayout rootView, @NonNull View layLine,
      @NonNull CustomTextView listName, @NonNull RelativeLayout mainLayout,
      @NonNull ScrollView nestedScrollView, @NonNull TextView noLocationTxt,
      @NonNull TextView noRecentItems, @NonNull ProgressBar pleaseWaitDialog,
      @NonNull EditText realTimeSearch, @NonNull ImageView searchClearIcon,
      @NonNull RelativeLayout searchLayout, @NonNull Button selectAreaBtn,
      @NonNull NonScrollListView servicesItemList, @NonNull TextView txtSelectionType) {
    this.rootView = rootView;
    this.layLine = layLine;
    this.listName = listName;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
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
  public static FragmentMultiSelectListClientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSelectListClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the returned root is
    // always the inflated view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multi_select_list_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSelectListClientBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path, where id still holds the id of the failed
    // lookup.
    missingId: {
      // The order decides which id is reported when several views are missing. Only the first miss
      // is named, so layLine is named before list_name.
      id = R.id.layLine;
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

      id = R.id.nested_scroll_view;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // Same id name as in FragmentMoreBinding's layout; each layout must define its own view with
      // this id.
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
      // If the view with this id is not a NonScrollListView, the assignment throws
      // ClassCastException rather than taking the null path.
      NonScrollListView servicesItemList = ViewBindings.findChildViewById(rootView, id);
      if (servicesItemList == null) {
        break missingId;
      }

      id = R.id.txt_selection_type;
      TextView txtSelectionType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root element is not a
      // FrameLayout.
      return new FragmentMultiSelectListClientBinding((FrameLayout) rootView, layLine, listName,
          mainLayout, nestedScrollView, noLocationTxt, noRecentItems, pleaseWaitDialog,
          realTimeSearch, searchClearIcon, searchLayout, selectAreaBtn, servicesItemList,
          txtSelectionType);
    }
    // Resolves the id to its full resource name for the message. The throw means no partly built
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
