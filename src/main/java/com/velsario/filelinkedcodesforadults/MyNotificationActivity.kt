/*
 * Displays the string passed in the "code" extra, which SplashScreen forwards when launched from a
 * message carrying a code.
 */
package com.velsario.filelinkedcodesforadults

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class MyNotificationActivity : AppCompatActivity() {
    /**
     * Readable from outside but set only here, and null until onCreate runs.
     */
    var textViewNotification : TextView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_notification)
        textViewNotification = findViewById(R.id.textViewNotification)

        // A missing extra gives null here, which leaves the text empty.
        textViewNotification!!.text=intent.getStringExtra("code")
    }
}
