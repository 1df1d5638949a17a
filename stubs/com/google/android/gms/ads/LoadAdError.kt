// Stand-in for the mobile ads SDK, which no registry here serves: why an ad did not load.
package com.google.android.gms.ads

class LoadAdError(val message: String)
