package com.velsario.filelinkedcodesforadults

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

/**
 * Launch screen that hides the action bar and opens AfterSplashActivity after two seconds.
 */
class SplashScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        //hide action bar
        hideActionBar()

//open a notification's code or link, else start the app after two seconds
        firebaseMessage()
    }

    private fun hideActionBar(){
        if(supportActionBar!=null){
            supportActionBar!!.hide()
        }
    }
    private fun splashScreen(time:Long) {
        //go on to AfterSplashActivity after the given delay
        Handler().postDelayed({
            val mainIntent = Intent(this@SplashScreen, AfterSplashActivity::class.java)
            startActivity(mainIntent)
        }, time)
    }

    /**
     * Checks the launch intent's extras for a notification payload.
     */
    private fun firebaseMessage() {
        //code to check the contents of intent for firebase message
        if (intent.hasExtra("code")) {
            // The "code" value is forwarded under the same key that MyNotificationActivity reads.
            if (intent.extras!!.containsKey("code")) {
                val intentNotification = Intent(
                    this,
                    MyNotificationActivity::class.java
                )
                intentNotification.putExtra(
                    "code",
                    intent.extras!!.getString("code")
                )
                startActivity(intentNotification)
            }
        } else if (intent.hasExtra("url")) {
            if (intent.extras!!.containsKey("url")) {
                val intentOpenURL = Intent(Intent.ACTION_VIEW)
                // The "url" value is parsed into a Uri and opened with a view intent.
                intentOpenURL.data = Uri.parse(intent.extras!!.getString("url"))
                startActivity(intentOpenURL)
            }
        } else {
            // With neither key, the screen falls back to the normal two-second delay.
            splashScreen(2000)
        }
    }

}
