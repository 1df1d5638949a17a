/*
 * Tests that SplashScreen routes its launch intent in three ways. With no "code" or "url" extra,
 * it waits about two seconds and then opens AfterSplashActivity exactly once. A "code" extra goes
 * to MyNotificationActivity, and a "url" extra becomes a view intent. The timing checks idle the
 * paused main looper in steps, so a start that is early or repeated shows up in the queue of
 * started activities.
 */
package com.velsario.filelinkedcodesforadults

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun splash(intent: Intent) = Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get()

    /**
     * This helper also requires the support action bar to be hidden on the splash screen.
     */
    private fun assertHomeOnceAfterTwoSeconds(intent: Intent) {
        val splash = splash(intent)
        assertFalse(splash.supportActionBar!!.isShowing)
        // At 1.9 seconds nothing may have started yet, which rules out a start before the
        // two-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(AfterSplashActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The queue is empty after one pop, so the delayed start ran only once even though the
        // clock moved about seven seconds.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun launcherOpensHomeOnceAfterTwoSeconds() =
        assertHomeOnceAfterTwoSeconds(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)

    @Test
    fun extrasWithNeitherKeyOpenHomeOnceAfterTwoSeconds() =
        assertHomeOnceAfterTwoSeconds(Intent(context, SplashScreen::class.java).putExtra("other", "x"))

    @Test
    fun notificationCodeIsShownOnItsScreen() {
        val started = shadowOf(splash(Intent(context, SplashScreen::class.java).putExtra("code", "12345678"))).nextStartedActivity
        assertEquals(MyNotificationActivity::class.java.name, started.component!!.className)
        // The intent that the splash started is reused to build the screen, so the "code" extra
        // reaches MyNotificationActivity unchanged.
        val screen = Robolectric.buildActivity(MyNotificationActivity::class.java, started).setup().get()
        assertEquals("12345678", screen.findViewById<TextView>(R.id.textViewNotification).text.toString())
    }

    @Test
    fun notificationLinkOpensAViewIntent() {
        // No looper idling is needed here, because the view intent is already queued right after
        // setup.
        val started = shadowOf(splash(Intent(context, SplashScreen::class.java).putExtra("url", "https://example.com/codes"))).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.com/codes"), started.data)
    }
}
