/*
 * Builds one row per dropdown item in a plain layout and tracks the chosen items by display name.
 * names and rows are parallel lists that addRow fills together, and showSelection walks them by
 * index to paint each checkbox from selected. selected is seeded from the question's saved
 * comma-separated answer before any row exists. addRow then rewrites each saved entry into the
 * current language's name, so toggle and send only ever compare display names.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravemex.syannahlibrary.model.DropdownItem;
import com.dravemex.syannahlibrary.model.Question;
import com.dravemex.syannahlibrary.model.ServiceField;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.databinding.ActivityCustomQuestionBinding;
import com.eltavik.syaanhclient.databinding.CustomDynamicDropdownServiceListitemNewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The choices of one dropdown question of the order form (extras "GET_LIST": the page's
 * ServiceField, "position": the question's index). One choice, or several when the question is
 * multi-select; send returns "position", "performClick1" (the chosen names) and "performClick2"
 * (the question index), which CustomOrderFragment hands to StartOrderNewActivity.performClick.
 */
public class CustomQuestionActivity extends AppCompatActivity {

    private ActivityCustomQuestionBinding binding;
    private final List<String> names = new ArrayList<>();
    /**
     * This list shares its indexes with names, and showSelection relies on both lists growing
     * together.
     */
    private final List<CustomDynamicDropdownServiceListitemNewBinding> rows = new ArrayList<>();
    /**
     * Holds display names. While the rows are being built, it may briefly hold saved values in
     * either language.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean multiSelect;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        position = getIntent().getIntExtra("position", 0);
        // Both extras are required. A missing "GET_LIST" or an out-of-range position throws here.
        ServiceField serviceField = (ServiceField) getIntent().getSerializableExtra("GET_LIST");
        Question question = serviceField.getQuestions().get(position);
        // Arabic names and labels are used only when the app language is exactly "ar"; every other
        // language gets the English ones.
        boolean arabic = "ar".equals(LocaleHelperClient.getLanguage(this));
        // A null flag counts as single-select, and only the value 1 turns on multi-select.
        multiSelect = question.getIsMultiSelect() != null && question.getIsMultiSelect() == 1;

        binding.toolbar.positionTxt.setText(arabic ? question.getLabelAr() : question.getLabel());
        binding.toolbar.ivGroupChat.setVisibility(View.GONE);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());

        // The current answer is shown selected.
        if (question.getValueText() != null && !question.getValueText().isEmpty()) {
            // For example, a saved answer "Red, Blue" becomes the two entries "Red" and "Blue".
            for (String part : Arrays.asList(question.getValueText().split(","))) {
                selected.add(part.trim());
            }
        }
        if (question.getDropdownItems() != null) {
            for (DropdownItem item : question.getDropdownItems()) {
                addRow(arabic ? item.getNameAr() : item.getNameEn(), item.getNameEn(), item.getNameAr());
            }
        }
        binding.sendBtn.setText(getString(R.string.txt_confirm));
        binding.sendBtn.setOnClickListener(v -> send());
    }

    private void addRow(String name, String nameEn, String nameAr) {
        CustomDynamicDropdownServiceListitemNewBinding row = CustomDynamicDropdownServiceListitemNewBinding.inflate(getLayoutInflater(), binding.layFirst, false);
        row.itemName.setText(name);
        row.itemImage.setVisibility(View.GONE);
        row.pbListImage.setVisibility(View.GONE);
        // A previous answer may be in either language.
        if (selected.remove(nameEn) | selected.remove(nameAr)) {
            selected.add(name);
        }
        names.add(name);
        rows.add(row);
        // The listener captures the display name, not the row index.
        row.getRoot().setOnClickListener(v -> toggle(name));
        binding.layFirst.addView(row.getRoot());
        // Painting after each add shows a previously saved choice as selected as soon as its row
        // appears.
        showSelection();
    }

    private void toggle(String name) {
        if (selected.contains(name)) {
            selected.remove(name);
        } else {
            // In single-select mode, tapping a new item replaces the old choice, and tapping the
            // chosen item again clears it.
            if (!multiSelect) {
                selected.clear();
            }
            selected.add(name);
        }
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < rows.size(); i++) {
            boolean isSelected = selected.contains(names.get(i));
            rows.get(i).chkbox.setImageResource(isSelected ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox_unselect);
            rows.get(i).itemSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The result is built from the selected names, so rows and taps never reach the caller
     * directly.
     */
    private void send() {
        ArrayList<String> chosen = new ArrayList<>();
        // In list order, not in tap order.
        for (String name : names) {
            if (selected.contains(name)) {
                chosen.add(name);
            }
        }
        // When nothing is chosen, the screen stays open with a prompt, so the caller never
        // receives an empty answer.
        if (chosen.isEmpty()) {
            Toast.makeText(this, R.string.txt_select, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra("position", position);
        result.putStringArrayListExtra("performClick1", chosen);
        // The question index is sent under two keys, "position" and "performClick2".
        result.putExtra("performClick2", position);
        setResult(RESULT_OK, result);
        finish();
    }
}
