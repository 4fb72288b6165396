/*
 * Checks Google Play for a newer build and starts the in-app update flow, choosing immediate or
 * flexible mode by comparing the installed version code with version numbers parsed from server
 * JSON. Construction builds the install listener and manager, then updateDownloadType picks the
 * mode and calls inAppUpdate, which fetches update info, registers the listener and launches the
 * flow. A finished download reaches the callback's returnOkClick, after which completeUpdate
 * installs it.
 */
package com.dravemex.syannahlibrary.shared

import android.app.Activity
import android.content.IntentSender.SendIntentException
import android.os.Build
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravemex.syannahlibrary.model.ResponseServerStatus

class AppUpdateNotifier(
    activity: Activity,
    versionString:String,
    callBack: ButtonClickCallBack
) {
    var installStateUpdatedListener: InstallStateUpdatedListener
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    /**
     * Starts as IMMEDIATE and changes only when the server reports a live version newer than the
     * installed one.
     */
    internal var downloadUpdateType: Int = AppUpdateType.IMMEDIATE
    internal var appUpdateManager: AppUpdateManager? = null
    private var callBack: ButtonClickCallBack
    init {
        installStateUpdatedListener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                // DOWNLOADED hands control to the callback, and INSTALLED unregisters this
                // listener from whichever manager the field holds at that moment; other states are
                // only logged.
                if(state.installStatus() == InstallStatus.DOWNLOADED){
                    callBack.returnOkClick()
                }else if(state.installStatus() == InstallStatus.INSTALLED){
                    if(appUpdateManager != null){
                        appUpdateManager?.unregisterListener(this)
                    }
                }else{
                    Log.i(TAG,"InstallStateUpdatedListener: state: " + state.installStatus())
                }
            }
        }
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        this.callBack = callBack
        updateDownloadType(activity, versionString)
    }
    fun updateDownloadType(activity: Activity, versionString:String){
        // An empty string sets IMMEDIATE but skips the Play check entirely, because inAppUpdate is
        // called only in the else branch.
        if(versionString.length ==0){
            downloadUpdateType = AppUpdateType.IMMEDIATE
        }else{
            try {
                val pInfo = activity.packageManager.getPackageInfo(
                    activity.packageName,
                    0
                )
                val versionCode: Long = if (Build.VERSION.SDK_INT >= 28) {
                    pInfo.longVersionCode
                } else {
                    pInfo.versionCode.toLong()
                }
                val type = object : TypeToken<ResponseServerStatus>() {}.type
                val mData: ResponseServerStatus = Gson().fromJson(versionString, type)
                val force_version: Long
                val live_version: Int
                // The package name, compared ignoring case, decides whether the client or the
                // company version pair applies.
                live_version = if (activity.packageName.equals("com.eltavik.syaanhclient", true)) {
                    force_version = mData.android.force_live_version_client.toLong()
                    mData.android.live_version_client

                } else {
                    force_version = mData.android.force_live_version_company.toLong()
                    mData.android.live_version_company
                }

                // Example: installed code 10, live 12 and force 11 give IMMEDIATE; live 12 and
                // force 10 give FLEXIBLE; live 10 leaves the previous type untouched.
                if (live_version > versionCode) {
                    downloadUpdateType =
                        if (force_version > versionCode)
                            AppUpdateType.IMMEDIATE
                        else
                            AppUpdateType.FLEXIBLE
                }
                // Runs even when no newer live version exists, so Play is still queried; an
                // exception thrown while reading the package or parsing the JSON skips this call.
                inAppUpdate(activity)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Does nothing until inAppUpdate has stored a task; it then requests fresh update info and
     * relaunches the flow only for an update the app itself already started.
     */
    fun continueAppUpdate(activity: Activity?){
        if(appUpdateInfoTask != null){
            appUpdateInfoTask = appUpdateManager?.appUpdateInfo ?: appUpdateInfoTask
            appUpdateInfoTask!!.addOnSuccessListener { info ->
                if(info.updateAvailability() ==
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                    try {
                        if (activity != null) {
                            appUpdateManager?.startUpdateFlowForResult(
                                info,
                                downloadUpdateType,
                                activity,
                                RC_APP_UPDATE
                            )
                        }
                    } catch (e: SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }


    private fun inAppUpdate(activity: Activity) {
        // Replaces the manager created in init, so the listener is registered on, and later
        // unregistered from, this new instance.
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        appUpdateManager?.registerListener(installStateUpdatedListener)
        if(appUpdateInfoTask != null){
            appUpdateInfoTask!!.addOnSuccessListener { info ->
                Log.e(TAG, "OnSuccess")
                // The flow starts only when Play reports an update and allows the chosen type; an
                // update that is already downloaded goes straight to the callback instead.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(downloadUpdateType)
                ) {
                    try {
                        appUpdateManager?.startUpdateFlowForResult(
                            info,
                            downloadUpdateType,
                            activity,
                            RC_APP_UPDATE
                        )
                    } catch (e: SendIntentException) {
                        e.printStackTrace()
                    }
                } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    callBack.returnOkClick()
                } else {
                    Log.e(TAG, "checkForAppUpdateAvailability: something else")
                }
            }
        }
    }
    /**
     * Unregisters the listener from the current manager, so later install states no longer reach
     * the callback.
     */
    fun onStop(){
        if(appUpdateManager != null){
            if(appUpdateManager != null){
                appUpdateManager?.unregisterListener(installStateUpdatedListener)
            }
        }
    }
    /**
     * Asks Play to install an update that has already been downloaded, as signalled by the
     * DOWNLOADED callback.
     */
    fun completeUpdate(){
        if(appUpdateManager != null){
            appUpdateManager?.completeUpdate()
        }
    }
    companion object{
        /**
         * Request code passed to startUpdateFlowForResult, so the update flow's result reaches the
         * activity under this code.
         */
        const val RC_APP_UPDATE = 4500
        const val TAG ="AppUpdateNotifier"
    }

}
