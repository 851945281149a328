package com.obvario.nnzwyh

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config2.AppPrefs
import app.ogg.AccountHolder
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.net.RetrofitProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import backend.StandInBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Plays the phone's part for the app under Robolectric: starts activities from intents, starts
 * the ones the app asks for in turn (Robolectric only records them), and lets the main looper run
 * while the app's requests reach the stand-in backend on this machine.
 */
class Phone {
    val app = RuntimeEnvironment.getApplication() as App
    val activities = mutableListOf<Activity>()
    val top: Activity? get() = activities.lastOrNull { !it.isFinishing }
    private val controllers = mutableMapOf<Activity, ActivityController<*>>()
    /** The intents for other apps (a browser, WeChat...), which no activity here answers. */
    val external = mutableListOf<Intent>()

    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(cls, intent).setup().visible()
        controllers[controller.get()] = controller
        activities += controller.get()
        return controller.get()
    }

    /** Runs the main looper for [millis] of real time, starting each activity the app asks for. */
    fun run(millis: Long = 3000, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        val main = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end && !until()) {
            main.idleFor(java.time.Duration.ofMillis(20))
            startRequested()
            Thread.sleep(10)
        }
        main.idle()
        startRequested()
    }

    private fun startRequested() {
        val shadow = shadowOf(app)
        // Robolectric hands the recorded intents back newest first; start them in the order asked.
        for (intent in generateSequence { shadow.nextStartedActivity }.toList().asReversed()) {
            if (intent.component != null && intent.component!!.packageName == app.packageName) launch<Activity>(intent)
            else external += intent
        }
        activities.filter { it.isFinishing }.forEach { activities -= it; destroy(it) }
    }

    /** Destroys a finished activity as the system does (its bus registration and scopes end). */
    private fun destroy(activity: Activity) = controllers.remove(activity)?.pause()?.stop()?.destroy()

    /** Finishes and destroys every activity still open, at the end of a test. */
    fun quit() = activities.toList().forEach { it.finish(); activities -= it; destroy(it) }

    /** The view tree of [root] with the texts it shows, one view a line. */
    fun describe(root: View = top!!.window.decorView, depth: Int = 0): String {
        if (root.visibility != View.VISIBLE) return ""
        val text = (root as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = if (root.id > 0) runCatching { " #" + root.resources.getResourceEntryName(root.id) }.getOrDefault("") else ""
        val sb = StringBuilder("  ".repeat(depth) + root.javaClass.simpleName + id + text + "\n")
        if (root is ViewGroup) for (i in 0 until root.childCount) sb.append(describe(root.getChildAt(i), depth + 1))
        return sb.toString()
    }

    /** The first view of type [T] in [root]'s tree (popups are views on the decor), or null. */
    inline fun <reified T : View> find(root: View? = top?.window?.decorView): T? = find(root, T::class.java)

    fun <T : View> find(root: View?, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    fun screenshot(file: File, root: View = top!!.window.decorView) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The stand-in backend at the address the app's base_url setting names. */
        fun backend(): StandInBackend = StandInBackend.start(18080)

        /**
         * Logs [number] in through the app's ApiService and keeps the account as LoginViewModel
         * does, with the init config that WelcomeViewModel loads.
         */
        fun login(backend: StandInBackend, number: String = "13800138000"): AccountResponse = runBlocking {
            val api = RetrofitProvider.getApiService()
            api.fetchCaptcha(mapOf("phone" to number, "type" to "1"))
            val account = api.loginWithPhoneCaptcha(mapOf("phone" to number, "captcha" to backend.lastCaptcha(number))).data!!
            AccountHolder.accountManager.token = account.token
            AppPrefs.getInstance().accessToken = account.token
            AccountHolder.accountManager.saveAccount(account)
            AppRuntimeData.initConfig = api.fetchInitConfig(mapOf<String, Any>()).data?.initConfig
            account
        }
    }
}
