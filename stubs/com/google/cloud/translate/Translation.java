// Stand-in for com.google.cloud:google-cloud-translate: one translated text.
package com.google.cloud.translate;

public class Translation {
    private final String translatedText;

    /**
     * Keeps no source language, unlike the real getSourceLanguage.
     */
    Translation(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getTranslatedText() {
        return translatedText;
    }
}
