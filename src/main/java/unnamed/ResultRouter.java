/*
 * Routes an API result to waiting callbacks, using by type either a chained router (a primary
 * callback plus a list) or a plain list router. A successful result normally triggers a user-info
 * fetch through UserService, and the same result is dispatched once that fetch succeeds; a fetch
 * error is turned into a new failure result instead. Null or unsuccessful results are dispatched
 * at once. Each dispatch of a result empties the list the router was given, while onResp forwards
 * without clearing.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.net.YGServerError;

import java.util.List;

public class ResultRouter {
    private final ResultCallback listCallback;
    private final ResultCallback chainedCallback;

    /**
     * The lists are kept by reference, not copied, so dispatching clears the caller's own lists.
     */
    public ResultRouter(List<ResultCallback> chainedCallbacks, List<ResultCallback> listCallbacks, ResultCallback callback) {
        listCallback = new ListResultCallback(listCallbacks);
        chainedCallback = new ChainedResultCallback(callback, chainedCallbacks);
    }

    /**
     * Type 2 selects the chained router; every other value, including 0 and negatives, falls back
     * to the list router.
     */
    public ResultCallback getCallback(int type){
        if (type == 2) {
            return chainedCallback;
        }
        return listCallback;
    }

    public static final class ChainedResultCallback implements ResultCallback{
        private ResultCallback primaryCallback;
        private final List<ResultCallback> callbacks;
        public ChainedResultCallback(ResultCallback callback,List<ResultCallback> callbacks){
            this.callbacks = callbacks;
            this.primaryCallback = callback;
        }

        /**
         * The primary callback runs first and survives the dispatch; list callbacks are called in
         * order, skipping null entries.
         */
        private void dispatchResult(ApiResult result){
            if (primaryCallback != null) primaryCallback.onResult(result);
            for (ResultCallback callback : callbacks) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
            // Clearing makes list callbacks one-shot: a second onResult reaches only the primary
            // callback.
            callbacks.clear();
        }

        private void onUserInfoLoaded(ApiResult result,UserInfo userInfo){
            LogUtil.log(null, StringDecoder.decode("") + userInfo);
            dispatchResult(result);
        }

        /**
         * A YGServerError keeps its server error code; any other Volley error becomes code -1,
         * with the error's message in both cases.
         */
        private void onRequestError(VolleyError error) {
            ApiResult result = new ApiResult();
            if (error instanceof YGServerError) {
                result.setErrorCode(((YGServerError) error).getErrorCode());
            } else {
                result.setErrorCode(-1);
            }
            result.setMessage(error.getMessage());
            dispatchResult(result);
        }

        /**
         * Left empty; loaded user info is handled by the lambda passed to fetchUserInfo in
         * onResult instead.
         */
        @Override
        public void onUserInfo(UserInfo info) {
        }

        @Override
        public void onResult(ApiResult result) {
            if (result != null && result.isSuccess()) {
                // Results flagged to skip the refresh go straight to the callbacks with no
                // user-info fetch.
                if (result.skipsUserInfoRefresh()) {
                    dispatchResult(result);
                    return;
                }
                // Refresh the user info first, then hand the same result on
                ServiceRegistry.getService(UserService.class).fetchUserInfo(result, info -> onUserInfoLoaded(result, info), error -> onRequestError(error));
            } else {
                // A non-null failure is passed on unchanged; only a null result is replaced by a
                // synthesized failure with code -1.
                ApiResult failure = result;
                if (result == null) {
                    failure = new ApiResult();
                    failure.setErrorCode(-1);
                    failure.setMessage(StringDecoder.decode(""));
                }
                dispatchResult(failure);
            }
        }

        /**
         * Unlike dispatchResult, this forwards without clearing, so the same callbacks still wait
         * for a result afterward.
         */
        @Override
        public void onResp(BaseResp response) {
            if (primaryCallback != null) primaryCallback.onResp(response);
            for (ResultCallback callback : callbacks) {
                if (callback != null) {
                    callback.onResp(response);
                }
            }
        }
    }

    /**
     * Same flow as ChainedResultCallback, but with no primary callback: only the list receives
     * results and responses.
     */
    public static final class ListResultCallback implements ResultCallback{
        private final List<ResultCallback> callbacks;
        public ListResultCallback(List<ResultCallback> callbacks){
            this.callbacks = callbacks;
        }

        private void dispatchResult(ApiResult result){
            for (ResultCallback callback : callbacks) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
            // Clearing here empties the list passed to the router's constructor as listCallbacks.
            callbacks.clear();
        }

        private void onUserInfoLoaded(ApiResult result,UserInfo userInfo){
            LogUtil.log(null, StringDecoder.decode("") + userInfo);
            dispatchResult(result);
        }

        private void onRequestError(VolleyError error) {
            ApiResult result = new ApiResult();
            if (error instanceof YGServerError) {
                result.setErrorCode(((YGServerError) error).getErrorCode());
            } else {
                result.setErrorCode(-1);
            }
            result.setMessage(error.getMessage());
            dispatchResult(result);
        }

        @Override
        public void onUserInfo(UserInfo info) {
        }

        @Override
        public void onResult(ApiResult result) {
            if (result != null && result.isSuccess()) {
                if (result.skipsUserInfoRefresh()) {
                    dispatchResult(result);
                    return;
                }
                // Refresh the user info first, then hand the same result on
                ServiceRegistry.getService(UserService.class).fetchUserInfo(result, info -> onUserInfoLoaded(result, info), error -> onRequestError(error));
            } else {
                ApiResult failure = result;
                if (result == null) {
                    failure = new ApiResult();
                    failure.setErrorCode(-1);
                    failure.setMessage(StringDecoder.decode(""));
                }
                dispatchResult(failure);
            }
        }

        @Override
        public void onResp(BaseResp response) {
            for (ResultCallback callback : callbacks) {
                if (callback != null) {
                    callback.onResp(response);
                }
            }
        }
    }
}
