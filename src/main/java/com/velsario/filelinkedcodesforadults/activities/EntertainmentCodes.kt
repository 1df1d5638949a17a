/*
 * Builds a list of named codes written into the code and shows it as a scrolling vertical list
 * with dividers. onCreate inflates the layout first, stores the launching intent's extras, and
 * then runs initialization. initialization fills an ArrayList, passes it with this activity to
 * MyCodesAdapter and sets up the RecyclerView. It looks up the same RecyclerView id as AdultCodes,
 * so activity_entertainment_codes must declare that id.
 */
package com.velsario.filelinkedcodesforadults.activities

import android.os.Bundle
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velsario.filelinkedcodesforadults.Code
import com.velsario.filelinkedcodesforadults.MyCodesAdapter
import com.velsario.filelinkedcodesforadults.R

class EntertainmentCodes : AppCompatActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var myCodesArrayList: ArrayList<Code>
    private var mAdsCounter: Bundle? = null
    private var progressBar: ProgressBar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entertainment_codes)
        mAdsCounterChecker()
        initialization()
    }

    private fun initialization() {
        recyclerView = findViewById(R.id.recyclerView_entertainment_activity)
        // A new list is made each time onCreate runs, so a recreated activity, for example after a
        // rotation, builds its rows again instead of reusing old ones.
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

        recyclerView.layoutManager = LinearLayoutManager(this)
        // Declares that changes to the adapter's contents never change the RecyclerView's own
        // size, so it can skip a full relayout when items change.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = MyCodesAdapter(myCodesArrayList, this@EntertainmentCodes)
        // Draws a line between neighbouring rows of the vertical list.
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
    }

    private fun mAdsCounterChecker() {
        val extras = intent.extras
        // Holds the extras bundle, which is null when the activity was started without extras.
        mAdsCounter = extras
        if (extras != null) {
            // getInt returns 0 when the bundle has no "counter" key.
            extras.getInt("counter")
        }
    }
}
