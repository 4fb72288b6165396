// Stand-in for com.google.cloud:google-cloud-translate: the translation service (offline: texts come back unchanged).
package com.google.cloud.translate;

import java.util.List;

public interface Translate {

    List<Translation> translate(List<String> texts, TranslateOption... options);

    class TranslateOption {
        private TranslateOption() {
        }

        /**
         * The language is dropped and changes no result, unlike the real option.
         */
        public static TranslateOption targetLanguage(String targetLanguage) {
            return new TranslateOption();
        }
    }
}
