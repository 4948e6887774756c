package com.lanranor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.lanranor.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its users do, under Robolectric: the stand-in backend from stubs/, the app
 * pointed at it, and the manifest's launcher activity. Saves a picture of the screen and prints
 * its path. Not part of the tests: the README's start command runs it by name. It runs on a
 * phone's screen: the app sizes its pictures in 1/360 of the screen's width in whole pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = startBackendStandIn()
        try {
            bindMusicServiceLikeTheSystem()
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(launcher.component!!.className) as Class<android.app.Activity>
            val activity = Robolectric.buildActivity(screen, launcher).setup().visible().get()
            deliverServiceStartsLikeTheSystem()
            save(activity, "screen.png")

            // "next", as a user taps it: the chapels are fetched and the next screen is opened
            activity.findViewById<android.view.View>(R.id.btn_splash_next).performClick()
            awaitMain { activity.isFinishing }
            val next = shadowOf(activity).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val nextScreen = Class.forName(app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
                as Class<android.app.Activity>
            val main = Robolectric.buildActivity(nextScreen, next).setup().visible().get()
            deliverServiceStartsLikeTheSystem()
            awaitMain { main.findViewById<android.widget.TextView>(R.id.txt_main_title).text.isNotEmpty() }
            save(main, "screen-main.png")
        } finally {
            stopBackendStandIn(server)
            stopKoin()
        }
    }

    private fun save(activity: android.app.Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        val file = File("target/$name").absoluteFile
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName} saved to $file")
    }
}
