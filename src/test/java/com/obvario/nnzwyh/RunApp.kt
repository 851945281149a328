package com.obvario.nnzwyh

import android.content.Intent
import com.obvario.nnzwyh.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): Robolectric plays the phone. The stand-in backend runs on this
 * machine, App is created, WelcomeActivity is launched as a launcher does, the main looper runs
 * for some seconds, and what the screen shows is printed and written to target/screenshots/run.png.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppSession {
    @Test
    fun run() {
        val backend = Phone.backend()
        try {
            val phone = Phone()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(phone.app, WelcomeActivity::class.java.name)
            phone.launch<WelcomeActivity>(launch)
            phone.run(5000)
            val top = phone.top!!
            println("Screen: ${top.javaClass.name}")
            print(phone.describe())
            val png = File("target/screenshots/run.png")
            phone.screenshot(png)
            println("Screenshot: ${png.absolutePath}")
        } finally {
            backend.stop()
        }
    }
}
