// Stand-in for the mobile ads SDK, which no registry here serves: there is no ad network to start.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Calls back at once, unlike the SDK, which completes later.
     */
    fun initialize(context: Context, onInitializationComplete: () -> Unit) = onInitializationComplete()
}
