package com.jingdong.cleanmvp.presenter;

import com.jingdong.cleanmvp.common.BaseEvent;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the host app's cleanmvp interactor base: subclasses cancel their I/O and clear
 * their state, and results go out as events on the default EventBus.
 */
public abstract class BaseInteractor {

    public abstract void cancleIO();

    public abstract void clearState(int who);

    public void postEvent(BaseEvent event) {
        EventBus.getDefault().post(event);
    }
}
