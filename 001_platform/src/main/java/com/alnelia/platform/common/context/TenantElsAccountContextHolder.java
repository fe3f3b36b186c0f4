/*
 * Holds a tenant account for the current thread and mirrors it into the SLF4J MDC under
 * siteElsAccount so log lines can show it. Setting and removing keep the two in step.
 */
package com.alnelia.platform.common.context;

import org.slf4j.MDC;

public class TenantElsAccountContextHolder {

    public static final String TENANT_ELS_ACCOUNT_HEADER_KEY = "Tenant-Els-Account";

    private static final ThreadLocal<String> contextHolder = new ThreadLocal();

    public static void setElsAccount(String key) {
        contextHolder.set(key);
        try {
            // An MDC failure is printed and ignored; the thread-local is already set.
            MDC.put("siteElsAccount", key);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getElsAccount() {
        return contextHolder.get();
    }

    /**
     * Clears the thread-local and the siteElsAccount MDC entry on this thread.
     */
    public static void removeElsAccount() {
        contextHolder.remove();
        try {
            MDC.remove("siteElsAccount");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
