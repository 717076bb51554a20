/*
 * Fourteen action names, one per IBridgeInterface method. Each value equals its field name, and
 * BridgeInterfaceProxy appends it to the server URL. So getReward posts to the base URL followed
 * by getReward. The private constructor keeps the class from being instantiated.
 */
package unnamed;

/** The action names the bridge sends to the business server. */
public final class BridgeActions {
    public static final String backupUserData = "backupUserData";
    public static final String queryBackupData = "queryBackupData";
    public static final String getProductConfig = "getProductConfig";
    public static final String getGameHomeInfo = "getGameHomeInfo";
    public static final String getReward = "getReward";
    public static final String getWithdrawHomeInfo = "getWithdrawHomeInfo";
    public static final String getWithdrawRecord = "getWithdrawRecord";
    public static final String withdrawAll = "withdrawAll";
    public static final String getCourtyardBuildInfo = "getCourtyardBuildInfo";
    public static final String getAchievementTask = "getAchievementTask";
    public static final String uploadGameAction = "uploadGameAction";
    public static final String getDailyTask = "getDailyTask";
    public static final String getIngotWithdrawHomeInfo = "getIngotWithdrawHomeInfo";
    public static final String ingotWithdraw = "ingotWithdraw";

    private BridgeActions() {
    }
}
