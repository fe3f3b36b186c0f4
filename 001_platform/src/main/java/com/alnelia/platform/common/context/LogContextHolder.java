/*
 * Keeps three account strings per thread in separate thread-locals, so later code on the same
 * thread can read what an earlier step set without passing it along. Values stay until they are
 * removed or overwritten.
 */
package com.alnelia.platform.common.context;

public class LogContextHolder {

    /**
     * Each thread sees only its own value. A pooled thread keeps the last value until
     * removeSiteElsAccount or init replaces it.
     */
    private static final ThreadLocal<String> siteElsAccountContextHolder = new ThreadLocal();

    private static final ThreadLocal<String> elsAccountContextHolder = new ThreadLocal();

    private static final ThreadLocal<String> userAccountContextHolder = new ThreadLocal();

    public static void setElsAccount(String key) {
        elsAccountContextHolder.set(key);
    }

    public static String getElsAccount() {
        return elsAccountContextHolder.get();
    }

    public static void removeElsAccount() {
        elsAccountContextHolder.remove();
    }

    public static void setSiteElsAccount(String key) {
        siteElsAccountContextHolder.set(key);
    }

    public static String getSiteElsAccount() {
        return siteElsAccountContextHolder.get();
    }

    public static void removeSiteElsAccount() {
        siteElsAccountContextHolder.remove();
    }

    public static void setUserAccount(String key) {
        userAccountContextHolder.set(key);
    }

    public static String getUserAccount() {
        return userAccountContextHolder.get();
    }

    public static void removeUserAccount() {
        userAccountContextHolder.remove();
    }

    /**
     * Sets all three slots together. A null argument leaves that slot null rather than keeping the
     * old value, so a reused thread does not carry over the previous accounts.
     */
    public static void init(String siteElsAccount, String elsAccount, String userAccount) {
        elsAccountContextHolder.remove();
        userAccountContextHolder.remove();
        siteElsAccountContextHolder.remove();
        elsAccountContextHolder.set(elsAccount);
        userAccountContextHolder.set(userAccount);
        siteElsAccountContextHolder.set(siteElsAccount);
    }
}
