/*
 * A UserService that posts an empty JSON object to the business server's getUserInfo action
 * through its own Volley queue, then converts the reply.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.drabedex.master.R;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

/** Fetches the user from the business server; an error answer becomes a YGServerError with its code. */
public class ServerUserService implements UserService {
    private static final String ACTION = "getUserInfo";
    private final RequestQueue requestQueue;
    private final String serverUrl;

    public ServerUserService(Context context) {
        requestQueue = Volley.newRequestQueue(context);
        serverUrl = context.getString(R.string.business_server_url);
    }

    @Override
    public void fetchUserInfo(ApiResult result, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, serverUrl + ACTION, new JSONObject(), response -> {
            // A missing code reads as -1 and takes the error path. Code 0 wraps the text of the
            // data field in UserInfo, so a missing data field becomes the string "null". Transport
            // failures go straight to errorListener.
            int code = response.optInt("code", -1);
            if (code == 0) {
                listener.onResponse(new UserInfo(String.valueOf(response.opt("data"))));
            } else {
                errorListener.onErrorResponse(new YGServerError(code, response.optString("msg")));
            }
        }, errorListener));
    }
}
