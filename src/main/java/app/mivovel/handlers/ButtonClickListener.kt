/*
 * Runs one Settings-screen action per instance, chosen by kind when the listener is attached:
 * opening a page from a string resource, opening the app's store listing, or starting
 * GaugeListActivity.
 */
package app.mivovel.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import eldalia.com.au.mivovel.R
import eldalia.com.au.mivovel.activity.GaugeListActivity
import eldalia.com.au.mivovel.activity.SettingsActivity

/**
 * kind selects the Settings button: 0 privacy policy, 1 rate the app, 2 and 3 the gauge list.
 */
class ButtonClickListener(private val activity: SettingsActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val url = activity.getString(R.string.privacy_policy_url)
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            1 -> {
                // The store app's page first, the web page when no store app is installed.
                val packageName = activity.packageName
                try {
                    // The package name is appended to each store prefix, so the listing opened
                    // belongs to this installed app.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.market_url) + packageName)))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.play_store_url) + packageName)))
                }
            }
            else -> activity.startActivity(Intent(activity, GaugeListActivity::class.java))
        }
    }
}
