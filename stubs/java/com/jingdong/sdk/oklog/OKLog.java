package com.jingdong.sdk.oklog;

/**
 * Stand-in for the host app's OKLog switch: D gates debug logging and is off.
 */
public class OKLog {

    public static boolean D = false;
}
