package com.jingdong.common.config;

/**
 * Stand-in for the host app's older server table; it reads the same state as
 * com.jingdong.jdsdk.config.HostConfig.
 */
public class HostConfig {

    private static final HostConfig INSTANCE = new HostConfig();

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public String getHost(String key) {
        return com.jingdong.jdsdk.config.HostConfig.getInstance().getHost(key);
    }
}
