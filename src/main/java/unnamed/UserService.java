/*
 * Fetches the user asynchronously and answers through one of the two listeners. ServerUserService
 * implements it.
 */
package unnamed;

import com.android.volley.Response;
import com.yao.guang.base.beans.UserInfo;

public interface UserService {
    void fetchUserInfo(ApiResult result, Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);
}
