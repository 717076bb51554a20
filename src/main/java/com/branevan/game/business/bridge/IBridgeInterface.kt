/*
 * Fourteen business calls, each taking a JSONObject of parameters. BridgeInterfaceProxy implements
 * them by posting that object to the server under the action of the same name. Calls that take a
 * JsonCallback get the reply back through it.
 */
package com.branevan.game.business.bridge

import org.json.JSONObject
import unnamed.JsonCallback

/** The business services the game page calls through the bridge. */
interface IBridgeInterface {
    /**
     * There is no callback here or on uploadGameAction, so the proxy drops any reply to these two
     * calls.
     */
    fun backupUserData(param: JSONObject)
    fun queryBackupData(param: JSONObject, callback: JsonCallback)
    fun getProductConfig(param: JSONObject, callback: JsonCallback)
    fun getGameHomeInfo(param: JSONObject, callback: JsonCallback)
    fun getReward(param: JSONObject, callback: JsonCallback)
    fun getWithdrawHomeInfo(param: JSONObject, callback: JsonCallback)
    fun getWithdrawRecord(param: JSONObject, callback: JsonCallback)
    fun withdrawAll(param: JSONObject, callback: JsonCallback)
    fun getCourtyardBuildInfo(param: JSONObject, callback: JsonCallback)
    fun getAchievementTask(param: JSONObject, callback: JsonCallback)
    fun uploadGameAction(param: JSONObject)
    fun getDailyTask(param: JSONObject, callback: JsonCallback)
    fun getIngotWithdrawHomeInfo(param: JSONObject, callback: JsonCallback)
    fun ingotWithdraw(param: JSONObject, callback: JsonCallback)
}
