/*
 * Supplies the LanguageManager for Application's lazy field. invoke finds the Koin instance
 * through the stored ComponentCallbacks and asks it for LanguageManager using the stored qualifier
 * and parameters, which Application sets to null. It works only after Koin has been started.
 */
package com.lanranor;

import android.content.ComponentCallbacks;

import com.lanranor.app.language.LanguageManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

public final class ProviderFactory extends Lambda<LanguageManager> implements Function0<LanguageManager> {
    public ProviderFactory(ComponentCallbacks $receiver, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        // The 0 is the arity: invoke takes no arguments and reads all its inputs from these
        // fields.
        super(0);
        this.callbacks = $receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    final Function0<DefinitionParameters> parameters;
    final Qualifier qualifier;
    final ComponentCallbacks callbacks;

    @Override
    public final LanguageManager invoke() {
        // A null qualifier with null parameters gives a plain lookup by type.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LanguageManager.class), qualifier, parameters);
    }
}
