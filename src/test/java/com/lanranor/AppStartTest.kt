/*
 * Each test reads the Koin context that the Application started, never starting one itself. The
 * tests check that the listed view models resolve, that a stored language reaches the splash
 * screen's resources, and that a Boolean binding tracks the process lifecycle.
 */
package com.lanranor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.lanranor.candle.CandleViewModel
import com.lanranor.chapel.ChapelViewModel
import com.lanranor.data.repository.LanguageRepository
import com.lanranor.main.MainViewModel
import com.lanranor.mapping.locale.Language
import com.lanranor.pray.neighbor.PrayerViewModel
import com.lanranor.prayer.choose_prayer.ChoosePrayerViewModel
import com.lanranor.rule.RuleViewModel
import com.lanranor.splash.SplashActivity
import com.lanranor.splash.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application as Robolectric starts it from the manifest, with all its Koin modules. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Each test gets a fresh Application that starts Koin again, which fails while the previous
     * context is still running.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun everyScreensViewModelIsCreated() {
        assertTrue(RuntimeEnvironment.getApplication() is Application)
        val koin = KoinContextHandler.get()
        // The values are unused: each get builds the whole dependency chain, so a missing binding
        // anywhere throws here.
        koin.get<SplashViewModel>()
        koin.get<MainViewModel>()
        koin.get<ChapelViewModel>()
        koin.get<CandleViewModel>()
        koin.get<PrayerViewModel>()
        koin.get<ChoosePrayerViewModel>()
        koin.get<RuleViewModel>()
    }

    @Test
    fun theStoredLanguageIsAppliedToTheScreens() {
        // Assigning the delegated local writes through languageDelegate before the activity
        // exists, so the activity finds RU stored when it is created.
        var language by KoinContextHandler.get().get<LanguageRepository>().languageDelegate
        language = Language.RU
        // The binder must be registered before the activity binds the music service during setup.
        bindMusicServiceLikeTheSystem()

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("ru", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun theBackgroundFlagFollowsTheProcess() {
        val koin = KoinContextHandler.get()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Each get must compute the value anew, because a cached Boolean could not change between
        // these reads. The flag is true before ON_START, false while the process is started and
        // true again after ON_STOP.
        assertTrue(koin.get<Boolean>())
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertFalse(koin.get<Boolean>())
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertTrue(koin.get<Boolean>())
    }
}
