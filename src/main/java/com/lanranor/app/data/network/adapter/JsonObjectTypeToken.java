package com.lanranor.app.data.network.adapter;

import com.google.gson.JsonObject;

/**
 * Json object type token.
 *
 */
public final class JsonObjectTypeToken extends com.google.gson.reflect.TypeToken<JsonObject>
{
}
