package com.lanranor

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.lanranor.core.platform.service.MusicService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/*
 * What the tests and the start command do in place of the host: the system services and the
 * backend the app needs around it.
 */

private var musicService: ServiceController<MusicService>? = null

/**
 * What the system does when a screen binds the music service: Robolectric creates no service on
 * bindService, so this creates the app's MusicService and hands its binder to the next bind.
 * Robolectric's MediaPlayer knows no media until told; this tells it what the device's decoder
 * would of the app's sound, so the service gets a working player.
 */
fun bindMusicServiceLikeTheSystem(): MusicService {
    val app = RuntimeEnvironment.getApplication()
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    val controller = Robolectric.buildService(MusicService::class.java).create()
    musicService = controller
    val service = controller.get()
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent(app, MusicService::class.java), ComponentName(app, MusicService::class.java), service.onBind(null)
    )
    return service
}

/**
 * What the system does with the screens' startService calls: Robolectric only records them, so this
 * delivers each recorded start of the music service to the service bound above.
 */
fun deliverServiceStartsLikeTheSystem() {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var startId = 0
    while (true) {
        val intent = app.nextStartedService ?: return
        if (intent.component?.className == MusicService::class.java.name) {
            musicService?.withIntent(intent)?.startCommand(0, ++startId)
        }
    }
}

/** Starts the stand-in backend on a free port and points the app at it. */
fun startBackendStandIn(): BackendServer {
    val server = BackendServer(0, Paths.get("stubs/backend/seed.json")).start()
    System.setProperty("com.lanranor.baseUrl", server.baseUrl())
    return server
}

fun stopBackendStandIn(server: BackendServer) {
    server.stop()
    System.clearProperty("com.lanranor.baseUrl")
}

/** A test's stand-in backend: started before the test, stopped after it with the app's Koin. */
class BackendStandIn : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = startBackendStandIn()
    }

    override fun after() {
        stopBackendStandIn(server)
        stopKoin()
    }
}

/** Runs the main looper until the condition holds: the app's requests run on IO threads. */
fun awaitMain(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(condition).getOrDefault(false)) return
        Thread.sleep(10)
    }
    fail("timed out")
}
