package com.jingdong.jdsdk.config;

/**
 * Stand-in for the host app's configuration: the personal host is HostConfig's current
 * "personal_host"; the NGW host is the system property "ngw_host", or the personal host when
 * that is unset.
 */
public class Configuration {

    public static String getPersonalHost() {
        return HostConfig.getInstance().getHost("personal_host");
    }

    public static String getNgwHost() {
        String host = System.getProperty("ngw_host");
        if (host == null || host.trim().isEmpty()) {
            return getPersonalHost();
        }
        return host.trim();
    }
}
