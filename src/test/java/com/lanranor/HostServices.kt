package com.lanranor

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.lanranor.core.platform.service.MusicService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/*
 * What the tests and the start command do in place of the host: the system services and the
 * backend the app needs around it.
 */

/**
 * What the system does when a screen binds the music service: Robolectric creates no service on
 * bindService, so this creates the app's MusicService and hands its binder to the next bind.
 */
fun bindMusicServiceLikeTheSystem(): MusicService {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(MusicService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent(app, MusicService::class.java), ComponentName(app, MusicService::class.java), service.onBind(null)
    )
    return service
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

/** Runs the main looper until the condition holds: the app's requests run on IO threads. */
fun awaitMain(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(condition).getOrDefault(false)) return
        Thread.sleep(10)
    }
    fail("timed out")
}
