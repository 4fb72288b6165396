// Stand-in for com.google.cloud:google-cloud-translate: makes the translation service.
package com.google.cloud.translate;

import com.google.auth.oauth2.GoogleCredentials;

import java.util.ArrayList;
import java.util.List;

/**
 * No translation service can be reached, so the service hands every text back unchanged, with
 * the source language given (or null).
 */
public class TranslateOptions {
    private final GoogleCredentials credentials;

    private TranslateOptions(Builder builder) {
        credentials = builder.credentials;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GoogleCredentials getCredentials() {
        return credentials;
    }

    public Translate getService() {
        // Ignores the options and the credentials and calls no server, unlike the real service.
        return (texts, options) -> {
            List<Translation> translations = new ArrayList<>();
            for (String text : texts) {
                translations.add(new Translation(text));
            }
            return translations;
        };
    }

    public static class Builder {
        private GoogleCredentials credentials;

        public Builder setCredentials(GoogleCredentials credentials) {
            this.credentials = credentials;
            return this;
        }

        public TranslateOptions build() {
            return new TranslateOptions(this);
        }
    }
}
