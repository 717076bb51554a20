// Stand-in for the SDK's user bean (that SDK is not served): holds the user data the server sent.
package com.yao.guang.base.beans;

public class UserInfo {
    private final String data;

    public UserInfo(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UserInfo" + data;
    }
}
