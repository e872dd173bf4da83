/*
 * Stand-in for com.ypy.eventbus (a repackaged EventBus 2, not served): a thin layer over the
 * served de.greenrobot:eventbus:2.4.0, which has the same onEvent / onEventMainThread
 * subscriber-method rules. Only the members this app calls.
 */
package com.ypy.eventbus;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus(de.greenrobot.event.EventBus.getDefault());
    private final de.greenrobot.event.EventBus bus;

    private EventBus(de.greenrobot.event.EventBus bus) {
        this.bus = bus;
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
