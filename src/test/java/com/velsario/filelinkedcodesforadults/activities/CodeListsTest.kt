/*
 * Tests that each code-list activity fills its RecyclerView from the intent it was started with.
 * The helper builds the screen, checks how many rows the adapter has, and then inspects the first
 * bound row. In that row it checks the title, an empty description, the "Code:- " prefixed code,
 * and one shared non-default typeface.
 */
package com.velsario.filelinkedcodesforadults.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.velsario.filelinkedcodesforadults.MyCodesAdapter
import com.velsario.filelinkedcodesforadults.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CodeListsTest {

    private fun <T : Activity> assertList(screen: Class<T>, withExtras: Boolean, list: Int, rows: Int, title: String, code: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        // Only the counter extra is added. Entertainment runs without it, to show the list does
        // not depend on the extras.
        if (withExtras) intent.putExtra("counter", 1)
        val recyclerView = Robolectric.buildActivity(screen, intent).setup().get().findViewById<RecyclerView>(list)
        assertEquals(rows, recyclerView.adapter!!.itemCount)
        // The activity is attached and laid out, so row 0 is already bound and can be cast to
        // MyCodesAdapter's holder.
        val row = recyclerView.findViewHolderForAdapterPosition(0) as MyCodesAdapter.MyOwnCodesHolder
        assertEquals(listOf(title, "", code), listOf(row.titleTxtView, row.descriptionTxtView, row.codeTxtView).map { it.text.toString() })
        // The title uses a custom typeface, and the next line requires the code text to use that
        // same typeface.
        assertNotEquals(Typeface.DEFAULT, row.titleTxtView.typeface)
        assertEquals(row.titleTxtView.typeface, row.codeTxtView.typeface)
    }

    @Test
    fun allCodesShowsItsRows() =
        assertList(MyAllCodesActivity::class.java, true, R.id.recyclerView_Movies_activity, 31, "TV Zion", "Code:- 32054492")

    @Test
    fun adultCodesShowsItsRows() =
        assertList(AdultCodes::class.java, true, R.id.recyclerView_entertainment_activity, 3, "Bikini Wallpapers", "Code:- 62471942")

    @Test
    fun entertainmentCodesStartedWithoutExtrasShowsItsRows() =
        assertList(EntertainmentCodes::class.java, false, R.id.recyclerView_entertainment_activity, 16, "TV Zion", "Code:- 32054492")
}
