// Stand-in for the mobile ads SDK, which no registry here serves: with no ad network, every load
// answers on the main looper with an ad whose show only logs.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.android.gms.ads.AdRequest

class InterstitialAd private constructor(private val adUnitId: String) {

    fun show(activity: Activity) {
        Log.d("InterstitialAd", "Interstitial $adUnitId shown over ${activity.localClassName}.")
    }

    companion object {
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: InterstitialAdLoadCallback) {
            // Never fails, unlike the SDK, which can call onAdFailedToLoad.
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(InterstitialAd(adUnitId)) }
        }
    }
}
