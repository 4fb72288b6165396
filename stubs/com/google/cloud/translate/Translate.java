// Stand-in for com.google.cloud:google-cloud-translate: the translation service (offline: texts come back unchanged).
package com.google.cloud.translate;

import java.util.List;

public interface Translate {

    List<Translation> translate(List<String> texts, TranslateOption... options);

    class TranslateOption {
        private final String name;
        private final String value;

        private TranslateOption(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public static TranslateOption targetLanguage(String targetLanguage) {
            return new TranslateOption("target", targetLanguage);
        }

        public static TranslateOption sourceLanguage(String sourceLanguage) {
            return new TranslateOption("source", sourceLanguage);
        }

        String getName() {
            return name;
        }

        String getValue() {
            return value;
        }
    }
}
