/*
 * Sets up a two-choice language screen whose behaviour turns on one intent extra, read once in
 * onCreate into fromSettings. That flag decides both whether the toolbar back button shows and
 * which branch onLanguageChosen takes. The yes/no button callback is the only route to a choice.
 * In the settings branch nothing is stored here and the caller gets the code back. In the
 * first-run branch the code is stored through several helpers before the task is replaced.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravemex.syannahlibrary.custom.CustomYesNoButton;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.SharedPreferencesHelper;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.ecomm.other.ECommLocaleHelperShopping;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.databinding.ActivityLanguageSelectionBinding;

/**
 * Choice between Arabic and English. On the first run (from the splash) it sets the locale,
 * clears the first-run flag and goes on to the country screen; opened from More (extra SHOW_BACK)
 * it returns the chosen language as the "locale" result and More restarts the app.
 */
public class LanguageChangeScreen extends AppCompatActivity {

    /**
     * Two-letter language codes handed unchanged to the locale helpers and to UserHelper, or
     * returned to the caller as the "locale" extra.
     */
    public static final String LANGUAGE_ARABIC = "ar";
    public static final String LANGUAGE_ENGLISH = "en";

    private ActivityLanguageSelectionBinding binding;
    /**
     * Set once in onCreate from the SHOW_BACK extra and defaulting to false, so an intent without
     * the extra takes the first-run path.
     */
    private boolean fromSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fromSettings = getIntent().getBooleanExtra("SHOW_BACK", false);

        binding.toolbar.positionTxt.setText(getString(R.string.txt_choose_language));
        // On first run there is nothing to go back to, so the back button is hidden.
        binding.toolbar.backBtn.setVisibility(fromSettings ? View.VISIBLE : View.GONE);
        binding.toolbar.backBtn.setOnClickListener(v -> onBackPressed());
        binding.progressbar.setVisibility(View.GONE);

        // Yes is Arabic, no is English.
        binding.btnYesNo.setTextYes(getString(R.string.txt_language_arabic));
        binding.btnYesNo.setTextNo(getString(R.string.txt_language_english));
        // Any result other than RESULT_YES, whatever its value, maps to English.
        binding.btnYesNo.setOnResultCallback(result ->
                onLanguageChosen(result == CustomYesNoButton.RESULT_YES ? LANGUAGE_ARABIC : LANGUAGE_ENGLISH));
    }

    private void onLanguageChosen(String language) {
        // When opened from settings, the locale helpers and preferences are left untouched here;
        // only the code travels back in the result.
        if (fromSettings) {
            setResult(RESULT_OK, new Intent().putExtra("locale", language));
            finish();
            return;
        }
        // Both locale helpers get the same code, and the user's saved language is set to it,
        // before the first-run flag is cleared.
        LocaleHelperClient.setLocale(this, language);
        ECommLocaleHelperShopping.setLocale(this, language);
        UserHelper.saveUserLanguage(this, language);
        SharedPreferencesHelper.getInstance(this).setBoolean("language_select_first_client", false);
        Intent intent = new Intent(this, ClientCountrySelectionActivity.class);
        intent.putExtra("language_select_first_client", true);
        // CLEAR_TASK together with NEW_TASK empties the current task, so the country screen
        // becomes its root and back from it cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
