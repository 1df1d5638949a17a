/*
 * Robolectric tests drive AfterSplashActivity and its list adapter, and observe results only
 * through started-activity intents, view visibility, shown dialogs and log lines. Delayed work
 * runs only when a test idles the main looper, so every timing check advances that clock
 * explicitly. The ad test counts log lines and does not read ad objects: InterstitialAd.load posts
 * onAdLoaded to the main looper, and show only logs under the "InterstitialAd" tag.
 */
package com.velsario.filelinkedcodesforadults

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.codemybrainsout.ratingdialog.RatingDialog
import com.velsario.filelinkedcodesforadults.activities.AdultCodes
import com.velsario.filelinkedcodesforadults.activities.EntertainmentCodes
import com.velsario.filelinkedcodesforadults.activities.MyAllCodesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AfterSplashActivityTest {
    /**
     * The order here must match both the three image ids in the first test and the adapter
     * positions in the last test, because each test zips or indexes against it.
     */
    private val screens = listOf(MyAllCodesActivity::class.java, AdultCodes::class.java, EntertainmentCodes::class.java)

    /**
     * Counts every entry logged so far under the tag, so assertions compare running totals and not
     * per-step increments.
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).count { it.msg.startsWith(text) }

    @Test
    fun progressBarHidesTheImagesForThreeSecondsThenEachImageOpensItsList() {
        val home = Robolectric.buildActivity(AfterSplashActivity::class.java).setup().get()
        val progressBar = home.findViewById<View>(R.id.simpleProgressBarForSplash)
        val scrollView = home.findViewById<View>(R.id.scrollView)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(progressBar.visibility, scrollView.visibility))
        // Until the looper is idled for three seconds, the progress bar stays visible and the
        // scroll view of images stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(progressBar.visibility, scrollView.visibility))

        listOf(R.id.allCodes, R.id.mAdultCodes, R.id.mEntertainmentCodes).zip(screens).forEach { (image, screen) ->
            home.findViewById<View>(image).performClick()
            // nextStartedActivity pops the oldest queued intent, so each click is checked against
            // the intent it alone started.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun loadedAdIsShownOnTapAndNoAdIsRequestedAfterThreeShown() {
        // The activity is created and started but not resumed, and the looper has not run. The
        // posted load callback is therefore still pending when the first click arrives.
        val controller = Robolectric.buildActivity(AfterSplashActivity::class.java).create().start()
        val allCodes = controller.get().findViewById<View>(R.id.allCodes)
        allCodes.performClick()
        assertEquals(1, logged("TAG", "The interstitial ad wasn't ready yet."))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, logged("MainActivity", "Ad was loaded."))

        // Trace of the counts: iteration 1 shows ad 1 and reloads, giving 2 loaded; iteration 2
        // shows ad 2, giving 3 loaded; iteration 3 shows ad 3 and no load follows. The totals are
        // 3 shown and 3 loaded.
        repeat(3) {
            allCodes.performClick()
            controller.stop().start()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, logged("InterstitialAd", "Interstitial"))
        assertEquals(3, logged("MainActivity", "Ad was loaded."))
    }

    @Test
    fun ratingDialogShowsOnSecondCreationAndSendsThreeStarsToTheStore() {
        // The first creation shows no dialog. The second creation, in the same test, shows the
        // RatingDialog, so the count of creations outlives a single activity instance.
        Robolectric.buildActivity(AfterSplashActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
        val home = Robolectric.buildActivity(AfterSplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)

        // A rating of 2 opens the feedback form. A rating of 3 instead starts a store intent for
        // this package.
        dialog.ratingBarView.rating = 2f
        assertEquals(View.VISIBLE, dialog.formTitleTextView.visibility)
        dialog.ratingBarView.rating = 3f
        assertEquals(Uri.parse("market://details?id=${home.packageName}"), shadowOf(home).nextStartedActivity.data)
    }

    @Test
    fun adapterOpensTheListAtEachPositionWithItsTapCount() {
        val host = Robolectric.buildActivity(MyAllCodesActivity::class.java).setup().get()
        val entries = arrayListOf(MyActivities("all", R.drawable.all_codes), MyActivities("adult", R.drawable.adult_codes),
            MyActivities("entertainment", R.drawable.entertainment_codes))
        val recyclerView = RecyclerView(host)
        recyclerView.layoutManager = LinearLayoutManager(host)
        recyclerView.adapter = AfterSplashActivityAdapter(entries, host)
        // The RecyclerView is never attached to a window, so it is measured and laid out by hand.
        // Without that, findViewHolderForAdapterPosition returns null, and the 2000px height
        // leaves room to bind all three rows.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 600, 2000)

        screens.forEachIndexed { position, screen ->
            val row = recyclerView.findViewHolderForAdapterPosition(position) as AfterSplashActivityAdapter.MyHolder
            // Each row keeps its own tap count: position 0 is tapped once and position 2 three
            // times, with "counter" reading 1, 2, 3. The default of 0 would expose a missing
            // extra.
            repeat(position + 1) { tap ->
                row.imageButton.performClick()
                val intent: Intent = shadowOf(host).nextStartedActivity
                assertEquals(screen.name, intent.component!!.className)
                assertEquals(tap + 1, intent.getIntExtra("counter", 0))
            }
        }
    }
}
