// Stand-in for com.google.cloud:google-cloud-translate: one translated text.
package com.google.cloud.translate;

public class Translation {
    private final String translatedText;
    private final String sourceLanguage;

    Translation(String translatedText, String sourceLanguage) {
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }
}
