/*
 * Binds the activity_custom_map_search layout to typed, final fields. inflate builds the view tree
 * and passes it to bind, while bind alone works on a tree that already exists. bind finds five
 * required children in a fixed order and keeps the included toolbar as its library binding. It
 * throws at the first missing id, so a returned instance never holds a missing view.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomAutoCompleteTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameOnlyNewBinding;

public final class ActivityCustomMapSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAutoCompleteTextView autocompletePlaces;

    @NonNull
    public final RecyclerView recyclerViewLocation;

    @NonNull
    public final ImageView searchClearIcon;

    @NonNull
    public final CardView searchLayout;

    /**
     * Holds the toolbar's nested binding rather than its View. bind builds it from the view found
     * under R.id.toolbar.
     */
    @NonNull
    public final ToolbarWithNameOnlyNewBinding toolbar;

    /**
     * Private and free of checks, so only bind creates instances, after it has rejected every
     * null.
     */
    private ActivityCustomMapSearchBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoCompleteTextView autocompletePlaces,
            @NonNull RecyclerView recyclerViewLocation, @NonNull ImageView searchClearIcon,
            @NonNull CardView searchLayout, @NonNull ToolbarWithNameOnlyNewBinding toolbar) {
        this.rootView = rootView;
        this.autocompletePlaces = autocompletePlaces;
        this.recyclerViewLocation = recyclerViewLocation;
        this.searchClearIcon = searchClearIcon;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the XML root gets no layout params generated from a
     * parent.
     */
    @NonNull
    public static ActivityCustomMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomMapSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so parent only supplies layout
        // params. attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_custom_map_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id. rootView must be a LinearLayout for
     * the final cast.
     */
    @NonNull
    public static ActivityCustomMapSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it still names the view that
        // failed.
        missingId: {
            id = R.id.autocomplete_places;
            // findChildViewById searches the descendants of rootView but not rootView itself, and
            // returns null when nothing matches. Its generic result is cast to the declared type
            // here.
            CustomAutoCompleteTextView autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
            if (autocompletePlaces == null) {
                break missingId;
            }

            id = R.id.recyclerView_location;
            RecyclerView recyclerViewLocation = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLocation == null) {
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

            id = R.id.toolbar;
            // Fetched as a plain View, because the field keeps the nested binding built from it on
            // the next line.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarWithNameOnlyNewBinding binding_toolbar = ToolbarWithNameOnlyNewBinding.bind(toolbar);

            return new ActivityCustomMapSearchBinding((LinearLayout) rootView, autocompletePlaces,
                    recyclerViewLocation, searchClearIcon, searchLayout, binding_toolbar);
        }
        // Only reached by a break. If searchClearIcon were absent, the message would end in
        // "id/search_clear_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
