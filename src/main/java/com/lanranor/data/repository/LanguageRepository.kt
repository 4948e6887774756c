package com.lanranor.data.repository

import com.lanranor.mapping.locale.Language
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ObservableProperty

interface LanguageRepository {
    /** The stored language, then each change of it. */
    val languageFlow: Flow<Language>

    /** Reads and writes the stored language. */
    val languageDelegate: ObservableProperty<Language>
}
