/*
 * Shows a fixed list of titled codes as a vertical list with dividers. onCreate inflates the
 * layout, then stores the launching intent's extras in a field, and then builds the list and
 * attaches it to a RecyclerView through MyCodesAdapter. The list is created only inside this
 * activity and is built again each time the activity is created.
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

class AdultCodes : AppCompatActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var myCodesArrayList: ArrayList<Code>
    private var mAdsCounter: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adult_codes)

        mAdsCounterChecker()
        // This must run after setContentView. findViewById finds nothing before the layout is
        // inflated, and the assignment to the lateinit recyclerView would then fail.
        initialization()
    }

    private fun initialization() {
        recyclerView = findViewById(R.id.recyclerView_entertainment_activity)

        myCodesArrayList = ArrayList()
        // Rows appear in the order they are added, so this screen shows three rows.
        myCodesArrayList.add(Code("Bikini Wallpapers","","Code:- 62471942"))
        myCodesArrayList.add(Code("P*rnH*b","","Code:- 56265566"))
        myCodesArrayList.add(Code("Planet Pron","","Code:- 89509743"))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = MyCodesAdapter(myCodesArrayList, this@AdultCodes)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
    }

    private fun mAdsCounterChecker() {
        val extras = intent.extras
        mAdsCounter = extras
        if (extras != null) {
            extras.getInt("counter")
        }
    }
}
