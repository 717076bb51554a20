/*
 * Contract the hosting screen fulfils for the bridge: page control, video playback, back-press
 * handling, permission requests and access to its activity, context and views.
 * BridgeInterfaceProxy reads only getContextInstance, once, while it is being constructed, and it
 * fails if that returns null.
 */
package com.branevan.game.business.bridge

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import unnamed.JsonCallback
import unnamed.PermissionCallback

/** What the bridge asks of the screen that hosts the game page. */
interface IBridgeCallback {
    fun isActivityRunning(): Boolean
    fun evaluateJavascript(evaluateValue: String)
    fun finishGameLaunch()
    fun gameBegin()
    fun getActivityInstance(): Activity?
    fun getContextInstance(): Context?
    fun getFeedAdContainer(): ViewGroup?
    fun getRootView(): View?
    fun handleBackPressed()
    fun hideVideoView()
    fun pauseVideo()
    fun playLastVideo()
    fun playNextVideo()
    fun reload()
    fun reportAnswer(index: Int)
    fun requestPermission(permissions: Array<String>, callback: PermissionCallback?)
    fun resumeVideo()
    fun setUserAgeVideoType(userAge: String)
    fun setUserGenderVideoType(userGender: String)
    /**
     * Takes a JsonCallback, the same single-method type the proxy uses for server replies.
     */
    fun setVideoQuestionListener(callback: JsonCallback)
    fun showNoNetworkDialog()
    fun showVideoView()
    fun takeOverBackPressed(enable: Boolean)
}
