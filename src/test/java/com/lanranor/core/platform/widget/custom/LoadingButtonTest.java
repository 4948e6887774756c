package com.lanranor.core.platform.widget.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.lanranor.resources.IdRes;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingButtonTest {

    // The Application starts Koin for every test
    @After
    public void stopKoin() {
        org.koin.core.context.ContextFunctionsKt.stopKoin();
    }


    @Test
    public void setLoadingSwitchesToTheSpinningSpinnerAndBack() {
        // no android:textColor: the text keeps its theme colour
        LoadingButton button = new LoadingButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar),
                Robolectric.buildAttributeSet().build());
        // attached to a window, or View.postDelayed (the delayed spinner stop) never runs
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(button);
        shadowOf(Looper.getMainLooper()).idle();
        ProgressWheel spinner = button.findViewById(IdRes.spinner_loading_button);
        assertFalse(button.isShowingLoading());

        button.setLoading(true);
        assertTrue(button.isShowingLoading());
        assertTrue(spinner.isSpinning());

        button.setLoading(false);
        // the spinner is stopped 250 ms later, once the loading view has animated out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(button.isShowingLoading());
        assertFalse(spinner.isSpinning());
    }
}
