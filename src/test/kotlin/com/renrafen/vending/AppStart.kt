package com.renrafen.vending

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric (README): starts the stub server with a signed-in user, opens
 * the launcher activity, or the one named by -Dactivity (with a String extra for each
 * -Dextra.NAME=value, a Long extra for each -DextraLong.NAME=value and a Boolean extra for each
 * -DextraBoolean.NAME=value), lets it run for -Dsettle
 * milliseconds (default 3000: server calls answer, timers fire), prints the texts on screen (and
 * of a dialog on top) and
 * writes target/screen.png; an activity it opens is followed the same way.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = System.getProperty("activity")?.takeIf { it.isNotBlank() }
            ?.let { Intent().setClassName(context, it) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        System.getProperties().stringPropertyNames().forEach { name ->
            if (name.startsWith("extra.")) intent.putExtra(name.removePrefix("extra."), System.getProperty(name))
            if (name.startsWith("extraLong.")) intent.putExtra(name.removePrefix("extraLong."), System.getProperty(name).toLong())
            if (name.startsWith("extraBoolean.")) intent.putExtra(name.removePrefix("extraBoolean."), System.getProperty(name).toBoolean())
        }
        TestBackend.start()
        var next: Intent? = intent
        while (next != null) ActivityScenario.launch<Activity>(next!!).use { scenario ->
            val settleUntil = System.currentTimeMillis() + (System.getProperty("settle")?.toLong() ?: 3000)
            while (System.currentTimeMillis() < settleUntil) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            scenario.onActivity { activity ->
                // An activity that opened another one of the app is followed to it.
                next = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.packageName == context.packageName }
                val root = activity.window.decorView
                println("== ${activity.javaClass.name}")
                texts(root).forEach { println(it) }
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(android.graphics.Canvas(bitmap))
                val file = File("target/screen.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== screen: ${file.absolutePath}")
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                    println("== dialog on top")
                    texts(dialog.window!!.decorView).forEach { println(it) }
                }
            }
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
