/*
 * Builds an EmptyView on a Material theme and checks that setLoading switches its displayed child,
 * 1 while loading and 0 otherwise, and starts or stops the ProgressWheel held under
 * pw_empty_spinner.
 */
package com.lanranor.core.platform.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.lanranor.resources.IdRes;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyViewTest {

    // The Application starts Koin for every test
    @After
    public void stopKoin() {
        // stopKoin is a top-level Kotlin function, so Java reaches it through the generated file
        // class.
        org.koin.core.context.ContextFunctionsKt.stopKoin();
    }


    @Test
    public void setLoadingShowsTheSpinnerAndFalseStopsIt() {
        EmptyView view = new EmptyView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        ProgressWheel spinner = view.findViewById(IdRes.pw_empty_spinner);

        view.setLoading(true);
        assertEquals(1, view.getDisplayedChild());
        assertTrue(spinner.isSpinning());

        view.setLoading(false);
        assertEquals(0, view.getDisplayedChild());
        assertFalse(spinner.isSpinning());
    }
}
