/*
 * Runnable that updates the activity's red point from the "message" entry of a channel map; a null
 * map, or one without that key, leaves the red point as it is.
 */
package com.jd.lib.mystreet.view.activity;

import com.jingdong.common.message.PersonalMessageChannel;

import java.util.Map;

final class MessageBadgeUpdater implements Runnable {
    final RecommendDetailActivity activity;
    final Map channelMap;

    MessageBadgeUpdater(RecommendDetailActivity activity, Map channelMap) {
        this.activity = activity;
        this.channelMap = channelMap;
    }

    @Override
    public final void run() {
        if (this.channelMap != null && this.channelMap.containsKey("message")) {
            PersonalMessageChannel channel = (PersonalMessageChannel) this.channelMap.get("message");
            // The point shows when the channel shows a number above zero or a red dot; a null
            // channel hides it.
            this.activity.setRedPointVisible(channel != null ? (channel.isShowNumber() && channel.num > 0) || channel.isShowRedDot() : false);
        }
    }


}
