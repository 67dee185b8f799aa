package com.jingdong.common.message;

import java.util.Map;

/**
 * Stand-in for the host app's message-count observer: receives the channels by name.
 */
public interface PersonalMessageObserver {

    void onPersonalMessageReceived(Map<String, PersonalMessageChannel> channels);
}
