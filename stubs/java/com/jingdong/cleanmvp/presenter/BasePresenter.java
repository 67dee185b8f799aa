package com.jingdong.cleanmvp.presenter;

import android.content.Intent;

import com.jingdong.cleanmvp.common.BaseEvent;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the host app's cleanmvp presenter base. While a UI is attached the presenter is
 * registered on the default EventBus (its public onEvent / onEventMainThread receive every
 * event); getUI() returns the attached UI, or the cached null object when none is attached.
 */
public abstract class BasePresenter<UI extends IBaseUI> {

    private volatile IBaseUI ui;
    private IBaseUI nullObject;

    public BasePresenter() {
    }

    protected abstract IBaseUI createNullObject();

    protected abstract void onAttach(IBaseUI ui);

    protected abstract void onDetach(IBaseUI ui);

    protected abstract void onSuspend();

    public abstract void onEvent(BaseEvent event);

    public abstract void onEventMainThread(BaseEvent event);

    @SuppressWarnings("unchecked")
    public UI getUI() {
        IBaseUI current = ui;
        if (current != null) {
            return (UI) current;
        }
        synchronized (this) {
            if (nullObject == null) {
                nullObject = createNullObject();
            }
            return (UI) nullObject;
        }
    }

    /** Base handling of an intent: nothing to do here; overrides load their data. */
    public boolean handleIntent(Intent intent) {
        return true;
    }

    /** Called by MvpBaseActivity / MvpBaseFragment when their UI is created. */
    public void attach(IBaseUI view) {
        ui = view;
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
        onAttach(view);
    }

    /** Called when the UI stops. */
    public void suspend() {
        onSuspend();
    }

    /** Called when the UI is destroyed; getUI() returns the null object afterwards. */
    public void detach() {
        IBaseUI view = ui;
        onDetach(view);
        ui = null;
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }
}
