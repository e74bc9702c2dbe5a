// Stand-in for the AVD real-time engine (cn.priladex.avd, the parts the project files there use): no native engine here; logging goes to android.util.Log.
package cn.priladex.avd;

public class User {
    private final String userId;

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
