package com.jingdong.common.message;

import android.os.Handler;
import android.os.Looper;

import com.jingdong.jdsdk.network.toolbox.HttpGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the host app's message-centre counter. It keeps the registered observers;
 * requestPersonalMessage later posts to each of them, on the main thread, a map whose
 * "message" channel has unreadCount as its number. unreadCount (default 0) is this stand-in's
 * own field, for tests to set. updateLastReadNotice sends nothing.
 */
public class PersonalMessageManager {

    public static volatile int unreadCount = 0;

    private static final PersonalMessageManager INSTANCE = new PersonalMessageManager();

    private static final CopyOnWriteArraySet<PersonalMessageObserver> OBSERVERS =
            new CopyOnWriteArraySet<PersonalMessageObserver>();

    public static PersonalMessageManager getInstance(String userName) {
        return INSTANCE;
    }

    public static void registPersonalMessageObserver(PersonalMessageObserver observer) {
        if (observer != null) {
            OBSERVERS.add(observer);
        }
    }

    public static void deregisterPersonalMessageObserver(PersonalMessageObserver observer) {
        OBSERVERS.remove(observer);
    }

    public static void requestPersonalMessage(HttpGroup httpGroup) {
        PersonalMessageChannel channel = new PersonalMessageChannel();
        channel.num = unreadCount;
        final Map<String, PersonalMessageChannel> channels = new HashMap<String, PersonalMessageChannel>();
        channels.put("message", channel);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (PersonalMessageObserver observer : OBSERVERS) {
                    observer.onPersonalMessageReceived(channels);
                }
            }
        });
    }

    public static void updateLastReadNotice(String channel, long time, HttpGroup httpGroup) {
    }
}
