/*
 * Shows the longest list of named codes written into the code, in a vertical RecyclerView with
 * dividers. onCreate inflates activity_my_all_codes, keeps the launching intent's extras in a
 * field, and then builds the list and attaches MyCodesAdapter. Each row comes from one Code whose
 * third argument is display text made of "Code:- " followed by eight digits. This screen looks up
 * a different RecyclerView id from the other code screens, so that id must exist in this layout.
 */
package com.velsario.filelinkedcodesforadults.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velsario.filelinkedcodesforadults.Code
import com.velsario.filelinkedcodesforadults.MyCodesAdapter
import com.velsario.filelinkedcodesforadults.R

class MyAllCodesActivity : AppCompatActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var myCodesArrayList: ArrayList<Code>
    private var mAdsCounter: Bundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_all_codes)
        mAdsCounterChecker()
        initialization()
    }

    private fun initialization() {
        // findViewById works here only because setContentView ran first in onCreate. If this id
        // were missing from activity_my_all_codes, this lateinit assignment would fail.
        recyclerView = findViewById(R.id.recyclerView_Movies_activity)
        myCodesArrayList = ArrayList()
        Code("Cinema HD","","Code:- 31821604")
        myCodesArrayList.add(Code("TV Zion","","Code:- 32054492"))
        myCodesArrayList.add(Code("Bee TV","","Code:- 73601589"))
        myCodesArrayList.add(Code("Tea TV","","Code:- 72866482"))
        myCodesArrayList.add(Code("vidmix","","Code:- 52834671"))
        Code("typhoon tv","","Code:- 94049294")
        myCodesArrayList.add(Code("freeflix hq","","Code:- 94934956"))
        Code("Theater Plus","","Code:- 36964605")
        myCodesArrayList.add(Code("catmouse","","Code:- 19890568"))
        myCodesArrayList.add(Code("MediaBoxHD","","Code:- 91274725"))

        Code("UnlockMyTv","","Code:- 61016925")
        myCodesArrayList.add(Code("titanium tv","","Code:- 86283492"))
        myCodesArrayList.add(Code("flix tv","","Code:- 94246245"))
        myCodesArrayList.add(Code("black panther tv","","Code:- 17780986"))
        myCodesArrayList.add(Code("blizz tv","","Code:- 44098213"))
        myCodesArrayList.add(Code("crowns lite","","Code:- 94564071"))

        myCodesArrayList.add(Code("Torrent Villa","","Code:- 86794599"))
        myCodesArrayList.add(Code("pocket tv","","Code:- 92276652"))
        Code("phoenix tv","","Code:- 46382965")
        myCodesArrayList.add(Code("uktv now","","Code:- 43952582"))
        myCodesArrayList.add(Code("Cartoon HD","","Code:- 33644817"))


        // These entries extend the first group. ArrayList keeps duplicate values, so this row and
        // the earlier row with the same code number appear as two separate rows.
        myCodesArrayList.add(Code("redbox tv","","Code:- 27813982"))
        myCodesArrayList.add(Code("live net tv","","Code:- 60424641"))
        myCodesArrayList.add(Code("free flix tv","","Code:- 94934956"))
        myCodesArrayList.add(Code("OLA TV","","Code:- 91075661"))
        myCodesArrayList.add(Code("hd streamz","","Code:- 81930318"))
        myCodesArrayList.add(Code("tv tap","","Code:- 46656243"))
        myCodesArrayList.add(Code("swift streamz","","Code:- 36912650"))
        myCodesArrayList.add(Code("mobdro tv","","Code:- 53909932"))

        myCodesArrayList.add(Code("USTV","","Code:- 30561490"))
        myCodesArrayList.add(Code("OREO TV","","Code:- 46097836"))
        myCodesArrayList.add(Code("locast local tv","","Code:- 54551040"))
        myCodesArrayList.add(Code("Aptoide store","","Code:- 14763866"))
        myCodesArrayList.add(Code("Wuffy player","","Code:- 87452302"))
        myCodesArrayList.add(Code("cm lite","","Code:- 94764642"))
        // This is the last entry added, and rows keep their insertion order, so it ends the list.
        myCodesArrayList.add(Code("set orientation","","Code:- 42903892"))


        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        // The divider is added before the adapter here, while the other screens add it after. The
        // order makes no difference, because both calls only request a new layout pass.
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = MyCodesAdapter(myCodesArrayList, this@MyAllCodesActivity)
    }

    private fun mAdsCounterChecker() {
        val extras = intent.extras
        // This is null when the activity was launched without extras, and then the getInt call
        // below does not run. When a bundle exists but has no "counter" key, getInt returns 0.
        mAdsCounter = extras
        if (extras != null) {
            extras.getInt("counter")
        }
    }
}
