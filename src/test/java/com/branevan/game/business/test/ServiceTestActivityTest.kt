/*
 * Robolectric tests that drive ServiceTestActivity's action list against a local BusinessServer on
 * port 18080. The server is started anew for each test instance and stopped after it. The tests
 * type JSON into a row, press its post button and check what reaches the server. They also call
 * BridgeInterfaceProxy directly to check that replies reach callbacks.
 */
package com.branevan.game.business.test

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.business.R
import com.branevan.game.business.bridge.BridgeInterfaceProxy
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BusinessServer
import unnamed.JsonCallback
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class ServiceTestActivityTest {
    private val server = BusinessServer(18080).apply { start() }
    private val screen = Robolectric.buildActivity(ServiceTestActivity::class.java).setup().get()
    private val list = screen.findViewById<RecyclerView>(R.id.rcy_service)

    @After fun stop() = server.stop()

    /**
     * Volley delivers replies through the main looper, so the loop idles that looper and polls
     * every 20 ms. It gives up after five seconds and then asserts.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun row(pos: Int): View {
        // Scrolling and idling make the RecyclerView lay out the row, so its holder exists.
        list.scrollToPosition(pos); shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun post(pos: Int, json: String? = null) = row(pos).run {
        json?.let { findViewById<EditText>(R.id.edt_param).setText(it) }
        findViewById<View>(R.id.btn_post).performClick()
    }

    @Test fun listsActionsAndPostsTypedJsonToServer() {
        val out = System.out
        val seen = ByteArrayOutputStream()
        // Captures standard output, where each post is expected to appear as the action name
        // followed by its JSON. The original stream is restored in finally.
        System.setOut(PrintStream(seen, true))
        try {
            assertEquals(14, list.adapter!!.itemCount)
            assertEquals("：backupUserData", row(0).findViewById<TextView>(R.id.tv_title).text.toString())
            post(4, """{"r":7}""") // getReward
            post(0, """{"u":1}""") // backupUserData
            waitFor { seen.toString().run { contains("getReward {\"r\":7}") && contains("backupUserData {\"u\":1}") } }
        } finally { System.setOut(out) }
        var got: JSONObject? = null
        // Expects the server to answer with the data backed up just before, so u equals 1.
        BridgeInterfaceProxy(screen).queryBackupData(JSONObject(), JsonCallback { got = it })
        waitFor { got != null }
        assertEquals(1, got!!.getJSONObject("data").getInt("u"))
    }

    @Test fun replyReachesCallback() {
        var reply: JSONObject? = null
        BridgeInterfaceProxy(screen).getReward(JSONObject("""{"r":7}"""), JsonCallback { reply = it })
        waitFor { reply != null }
        assertEquals(0, reply!!.getInt("code"))
        assertEquals("getReward", reply!!.getString("action"))
        assertEquals(7, reply!!.getJSONObject("data").getInt("r"))
    }

    @Test fun textThatIsNotJsonIsMarkedOnItsField() {
        // Posts without typing, so the field's existing text must fail to parse and set an error
        // on the field.
        post(1)
        assertNotNull(row(1).findViewById<EditText>(R.id.edt_param).error)
    }
}
