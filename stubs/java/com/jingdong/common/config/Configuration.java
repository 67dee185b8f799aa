package com.jingdong.common.config;

/**
 * Stand-in for the host app's older configuration; it hands on to
 * com.jingdong.jdsdk.config.Configuration.
 */
public class Configuration {

    public static String getPersonalHost() {
        return com.jingdong.jdsdk.config.Configuration.getPersonalHost();
    }

    public static String getNgwHost() {
        return com.jingdong.jdsdk.config.Configuration.getNgwHost();
    }
}
