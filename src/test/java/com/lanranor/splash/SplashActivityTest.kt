package com.lanranor.splash

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.lanranor.awaitMain
import com.lanranor.startBackendStandIn
import com.lanranor.stopBackendStandIn
import com.lanranor.bindMusicServiceLikeTheSystem
import com.lanranor.deliverServiceStartsLikeTheSystem
import com.lanranor.core.platform.service.MusicService
import com.lanranor.app.R
import com.lanranor.data.repository.ChapelRepository
import com.lanranor.data.repository.MusicRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private lateinit var server: BackendServer
    private lateinit var music: MusicService

    @Before
    fun startServer() {
        server = startBackendStandIn()
        music = bindMusicServiceLikeTheSystem()
    }

    private fun playing() = (MusicService::class.java.getDeclaredField("mediaPlayer")
        .apply { isAccessible = true }.get(music) as MediaPlayer).isPlaying

    @After
    fun stop() {
        stopBackendStandIn(server)
        stopKoin()
    }

    @Test
    fun theLauncherStartsSplash() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
    }

    @Test
    fun nextStoresTheChapelsAndOpensTheMainScreen() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        deliverServiceStartsLikeTheSystem()
        val activity = controller.get()
        activity.findViewById<android.view.View>(R.id.btn_splash_next).performClick()
        awaitMain { activity.isFinishing }
        controller.pause()
        assertTrue(playing())

        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals("app.intent.action.open.MAIN", next.action)
        val stored = runBlocking { KoinContextHandler.get().get<ChapelRepository>().getChapels() }
        assertEquals(3, stored.size)
    }

    @Test
    fun withTheServerDownNextShowsTheConnectionErrorAndStays() {
        server.stop()
        val mainThread = Looper.getMainLooper().thread
        val thrown = mutableListOf<Throwable>()
        val handler = mainThread.uncaughtExceptionHandler
        mainThread.setUncaughtExceptionHandler { _, e -> thrown += e }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_splash_next).performClick()
        try {
            awaitMain { ShadowToast.getLatestToast() != null }
        } finally {
            mainThread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), thrown)

        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txt_toast).text.toString()
        assertEquals(activity.getString(R.string.app_error_description_check_internet_connection), text)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theVolumeButtonFlipsTheStoredMusicChoice() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val music = KoinContextHandler.get().get<MusicRepository>()
        assertTrue(music.isEnabled())

        controller.get().findViewById<android.view.View>(R.id.btn_splash_volume).performClick()
        controller.pause()
        assertFalse(music.isEnabled())

        controller.resume()
        controller.get().findViewById<android.view.View>(R.id.btn_splash_volume).performClick()
        controller.pause()
        assertTrue(music.isEnabled())
    }

    @Test
    fun theVolumeButtonPausesAndResumesTheSound() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        deliverServiceStartsLikeTheSystem()
        assertTrue(playing())
        activity.findViewById<android.view.View>(R.id.btn_splash_volume).performClick()
        assertFalse(playing())
        activity.findViewById<android.view.View>(R.id.btn_splash_volume).performClick()
        assertTrue(playing())
    }
}
