/*
 * Maps a short code to one of two constants and to a Locale. Companion.fromCode scans the
 * constants for an exact, case-sensitive match. On no match, including a null code, detectDefault
 * reads Locale.getDefault() and picks the constant whose code equals that locale's language, or UA
 * when none does.
 */
package com.lanranor.mapping.locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public enum Language {

    UA("uk", "uk"),
    RU("ru", "ru");

    private final String code;

    /**
     * The second argument is accepted but not kept, so only the first value affects getCode and
     * getLocale.
     */
    Language(String code, String localeCode) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Builds a new Locale on every call from the code alone, so RU yields a Locale with language
     * "ru" and no country.
     */
    public Locale getLocale() {
        return new Locale(code);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker createCompanion) {
            this();
        }

        /**
         * Returns language from the given code if found, or the language detected from the default locale otherwise
         *
         * @param code String to find
         */
        public Language fromCode(String code) {
            Language language = null;

            for (Language lang : Language.values()) {
                if (Intrinsics.areEqual(lang.getCode(), code)) {
                    language = lang;
                    break;
                }
            }

            return language == null ? detectDefault() : language;
        }

        private Language detectDefault() {
            Locale locale = Locale.getDefault();

            Language language;
            String current = locale.getLanguage();

            // A default locale with language "en" matches neither branch and ends at UA, the same
            // result as a "uk" locale.
            if (Intrinsics.areEqual(current, Language.UA.getCode())) {
                language =  Language.UA;
            } else if (Intrinsics.areEqual(current, Language.RU.getCode())) {
                language =  Language.RU;
            } else {
                language =  Language.UA; //UA by default
            }

            return language;
        }
    }

    public static final Companion Companion = new Companion(null);
}
