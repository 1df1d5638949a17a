/*
 * Shows a menu of three image buttons, each opening a codes screen and then an interstitial ad
 * over this activity. onStart loads an ad while fewer than three have been shown. The load
 * callback stores the ad in mInterstitialAd, and a click shows it once and clears the field, so
 * the next ad must come from a later onStart. Each onStart also hides the menu behind a progress
 * bar for three seconds.
 */
package com.velsario.filelinkedcodesforadults

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity

import com.codemybrainsout.ratingdialog.RatingDialog
import com.velsario.filelinkedcodesforadults.activities.AdultCodes
import com.velsario.filelinkedcodesforadults.activities.EntertainmentCodes
import com.velsario.filelinkedcodesforadults.activities.MyAllCodesActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AfterSplashActivity : AppCompatActivity() {

    /**
     * Holds at most one loaded ad. Null means none is ready: it starts null, is set on a
     * successful load and is cleared after a show or a failed load.
     */
    private var mInterstitialAd : InterstitialAd?=null
    private lateinit var allcodes : ImageView
    private lateinit var scrollView: ScrollView
    private lateinit var adultCodes : ImageView
    private lateinit var entertainmentCodes : ImageView
    private lateinit var progressBar : ProgressBar
    private var frequency : Int =1
    /**
     * Counts ads shown. Because it is an instance field, a recreated activity starts again from 0.
     */
    private var mAdsCounter : Int=0
    private var TAG : String ="MainActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_splash)

        // The empty callback means nothing waits for initialization here; the first load request
        // is made later, in onStart.
        MobileAds.initialize(this) {}
        //initialize the views
        initializing()
        mRateDialog()
    }


    private fun initializing(){
        allcodes=findViewById(R.id.allCodes)
        adultCodes=findViewById(R.id.mAdultCodes)
        entertainmentCodes=findViewById(R.id.mEntertainmentCodes)
        scrollView=findViewById(R.id.scrollView)
        progressBar=findViewById(R.id.simpleProgressBarForSplash)

        // Each button starts its screen first and then calls mShowIntersitialAds, which shows an
        // ad only if one is loaded.
        allcodes.setOnClickListener {
            frequency++
            val intent = Intent(this,MyAllCodesActivity::class.java)
            startActivity(intent)
            mShowIntersitialAds()

        }
        adultCodes.setOnClickListener {
            frequency++
            val intent = Intent(this,AdultCodes::class.java)
            startActivity(intent)
            mShowIntersitialAds()
        }

        entertainmentCodes.setOnClickListener {
            frequency++
            val intent = Intent(this,EntertainmentCodes::class.java)
            startActivity(intent)
            mShowIntersitialAds()
        }
    }


    private fun mRateDialog() {
        RatingDialog.Builder(this)
                .threshold(3.0f) // the minimum of rating star
                .session(2) // the session of launch before dialog show
                .onRatingBarFormSumbit { }.build().show()
    }


    private fun mShowIntersitialAds() {
        // Clearing the field right after show means a second tap before the next load only logs,
        // rather than showing the same ad again.
        if(mInterstitialAd!=null){
            mInterstitialAd!!.show(this)
            mInterstitialAd = null
            mAdsCounter++

        }
        else{
            Log.d("TAG","The interstitial ad wasn't ready yet.")
        }
    }

    override fun onStart() {

        super.onStart()
        // onStart runs again when the user comes back from a codes screen, so a fresh ad is
        // requested each time. Example: after the third ad is shown, mAdsCounter is 3, no further
        // loads happen, and taps only log.
        if (mAdsCounter < 3) {
            mInitializeIntersitialAd()
        }
        progressBar.visibility = View.VISIBLE
        scrollView.visibility = View.INVISIBLE
        // The menu is shown 3000 ms after each onStart, whether or not an ad has loaded by then.
        Handler().postDelayed({
            progressBar.visibility = View.INVISIBLE
            scrollView.visibility = View.VISIBLE
        }, 3000)
    }

    private fun mInitializeIntersitialAd() {
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",adRequest,object :
                InterstitialAdLoadCallback(){

            // A failed load is not retried until the next onStart; until then, taps only log.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.message)
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd

            }

        })
    }

}
