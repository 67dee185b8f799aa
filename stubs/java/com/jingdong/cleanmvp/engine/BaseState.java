package com.jingdong.cleanmvp.engine;

/**
 * Stand-in for the host app's cleanmvp state holder base: subclasses clear their cached data.
 */
public abstract class BaseState {

    public abstract void clearState(int who);
}
