/*
 * Maps a string code to one of two constants. Companion.fromCode does an exact, case-sensitive
 * scan and returns DEFAULT for any unmatched code, including null.
 */
package com.lanranor.mapping.theme;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model to handle different themes
 */
public enum Theme {

    DEFAULT("default"),
    DARK("dark");

    private final String code;

    Theme(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker createCompanion) {
            this();
        }

        /**
         * Returns theme from the given code if found, or {@link Theme#DEFAULT} otherwise
         *
         * @param code String to find
         */
        public Theme fromCode(String code) {
            Theme theme = null;

            // Stops at the first match. The two codes differ, so at most one constant can match.
            // For example, "Dark" matches nothing and the method returns DEFAULT.
            for (Theme themes : Theme.values()) {
                if (Intrinsics.areEqual(themes.getCode(), code)) {
                    theme = themes;
                    break;
                }
            }

            if (theme == null) {
                theme = Theme.DEFAULT;
            }

            return theme;
        }
    }

    public static final Companion Companion = new Companion(null);
}
