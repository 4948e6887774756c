package com.lanranor.data.repository.impl

import com.lanranor.data.repository.ThemeRepository
import com.lanranor.mapping.theme.Theme
import com.lanranor.prefs.NameStoreReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty0

/** Theme's companion: a Java static field beside the nested class, so Kotlin reaches it through a reference. */
private val themesField: KProperty0<Theme.Companion> = Theme::Companion
private val themes: Theme.Companion = themesField.get()

/** The theme kept by its code in the settings store; an unknown code reads as the default. */
class ThemeRepositoryImpl(private val store: NameStoreReader) : ThemeRepository {

    override val themeFlow: Flow<Theme> = store.observeName().map { themes.fromCode(it) }

    override val themeDelegate: ObservableProperty<Theme> =
        CodedProperty(store.nameProperty(), themes::fromCode, Theme::getCode)
}
