package com.lanranor.data.repository.impl

import com.lanranor.data.repository.LanguageRepository
import com.lanranor.mapping.locale.Language
import com.lanranor.prefs.NameStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty0

/** Language's companion: a Java static field beside the nested class, so Kotlin reaches it through a reference. */
private val languagesField: KProperty0<Language.Companion> = Language::Companion
private val languages: Language.Companion = languagesField.get()

/** The language kept by its code in the settings store; an unknown code reads as the default. */
class LanguageRepositoryImpl(private val store: NameStore) : LanguageRepository {

    override val languageFlow: Flow<Language> = store.observeName().map { languages.fromCode(it) }

    override val languageDelegate: ObservableProperty<Language> =
        CodedProperty(store.nameProperty(), languages::fromCode, Language::getCode)
}
