package com.calsazo.calsazo.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The app's start (README): the Application from the manifest, then the launcher activity or the one given as
 * -Dstart=CLASS, in Robolectric, with the backend stand-in on 127.0.0.1 as the app's base_url. Follows the
 * activities that each screen starts and writes every screen as text (view classes, id names, visible text)
 * under target/screens/, with a PNG where native graphics loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {
    @Test
    fun start() {
        val server = BackendServer.start(0)
        // The app builds its network clients from these settings while the Application is created,
        // so they are in place before the Application is first asked for.
        presetBaseUrls(server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        createProviders(app)
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        val given = System.getProperty("start.activity").orEmpty().takeUnless { it == "" || it == "true" }
        var intent: Intent? = if (given != null) Intent().setClassName(app, given)
        else app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest: name one with -Dstart=CLASS")
        var hops = 0
        while (intent != null && hops++ < 5) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            val text = StringBuilder("${cls.name}\n")
            describe(root, 0, text)
            File(dir, "${cls.simpleName}.txt").writeText(text.toString())
            if (System.getProperty("robolectric.graphicsMode") == "NATIVE" && root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File(dir, "${cls.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("screen of ${cls.name} written to $dir")
            intent = shadowOf(activity).nextStartedActivity
        }
        server.stop()
    }

    companion object {
        /**
         * Writes base_url and ai_base_url into the app's "pref" preferences before the Application
         * exists (the test class must be @LazyApplication(ON)), the way the app would have stored them.
         */
        fun presetBaseUrls(url: String) {
            val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.calsazo.calsazo-dataDir").toFile()
            val prefs = File(dataDir, "shared_prefs").apply { mkdirs() }
            File(prefs, "pref.xml").writeText(
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                    "    <string name=\"base_url\">$url</string>\n" +
                    "    <string name=\"ai_base_url\">$url</string>\n</map>\n"
            )
        }

        /**
         * Creates the manifest's content providers, as Android does when the process starts (Robolectric
         * creates one only when something asks for it), in their initOrder.
         */
        fun createProviders(app: Application) {
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
                .sortedByDescending { it.initOrder }
                .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        }
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) out.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }
}
