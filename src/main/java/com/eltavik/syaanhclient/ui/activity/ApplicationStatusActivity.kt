/*
 * Shows the status message delivered in the "refreshData" extra and lets the user retry a status
 * check. The extra is parsed as JSON, and the text under the "syaanh" object is chosen by the
 * current language. Tapping the retry button fetches the "app_status" value from Firebase Remote
 * Config and passes it to checkForStatus. A true result opens MainActivityNew and closes this
 * screen.
 */
package com.eltavik.syaanhclient.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.eltavik.syaanhclient.ApplicationStatusCheckListner
import com.eltavik.syaanhclient.R
import com.eltavik.syaanhclient.databinding.ActivityAppStatusBinding
import com.eltavik.syaanhclient.ui.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dravemex.syannahlibrary.shared.LocaleHelperClient
import org.json.JSONObject

class ApplicationStatusActivity  :BaseActivity() {
    private lateinit var binding: ActivityAppStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the activity was started without extras, message is null, so the parsing block
        // below is skipped and tvMessage keeps its layout text.
        val message = if (intent.extras != null) {
            intent.extras?.getString("refreshData")
        } else {
            null
        }
        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        if (!TextUtils.isEmpty(message)) {
            try {
                // Any malformed JSON or missing "syaanh" object makes getJSONObject throw, which
                // is caught below, so the screen still opens with the default text.
                val jsonObject1 = JSONObject(message!!)
                val jsonObject2 = jsonObject1.getJSONObject("syaanh")
                // Only "en" reads "message"; every other language, for example "fr", reads
                // "message_ar". optString returns an empty string when that key is absent.
                val messageObj = jsonObject2.optString(
                    if (LocaleHelperClient.getLanguage(this)=="en") {
                        "message"
                    } else {
                        "message_ar"
                    }
                )
                tvMessage.text = messageObj
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnTryAgain.setOnClickListener {
            // The progress bar stays visible until the fetch completes, and it is hidden on
            // success and on failure alike.
            binding.progressBar.visibility = View.VISIBLE
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // A 60 second minimum interval means repeated taps within a minute may be served from
            // the cached config rather than a new fetch.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)

            // Passing the activity to addOnCompleteListener scopes the callback to this activity's
            // lifecycle.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    binding.progressBar.visibility = View.GONE
                    if (task.isSuccessful) {
                        val refreshData = remoteConfig.getString("app_status")
                        checkForStatus(this,refreshData,object :ApplicationStatusCheckListner{
                            override fun returnStatus(status: Boolean) {
                                // A false status leaves the user on this screen, so they can tap
                                // retry again.
                                if (status) {
                                    startActivity(Intent(this@ApplicationStatusActivity,MainActivityNew::class.java))
                                    finish()
                                }
                            }

                        })

                    } else {
                        Toast.makeText(this, "Fetch failed", Toast.LENGTH_SHORT).show()
                    }
                }
        }

    }

    override fun updateUnreadCount(totalCount: String) {
        TODO("Not yet implemented")
    }
}
