package com.lanranor.data.repository

import com.lanranor.mapping.theme.Theme
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ObservableProperty

interface ThemeRepository {
    /** The stored theme, then each change of it. */
    val themeFlow: Flow<Theme>

    /** Reads and writes the stored theme. */
    val themeDelegate: ObservableProperty<Theme>
}
