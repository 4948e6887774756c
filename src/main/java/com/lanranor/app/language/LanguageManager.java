package com.lanranor.app.language;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.lanranor.mapping.locale.Language;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlinx.coroutines.flow.Flow;

/**
 * Interface which is intended to perform operations associated with language:
 *  - expose the language changes
 *  - wrap up context in order to set language accordingly to preferences
 *  - apply the language as the default locale
 */
public interface LanguageManager {

    /**
     * A source with the language changes.
     */
    Flow<Language> getLanguageFlow();

    /**
     * Returns the current language used to set Locale whenever the context is wrapped
     */
    Language getLanguage();

    /**
     * Wraps up context with passed parameters in order to set language accordingly to preferences.
     */
    Context wrapContext(Context context);

    /**
     * Sets the current language as the default locale.
     */
    void applyLanguage();

    /**
     * Wraps up the base application context with proper Locale in order
     * to make all the UI components be localized according to personal setting.
     */
    final class LocaleContextHelper {

        /**
         * Sets the JVM default locale and, above API level N, the default LocaleList before
         * building the new context, so locale-aware calls outside this context also get the chosen
         * language.
         */
        public static Context wrapContext(LanguageManager manager, Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Locale locale = manager.getLanguage().getLocale();
            Locale.setDefault(locale);

            Resources ref = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(ref, "resources");

            Configuration configuration = ref.getConfiguration();

            // LocaleList and setLocales exist only from N onward; below that, setLocale alone
            // carries the locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
            }
            configuration.setLocale(locale);

            // Right-to-left languages flip the layout direction only through this call.
            configuration.setLayoutDirection(locale);

            // The configuration comes from the passed context's resources and is changed in place
            // before the new context is built from it.
            context = context.createConfigurationContext(configuration);
            return new ContextWrapper(context);
        }
    }
}
