package com.lanranor.ui.text;

import android.text.Editable;
import android.text.TextWatcher;

// TextWatcher with no-op defaults, so implementers override only the callbacks they need.
public interface EditableTextWatcher extends TextWatcher {
    /**
     * Empty default bodies mean an implementer that overrides none of these ignores every edit.
     */
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void afterTextChanged(Editable s) {
    }

    /** The default bodies under the name that implementers call them by: they do nothing. */
    final class TextWatcherDefaults {
        public static void beforeTextChanged(EditableTextWatcher watcher, CharSequence s, int start, int count, int after) {
        }

        public static void onTextChanged(EditableTextWatcher watcher, CharSequence s, int start, int before, int count) {
        }
    }
}
