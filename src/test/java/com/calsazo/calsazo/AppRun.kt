package com.calsazo.calsazo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calsazo.calsazo.start.StartApp
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.domain.feature.auth.model.AuthType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.Closeable

/**
 * The app as its start runs it (README): the backend stand-in on 127.0.0.1 as the base_url and
 * ai_base_url settings, written before the Application exists (test classes are
 * @LazyApplication(ON)), then the Application from the manifest with its Hilt graph and the manifest's providers.
 */
class AppRun : Closeable {
    val server: BackendServer = BackendServer.start(0)

    init {
        StartApp.presetBaseUrls(server.baseUrl())
    }

    val app: CalsazoApplication by lazy {
        ApplicationProvider.getApplicationContext<CalsazoApplication>().also { StartApp.createProviders(it) }
    }

    /** A returning user: signed up through the app's own AuthRepository, past onboarding. */
    fun signUp(email: String = "ann@example.com") {
        runBlocking {
            val auth = app.authRepository
            PointPreferenceUtils.currentPointFlow.value = -1L
            auth.signUp(email, AuthType.EMAIL, "device-1", "push-1", "").getOrThrow()
            CalsazoApplication.setPreference(false, "is_new_user")
        }
        // The sign-up fetches the balance on its own IO scope: a test's later charge must not be overwritten by it.
        check(idle { PointPreferenceUtils.currentPoint >= 0L })
    }

    private val started = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().also { started += it }.get().also { idle() }

    /** Runs the main looper until cond holds, giving the app's IO coroutines time (10 s at most). */
    fun idle(cond: () -> Boolean = { true }): Boolean {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Destroys the screens it started (a later test's theme change would recreate them), then stops the stand-in. */
    override fun close() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        // The library keeps its first AndroidViewModelFactory, with the Application it was made for, for the whole
        // process; each test has its own Application, so the next test's AndroidViewModels (BillingViewModel) must not get this one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }
}

/** Presses a view as a user does: the test fails unless it is on screen (shown, with a width and a height). */
fun press(view: View): Boolean = onScreen(view).performClick()

fun pressLong(view: View): Boolean = onScreen(view).performLongClick()

/** Types into a field as a user does: only into one that is on screen. */
fun type(field: TextView, text: CharSequence) = onScreen(field).setText(text)

private fun <T : View> onScreen(view: T): T = view.also {
    val name = if (it.id == View.NO_ID) it.javaClass.simpleName else runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault("${it.id}")
    assertTrue("$name is not on screen: shown ${it.isShown}, ${it.width}x${it.height} px", it.isShown && it.width > 0 && it.height > 0)
}
