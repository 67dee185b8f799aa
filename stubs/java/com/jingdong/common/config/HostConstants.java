package com.jingdong.common.config;

/**
 * Stand-in for the host app's host-key constants.
 */
public class HostConstants {

    public static final String PERSONAL_HOST = "personal_host";
}
