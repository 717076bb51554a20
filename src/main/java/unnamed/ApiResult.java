/*
 * Mutable result of a server call: an error code, a message, and a flag for skipping the user-info
 * refresh.
 */
package unnamed;

/** The outcome of a server call: error code 0 is a success. */
public class ApiResult {
    private int errorCode;
    private String message;
    private boolean skipUserInfoRefresh;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A fresh instance has errorCode 0, so it counts as a success until a code is set. An
     * errorCode of -1, for example, gives false.
     */
    public boolean isSuccess() {
        return errorCode == 0;
    }

    public boolean skipsUserInfoRefresh() {
        return skipUserInfoRefresh;
    }

    public void setSkipUserInfoRefresh(boolean skipUserInfoRefresh) {
        this.skipUserInfoRefresh = skipUserInfoRefresh;
    }
}
