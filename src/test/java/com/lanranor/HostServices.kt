package com.lanranor

import android.content.ComponentName
import android.content.Intent
import com.lanranor.core.platform.service.MusicService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
