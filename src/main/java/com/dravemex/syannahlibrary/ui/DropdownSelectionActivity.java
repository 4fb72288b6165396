/*
 * Feeds the passed dropdown items and the earlier choice into DropdownSelectionAdapter, wires the
 * search box to the adapter's filter, and on the button returns the adapter's current selection
 * string. Filtering and selection state live in the adapter; this screen only moves the data in
 * and out through intent extras.
 */
package com.dravemex.syannahlibrary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.dravemex.syannahlibrary.adapter.DropdownSelectionAdapter;
import com.dravemex.syannahlibrary.databinding.ItemSelectionLayoutBinding;
import com.dravemex.syannahlibrary.model.DropdownsDynamicOrder;

import java.util.ArrayList;

/**
 * Lists the choices of a dropdown question ("dropdown_items", a list of DropdownsDynamicOrder),
 * with search; "Selection_TYPE" 1 allows several. The choice goes back as "selected", the names
 * joined by ", ". In single choice a tap confirms at once (the adapter presses select_area_btn).
 */
public class DropdownSelectionActivity extends AppCompatActivity {
    /**
     * Public because the adapter reaches it from outside; it stays null until onCreate binds it.
     */
    public android.widget.Button select_area_btn;
    private ItemSelectionLayoutBinding binding;
    private DropdownSelectionAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemSelectionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        select_area_btn = binding.selectAreaBtn;
        // Unchecked cast: the extra must have been put as a Serializable ArrayList of
        // DropdownsDynamicOrder, and a missing extra gives null, so the list is empty.
        ArrayList<DropdownsDynamicOrder> items = (ArrayList<DropdownsDynamicOrder>) getIntent().getSerializableExtra("dropdown_items");
        if (items == null) {
            items = new ArrayList<>();
        }
        String chosen = getIntent().getStringExtra("selected");
        // A null earlier choice becomes empty text, and a missing Selection_TYPE defaults to 0,
        // which is not the multi-choice value 1.
        adapter = new DropdownSelectionAdapter(this, items, chosen == null ? "" : chosen, getIntent().getIntExtra("Selection_TYPE", 0));
        binding.servicesItemList.setAdapter(adapter);
        binding.listName.setText(getIntent().getStringExtra("title"));
        binding.realTimeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke; how text is matched is up to the adapter's Filter.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        select_area_btn.setOnClickListener(v -> {
            // Returns whatever the adapter holds at that moment; this screen does not check for an
            // empty selection before finishing.
            setResult(RESULT_OK, new Intent().putExtra("selected", adapter.getSelectedString()));
            finish();
        });
    }
}
