/*
 * Test screen listing fourteen bridge requests, each shown as a row with a JSON parameter field
 * and a post button. A click on a row's button reads that row's text, rejects it if it is not a
 * JSON object, and otherwise sends it to the matching IBridgeInterface method. Those calls go
 * through a BridgeInterfaceProxy built with this activity as its IBridgeCallback. The activity
 * answers the callback by reporting whether it is still running and by returning itself as
 * activity and context. It returns null for both views and leaves every other hook without a body.
 */
package com.branevan.game.business.test

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.business.R
import com.branevan.game.business.bridge.BridgeInterfaceProxy
import com.branevan.game.business.bridge.IBridgeCallback
import com.branevan.game.business.bridge.IBridgeInterface
import org.json.JSONException
import org.json.JSONObject
import unnamed.BridgeActions
import unnamed.JsonCallback
import unnamed.PermissionCallback
import unnamed.ServiceItem
import unnamed.StringDecoder

class ServiceTestActivity : AppCompatActivity(R.layout.activity_service_test), IBridgeCallback {

  private lateinit var rcyService: RecyclerView
  private lateinit var bridgeInterface: IBridgeInterface

  /**
   * A getter, so each read builds a fresh list. The order of the adds fixes row order, and so the
   * adapter position each action appears at; titles come from StringDecoder.
   */
  private val serviceData get() = mutableListOf<ServiceItem>().apply {
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.backupUserData))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.queryBackupData))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.getProductConfig))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.getGameHomeInfo))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.getReward))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.getWithdrawHomeInfo))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.getWithdrawRecord))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.withdrawAll))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.getCourtyardBuildInfo))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.getAchievementTask))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.uploadGameAction))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.getDailyTask))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.getIngotWithdrawHomeInfo))
    add(ServiceItem(StringDecoder.decode(""), BridgeActions.ingotWithdraw))
  }

  private fun initView() {
    //初始化JS接口
    bridgeInterface = BridgeInterfaceProxy(this)
    // Works only after super.onCreate has inflated the layout given to the constructor.
    rcyService = findViewById(R.id.rcy_service)
    rcyService.layoutManager = LinearLayoutManager(this)
    val adapter = ServiceTestAdapter()
    // The data is added once, so the row order matches serviceData at this point.
    adapter.addData(serviceData)
    rcyService.adapter = adapter
    // Without registering btn_post as a child click id, the adapter would not route button taps to
    // the listener below.
    adapter.addChildClickViewIds(R.id.btn_post)
    // Position is the adapter index of the tapped row, so the item and the EditText both come from
    // the same row.
    adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
      if (view.id == R.id.btn_post) {
        val item = baseQuickAdapter.getItem(position) as ServiceItem
        // Reads what the user typed in that row's parameter field, not a stored value, so edits
        // count without any save step.
        val param = baseQuickAdapter.getViewByPosition(position, R.id.edt_param) as EditText
        // A text that fails to parse as a JSON object shows the parser message on the field and
        // ends the handler, so no bridge call is made. For example, an empty field fails here.
        try { JSONObject(param.text.toString()) } catch (e: JSONException) { param.error = e.message; return@setOnItemChildClickListener }
        // Dispatches on the row's action. Only backupUserData and uploadGameAction are sent
        // without a JsonCallback; every other branch passes one.
        when (item.action) {
          BridgeActions.backupUserData -> {
            // The text is parsed again here; the earlier parse only checked it.
            val paramJson = JSONObject(param.text.toString())
            //备份用户数据
            bridgeInterface.backupUserData(paramJson)
          }

          BridgeActions.queryBackupData -> {
            //查询备份数据
            val paramJson = JSONObject(param.text.toString())
            // The callback parameter is an anonymous JsonCallback, and its callback method is
            // handed the JSONObject result.
            bridgeInterface.queryBackupData(paramJson, object : JsonCallback {
              override fun callback(jsonObject: JSONObject) {

              }
            })
          }

          BridgeActions.getProductConfig -> {
            val paramJson = JSONObject(param.text.toString())
            //获取产品配置信息
            bridgeInterface.getProductConfig(paramJson, object : JsonCallback {
              override fun callback(jsonObject: JSONObject) {

              }
            })
          }

          BridgeActions.getGameHomeInfo -> {
            //获取游戏首页信息
            bridgeInterface.getGameHomeInfo(
              JSONObject(param.text.toString()),
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

          BridgeActions.getReward -> {
            //获取奖励
            val paramJson = JSONObject(param.text.toString())
            bridgeInterface.getReward(
              paramJson,
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

          BridgeActions.getWithdrawHomeInfo -> {
            //首页获取提现信息页面
            val paramJson = JSONObject(param.text.toString())
            bridgeInterface.getWithdrawHomeInfo(
              paramJson,
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

          BridgeActions.getWithdrawRecord -> {
            //提现记录列表
            val paramJson = JSONObject(param.text.toString())
            bridgeInterface.getWithdrawRecord(
              paramJson,
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

          BridgeActions.withdrawAll -> {
            //提现全部
            val paramJson = JSONObject(param.text.toString())
            bridgeInterface.withdrawAll(
              paramJson,
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

          BridgeActions.getCourtyardBuildInfo -> {
            //游戏中院子信息
            val paramJson = JSONObject(param.text.toString())
            bridgeInterface.getCourtyardBuildInfo(
              paramJson,
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

          BridgeActions.getAchievementTask -> {
            //获取成就任务
            val paramJson = JSONObject(param.text.toString())
            bridgeInterface.getAchievementTask(
              paramJson,
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

          BridgeActions.uploadGameAction -> {
            //上传游戏事件
            val paramJson = JSONObject(param.text.toString())
            // Like backupUserData, this is sent with no callback, so nothing comes back to this
            // screen.
            bridgeInterface.uploadGameAction(paramJson)
          }

          BridgeActions.getDailyTask -> {
            //获取每日任务
            val paramJson = JSONObject(param.text.toString())
            bridgeInterface.getDailyTask(
              paramJson,
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

          BridgeActions.getIngotWithdrawHomeInfo -> {
            //获取元宝提现信息
            val paramJson = JSONObject(param.text.toString())
            bridgeInterface.getIngotWithdrawHomeInfo(
              paramJson,
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

          BridgeActions.ingotWithdraw -> {
            //元宝提现
            val paramJson = JSONObject(param.text.toString())
            bridgeInterface.ingotWithdraw(
              paramJson,
              object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {

                }
              })
          }

        }
      }
    }
  }

  /**
   * True only while the activity is neither finishing nor destroyed. A caller holding this
   * callback after the screen closes gets false.
   */
  override fun isActivityRunning(): Boolean {
    return !isFinishing && !isDestroyed
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // initView must follow super.onCreate, because it looks up views in the inflated layout.
    initView()
  }

  override fun evaluateJavascript(evaluateValue: String) {
  }

  override fun finishGameLaunch() {
  }

  override fun gameBegin() {
  }

  /**
   * Both the activity and the context given to the bridge are this screen itself.
   */
  override fun getActivityInstance(): Activity? = this

  override fun getContextInstance(): Context? = this

  /**
   * This screen offers no feed ad container and no root view, so callers get null for both.
   */
  override fun getFeedAdContainer(): ViewGroup? = null

  override fun getRootView(): View? = null

  override fun handleBackPressed() {
  }

  override fun hideVideoView() {
  }

  override fun pauseVideo() {
  }

  override fun playLastVideo() {
  }

  override fun playNextVideo() {
  }

  override fun reload() {
  }

  override fun reportAnswer(index: Int) {
  }

  /**
   * Has no body, so the given callback is never invoked from here.
   */
  override fun requestPermission(permissions: Array<String>, callback: PermissionCallback?) {
  }

  override fun resumeVideo() {
  }

  override fun setUserAgeVideoType(userAge: String) {
  }

  override fun setUserGenderVideoType(userGender: String) {
  }

  override fun setVideoQuestionListener(callback: JsonCallback) {
  }

  override fun showNoNetworkDialog() {
  }

  override fun showVideoView() {
  }

  override fun takeOverBackPressed(enable: Boolean) {
  }
}
