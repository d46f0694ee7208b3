/*
 * Holds process-wide static state that push setup reads and changes: the push switch, a pid, one
 * Config with a site id, and the badge counter.
 */
package com.zendetor.job.base;

public class SystemConst {

    /**
     * Starts true, so push stays on until setPushOpen(false) is called.
     */
    private static boolean pushOpen = true;
    private static String pid;
    private static final Config config = new Config();
    private static int pushBadgeNum;

    public static boolean getPushOpen() { return pushOpen; }

    public static void setPushOpen(boolean open) { pushOpen = open; }

    public static String getPid() { return pid; }

    public static void setPid(String value) { pid = value; }

    public static Config getConfig() { return config; }

    /**
     * Pre-increments, so the first call from 0 returns 1.
     */
    public static int addPushBadgeNum() { return ++pushBadgeNum; }

    /**
     * Clamps at zero: from 1 it gives 0, and from 0 it stays 0; the stored value is what is
     * returned.
     */
    public static int reducePushBadgeNum() { return pushBadgeNum = Math.max(0, pushBadgeNum - 1); }

    public static class Config {
        private String siteId;

        public String getSiteId() { return siteId; }

        public void setSiteId(String siteId) { this.siteId = siteId; }
    }
}
