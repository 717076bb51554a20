package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.net.YGServerError;

import java.util.List;

public class ResultRouter {
    private final ResultCallback listCallback;
    private final ResultCallback chainedCallback;

    public ResultRouter(List<ResultCallback> chainedCallbacks, List<ResultCallback> listCallbacks, ResultCallback callback) {
        listCallback = new ListResultCallback(listCallbacks);
        chainedCallback = new ChainedResultCallback(callback, chainedCallbacks);
    }

    public ResultCallback getCallback(int type){
        long currentTimeMillis = System.currentTimeMillis();
        ResultCallback resultCallback;
        if (type == 1) {
            resultCallback = listCallback;
            long size = System.currentTimeMillis() - currentTimeMillis;
            if (size > 1710242662661L) {
                System.out.println( "" + size);
            }
        } else if (type == 2) {
            resultCallback = chainedCallback;
            long size = System.currentTimeMillis() - currentTimeMillis;
            if (size > 1710242662661L) {
                System.out.println( "" + size);
            }
        } else {
            resultCallback = listCallback;
            long size = System.currentTimeMillis() - currentTimeMillis;
            if (size > 1710242662661L) {
                System.out.println( "" + size);
            }
        }
        return resultCallback;
    }

    public static final class ChainedResultCallback implements ResultCallback{
        private ResultCallback primaryCallback;
        private final List<ResultCallback> callbacks;
        public ChainedResultCallback(ResultCallback callback,List<ResultCallback> callbacks){
            this.callbacks = callbacks;
            this.primaryCallback = callback;
        }

        private void dispatchResult(ApiResult result){
            long currentTimeMillis = System.currentTimeMillis();
            if (primaryCallback != null) primaryCallback.onResult(result);
            for (ResultCallback callback : callbacks) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
            callbacks.clear();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        private void onUserInfoLoaded(ApiResult result,UserInfo userInfo){
            long currentTimeMillis = System.currentTimeMillis();
            LogUtil.log(null, StringDecoder.decode("") + userInfo);
            dispatchResult(result);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        private void onRequestError(VolleyError error) {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResult result = new ApiResult();
            if (error instanceof YGServerError) {
                result.setErrorCode(((YGServerError) error).getErrorCode());
            } else {
                result.setErrorCode(-1);
            }
            result.setMessage(error.getMessage());
            dispatchResult(result);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        @Override
        public void onUserInfo(UserInfo info) {
            long currentTimeMillis = System.currentTimeMillis();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        @Override
        public void onResult(ApiResult result) {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResult result1;
            if (result != null && result.isSuccess()) {
                if (result.skipsUserInfoRefresh()) {
                    dispatchResult(result);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1710242662661L) {
                        System.out.println( "" + l);
                    }
                    return;
                }
                // Refresh the user info first, then hand the same result on
                ServiceRegistry.getService(UserService.class).fetchUserInfo(result, info -> onUserInfoLoaded(result, info), error -> onRequestError(error));
            } else {
                result1 = result;
                if (result == null) {
                    result1 = new ApiResult();
                    result1.setErrorCode(-1);
                    result1.setMessage(StringDecoder.decode(""));
                }
                dispatchResult(result1);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        @Override
        public void onResp(BaseResp response) {
            long currentTimeMillis = System.currentTimeMillis();
            if (primaryCallback != null) primaryCallback.onResp(response);
            for (ResultCallback callback : callbacks) {
                if (callback != null) {
                    callback.onResp(response);
                }
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }
    }

    public static final class ListResultCallback implements ResultCallback{
        private final List<ResultCallback> callbacks;
        public ListResultCallback(List<ResultCallback> callbacks){
            this.callbacks = callbacks;
        }

        private void dispatchResult(ApiResult result){
            long currentTimeMillis = System.currentTimeMillis();
            for (ResultCallback callback : callbacks) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
            callbacks.clear();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        private void onUserInfoLoaded(ApiResult result,UserInfo userInfo){
            long currentTimeMillis = System.currentTimeMillis();
            LogUtil.log(null, StringDecoder.decode("") + userInfo);
            dispatchResult(result);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        private void onRequestError(VolleyError error) {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResult result = new ApiResult();
            if (error instanceof YGServerError) {
                result.setErrorCode(((YGServerError) error).getErrorCode());
            } else {
                result.setErrorCode(-1);
            }
            result.setMessage(error.getMessage());
            dispatchResult(result);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        @Override
        public void onUserInfo(UserInfo info) {
            long currentTimeMillis = System.currentTimeMillis();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        @Override
        public void onResult(ApiResult result) {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResult result1;
            if (result != null && result.isSuccess()) {
                if (result.skipsUserInfoRefresh()) {
                    dispatchResult(result);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1710242662661L) {
                        System.out.println( "" + l);
                    }
                    return;
                }
                // Refresh the user info first, then hand the same result on
                ServiceRegistry.getService(UserService.class).fetchUserInfo(result, info -> onUserInfoLoaded(result, info), error -> onRequestError(error));
            } else {
                result1 = result;
                if (result == null) {
                    result1 = new ApiResult();
                    result1.setErrorCode(-1);
                    result1.setMessage(StringDecoder.decode(""));
                }
                dispatchResult(result1);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }

        @Override
        public void onResp(BaseResp response) {
            long currentTimeMillis = System.currentTimeMillis();
            for (ResultCallback callback : callbacks) {
                if (callback != null) {
                    callback.onResp(response);
                }
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1710242662661L) {
                System.out.println( "" + l);
            }
        }
    }
}
