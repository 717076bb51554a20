/*
 * Turns each IBridgeInterface call into a Volley POST to the business server. The URL is the base
 * URL from resources with the BridgeActions name for the call appended, and the given JSONObject
 * is the request body. All fourteen overrides go through post, which adds the request to one queue
 * that each proxy instance creates for itself. A successful reply is handed to the callback on
 * Volley's delivery thread, the main thread. A failed request is only logged under the action
 * name, so its callback is never called.
 */
package com.branevan.game.business.bridge

import android.util.Log
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.branevan.game.business.R
import org.json.JSONObject
import unnamed.BridgeActions
import unnamed.JsonCallback

/** Sends each bridge call to the business server and hands its JSON reply to the callback. */
class BridgeInterfaceProxy(private val bridgeCallback: IBridgeCallback) : IBridgeInterface {
    companion object {
        private const val TAG = "BridgeInterfaceProxy"
    }

    /**
     * Construction fails with IllegalArgumentException when the host returns no context. The queue
     * and the URL lookup get the application context, not the host itself. Kotlin runs these
     * initializers in declaration order, and the two below read this one.
     */
    private val context = requireNotNull(bridgeCallback.getContextInstance()).applicationContext
    private val requestQueue = Volley.newRequestQueue(context)
    private val serverUrl = context.getString(R.string.business_server_url)

    /**
     * callback is null for the two calls whose reply is unused. The URL is plain concatenation:
     * base plus getReward, for example. So the base string must end exactly where an action name
     * should begin.
     */
    private fun post(action: String, param: JSONObject, callback: JsonCallback? = null) {
        requestQueue.add(JsonObjectRequest(Request.Method.POST, serverUrl + action, param,
            { reply -> callback?.callback(reply) },
            { error -> Log.e(TAG, "$action failed", error) }))
    }

    override fun backupUserData(param: JSONObject) = post(BridgeActions.backupUserData, param)
    override fun queryBackupData(param: JSONObject, callback: JsonCallback) = post(BridgeActions.queryBackupData, param, callback)
    override fun getProductConfig(param: JSONObject, callback: JsonCallback) = post(BridgeActions.getProductConfig, param, callback)
    override fun getGameHomeInfo(param: JSONObject, callback: JsonCallback) = post(BridgeActions.getGameHomeInfo, param, callback)
    override fun getReward(param: JSONObject, callback: JsonCallback) = post(BridgeActions.getReward, param, callback)
    override fun getWithdrawHomeInfo(param: JSONObject, callback: JsonCallback) = post(BridgeActions.getWithdrawHomeInfo, param, callback)
    override fun getWithdrawRecord(param: JSONObject, callback: JsonCallback) = post(BridgeActions.getWithdrawRecord, param, callback)
    override fun withdrawAll(param: JSONObject, callback: JsonCallback) = post(BridgeActions.withdrawAll, param, callback)
    override fun getCourtyardBuildInfo(param: JSONObject, callback: JsonCallback) = post(BridgeActions.getCourtyardBuildInfo, param, callback)
    override fun getAchievementTask(param: JSONObject, callback: JsonCallback) = post(BridgeActions.getAchievementTask, param, callback)
    override fun uploadGameAction(param: JSONObject) = post(BridgeActions.uploadGameAction, param)
    override fun getDailyTask(param: JSONObject, callback: JsonCallback) = post(BridgeActions.getDailyTask, param, callback)
    override fun getIngotWithdrawHomeInfo(param: JSONObject, callback: JsonCallback) = post(BridgeActions.getIngotWithdrawHomeInfo, param, callback)
    override fun ingotWithdraw(param: JSONObject, callback: JsonCallback) = post(BridgeActions.ingotWithdraw, param, callback)
}
