/*
 * Builds a single-choice list from the sub categories in the Services parcel and keeps
 * subCategories and titles aligned by index, so the checked row maps back to its SubCategory. The
 * button checks that a row is chosen. It then returns the choice as one-element id and name lists,
 * together with both parcels. Search is hidden, since this list has no filter.
 */
package com.dravemex.syannahlibrary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravemex.syannahlibrary.R;
import com.dravemex.syannahlibrary.databinding.ItemSelectionLayoutBinding;
import com.lorlerex.models.Services;
import com.lorlerex.models.SubCategory;

import java.util.ArrayList;

/**
 * Picks one sub category of the category given as "main_category"; returns the category, the
 * chosen "sub_category" and its id and title in "selectedIndexArray" / "selectedNameArray".
 */
public class SubServicesItemSelectionActivity extends AppCompatActivity {
    private ItemSelectionLayoutBinding binding;
    private Services services;
    /**
     * Parallel to the adapter's titles: entry i belongs to row i, and returnSelection depends on
     * that.
     */
    private final ArrayList<SubCategory> subCategories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemSelectionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        services = getIntent().getParcelableExtra("main_category");
        ArrayList<String> titles = new ArrayList<>();
        if (services != null && services.getSubCat() != null) {
            for (SubCategory subCategory : services.getSubCat()) {
                // Null entries are skipped in both lists at once so positions stay aligned;
                // skipping in only one list would shift every later row.
                if (subCategory != null) {
                    subCategories.add(subCategory);
                    titles.add(subCategory.getTitle());
                }
            }
        }
        // A missing parcel leaves an empty title and list, and noLocationTxt then shows as the
        // empty-state text.
        binding.listName.setText(services != null ? services.getTitle() : "");
        binding.searchLayout.setVisibility(View.GONE);
        // The progress bar shows only if the caller set SHOW_PROGRESS_BAR, and nothing on this
        // screen hides it again.
        binding.pleaseWaitDialog.setVisibility(getIntent().getBooleanExtra("SHOW_PROGRESS_BAR", false) ? View.VISIBLE : View.GONE);
        binding.noLocationTxt.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
        binding.servicesItemList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        binding.servicesItemList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, titles));
        binding.selectAreaBtn.setOnClickListener(v -> returnSelection());
    }

    private void returnSelection() {
        int position = binding.servicesItemList.getCheckedItemPosition();
        // With no row checked, it shows a toast and stays on the screen without setting a result.
        if (position == AbsListView.INVALID_POSITION) {
            Toast.makeText(this, R.string.service_blank, Toast.LENGTH_SHORT).show();
            return;
        }
        SubCategory subCategory = subCategories.get(position);
        // Single-element lists, because single choice mode allows only one checked row.
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ids.add(subCategory.getId());
        names.add(subCategory.getTitle());
        Intent result = new Intent();
        result.putStringArrayListExtra("selectedIndexArray", ids);
        result.putStringArrayListExtra("selectedNameArray", names);
        result.putExtra("main_category", services);
        result.putExtra("sub_category", subCategory);
        setResult(RESULT_OK, result);
        finish();
    }
}
