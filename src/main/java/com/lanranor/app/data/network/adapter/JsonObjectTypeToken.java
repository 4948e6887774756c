package com.lanranor.app.data.network.adapter;

import f.c.b.o;

/**
 * Json object type token.
 *
 */
public final class JsonObjectTypeToken extends f.c.b.z.a<o>
{
}
