package com.lanranor.data.repository.impl

import com.lanranor.data.repository.LanguageRepository
import com.lanranor.mapping.locale.Language
import com.lanranor.prefs.NameStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty

/** The language kept by its code in the settings store; an unknown code reads as the default. */
/** Language's companion: a Java static field beside the nested class, so Kotlin reaches it through a reference. */
private val languagesField: KProperty0<Language.Companion> = Language::Companion
private val languages: Language.Companion = languagesField.get()

class LanguageRepositoryImpl(private val store: NameStore) : LanguageRepository {

    override val languageFlow: Flow<Language> = store.observeName().map { languages.fromCode(it) }

    override val languageDelegate: ObservableProperty<Language> =
        object : ObservableProperty<Language>(languages.fromCode(store.name)) {
            private var name by store.nameProperty()

            override fun getValue(thisRef: Any?, property: KProperty<*>): Language = languages.fromCode(name)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Language) {
                name = value.code
            }
        }
}
