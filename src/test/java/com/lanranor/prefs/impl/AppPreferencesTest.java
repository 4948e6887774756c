package com.lanranor.prefs.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    // The Application starts Koin for every test
    @After
    public void stopKoin() {
        org.koin.core.context.ContextFunctionsKt.stopKoin();
    }


    @Test
    public void emptyStringRemovesKeyAndReadsBackEmpty() {
        SharedPreferences shared = RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE);
        AppPreferences prefs = new AppPreferences(shared);
        prefs.putString("name", "Anna");
        assertEquals("Anna", prefs.getString("name"));
        prefs.putString("name", "");
        assertFalse(shared.contains("name"));
        assertEquals("", prefs.getString("name"));
        assertEquals("x", prefs.getString("name", "x"));
    }
}
