package com.jingdong.common.message;

/**
 * Stand-in for the host app's message channel: num is its unread count. This stand-in's
 * channels show the count as a number, never as a bare red dot.
 */
public class PersonalMessageChannel {

    public int num;

    public boolean isShowNumber() {
        return true;
    }

    public boolean isShowRedDot() {
        return false;
    }
}
