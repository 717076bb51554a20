/*
 * Tests ResultRouter against a BusinessServer on local port 18080, started for each test and
 * stopped after it. Each callback appends its name and the object it received to got, so both the
 * delivery order and the identity of each result can be checked. The assertions expect
 * getCallback(1) and getCallback(3) to return one list callback that fans out to l1 and l2. They
 * expect getCallback(2) to return a chained callback whose success reaches p, c1 and c2 only after
 * a server round trip.
 */
package unnamed

import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.yao.guang.base.beans.UserInfo
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BusinessServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ResultRouterTest {
    private val server = BusinessServer(18080).apply { start() }
    private val got = mutableListOf<Pair<String, Any?>>()

    @After fun stop() = server.stop()

    private fun cb(name: String): ResultCallback = object : ResultCallback {
        override fun onResult(result: ApiResult?) { got += name to result }
        override fun onUserInfo(info: UserInfo?) {}
        override fun onResp(response: BaseResp?) { got += name to response }
    }

    private fun router() = ResultRouter(mutableListOf(cb("c1"), cb("c2")), mutableListOf(cb("l1"), cb("l2")), cb("p"))

    /**
     * Idling runs only what has been posted to the main looper, and the sleep gives the HTTP work
     * time to finish. At the deadline the loop just returns and leaves the failure to the
     * assertions.
     */
    private fun await(n: Int) {
        val end = System.currentTimeMillis() + 5000
        while (got.size < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /**
     * names is the comma-joined order of the calls, and every recorded value must be the same
     * object as value.
     */
    private fun assertAll(names: String, value: Any?) {
        assertEquals(names, got.joinToString(",") { it.first })
        got.forEach { assertSame(value, it.second) }
    }

    private fun result(code: Int = 0) = ApiResult().apply { errorCode = code }

    @Test fun successRefreshesUserThenReachesChainedInOrder() {
        (URL("http://127.0.0.1:18080/backupUserData").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write("""{"u":1}""".toByteArray()) }
            assertEquals(200, responseCode); disconnect()
        }
        val router = router()
        assertSame(router.getCallback(1), router.getCallback(3))
        assertTrue(router.getCallback(1) is ResultRouter.ListResultCallback)
        val chained = router.getCallback(2)
        assertTrue(chained is ResultRouter.ChainedResultCallback)
        val ok = result()
        chained.onResult(ok)
        assertTrue(got.isEmpty()) // waits for the user refresh
        // Three calls are expected: p, then c1 and c2, each with the very same ok object.
        await(3)
        assertAll("p,c1,c2", ok)
    }

    @Test fun serverErrorBecomesResultWithItsCodeAndMessage() {
        // No data has been backed up in this test, so the server's error reply is what the new
        // ApiResult is expected to carry in place of the one passed in.
        router().getCallback(1).onResult(result())
        await(2)
        val r = got[0].second as ApiResult
        assertAll("l1,l2", r)
        assertEquals(BusinessServer.NO_USER_DATA, r.errorCode)
        assertEquals("no user data kept", r.message)
    }

    @Test fun networkErrorBecomesMinusOne() {
        // With the server stopped the connection fails, and the result sent on is expected to have
        // errorCode -1.
        server.stop()
        router().getCallback(2).onResult(result())
        await(3)
        assertAll("p,c1,c2", got[0].second)
        assertEquals(-1, (got[0].second as ApiResult).errorCode)
    }

    @Test fun failedOrNullReachEveryCallbackAtOnce() {
        // No await is used here, so a null result, and later a failed one, must reach the
        // callbacks synchronously.
        router().getCallback(1).onResult(null)
        val r = got[0].second as ApiResult
        assertAll("l1,l2", r)
        assertEquals(-1, r.errorCode)
        got.clear()
        // A result whose code is not zero is expected to be passed on as the same object.
        val failed = result(7)
        router().getCallback(1).onResult(failed)
        assertAll("l1,l2", failed)
    }

    @Test fun onRespReachesEveryCallback() {
        // A minimal BaseResp; only its identity matters to the assertions.
        val resp = object : BaseResp() {
            override fun getType() = 1
            override fun checkArgs() = true
        }
        val router = router()
        router.getCallback(2).onResp(resp)
        router.getCallback(1).onResp(resp)
        assertAll("p,c1,c2,l1,l2", resp)
    }
}
