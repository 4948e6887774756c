package com.lanranor.domain.repository

import com.lanranor.data.repository.model.Name

interface NameRepository {
    /** Fetches the names from the server into the database. */
    suspend fun updateNameList()

    suspend fun getAllNamesList(): List<Name>

    /** Twelve of the stored names, picked at random. */
    suspend fun getNamesList(): List<Name>

    // The forms the view models call
    suspend fun refreshNames() = updateNameList()

    suspend fun getAllNames(): List<Name> = getAllNamesList()

    suspend fun getNames(): List<Name> = getNamesList()
}
