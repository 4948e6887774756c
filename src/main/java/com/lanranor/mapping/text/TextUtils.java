package com.lanranor.mapping.text;

/**
 * Help to work with text.
 */
public final class TextUtils {

    /**
     * Transforms {@link CharSequence} object to the {@link String}.
     *
     * @param charSequence {@link CharSequence} object to transform
     * @return {@link String} object from {@link CharSequence} source
     */
    public static String charSequenceToString(CharSequence charSequence) {
        // Same contract as objectToString: never returns null.
        return objectToString(charSequence);
    }

    /**
     * Transform {@link Object} to the {@link String}.
     *
     * @param obj object to transform
     * @return {@link String} object from {@link Object} source
     */
    public static String objectToString(Object obj) {
        // A null object maps to "" rather than "null".
        if (obj == null) {
            return "";
        }
        String str = obj.toString();
        // Guards toString implementations that return null; the result is still "".
        if(str != null) {
            return str;
        } else {
            return "";
        }
    }
}
