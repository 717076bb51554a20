/*
 * Receives a call's ApiResult, a UserInfo, or an SDK BaseResp response.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;

public interface ResultCallback {
    void onResult(ApiResult result);

    void onUserInfo(UserInfo info);

    void onResp(BaseResp response);
}
