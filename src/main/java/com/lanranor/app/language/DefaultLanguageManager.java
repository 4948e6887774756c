/*
 * Serves the app language from a repository as a deduplicated flow for observers and a delegate
 * read on demand for the current value. applyLanguage pushes that value into the JVM default
 * locale, and wrapContext builds a new configuration context from it.
 */
package com.lanranor.app.language;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.lanranor.mapping.locale.Language;
import com.lanranor.data.repository.LanguageRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Locale;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DefaultLanguageManager implements LanguageManager {

    public DefaultLanguageManager(LanguageRepository languageRepository) {
        Intrinsics.checkParameterIsNotNull(languageRepository, "languageRepository");
        // Consecutive equal emissions are dropped, so repository emissions A, A, B reach
        // collectors as A, B.
        this.languageState = FlowKt.distinctUntilChanged(languageRepository.getLanguageFlow());
        this.languageDelegate = languageRepository.getLanguageDelegate();
    }

    @Override
    public Flow<Language> getLanguageFlow() {
    return languageState;
  }

    @Override
    public Context wrapContext(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    // Delegates to the shared helper, which also overwrites the JVM default locale before building
    // the wrapped context.
    return LocaleContextHelper.wrapContext(this, context);
  }

    @Override
    public void applyLanguage() {
        Locale locale = getLanguage().getLocale();
        Locale.setDefault(locale);

        // The test is strictly greater than N, so on API 24 itself only the Locale default changes
        // and the LocaleList default is left as it was.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            LocaleList.setDefault(new LocaleList(locale));
        }
    }

    @Override
    public Language getLanguage() {
        // Reads the delegate's value at call time and passes the stored property metadata as the
        // property being read.
        return (Language) languageDelegate.getValue(this, delegatedProperties[0]);
    }

    private final kotlin.properties.ObservableProperty languageDelegate;
    private final Flow<Language> languageState;
    // Metadata of the delegated "language" property
    static final KProperty[] delegatedProperties;

    static {
        delegatedProperties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DefaultLanguageManager.class), "language", "getLanguage()Lcom/lanranor/core/common/language/Language;"))
        };
    }
}
