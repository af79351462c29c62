/*
 * Replacement for the Satori EventIO analytics backend, which no registry serves: it records each
 * tracked event (its name, its parameters and the customer user id in force) in memory, where a run
 * reads it with EventIoHolder.getHolder().getTrackedEvents(), and logs each one.
 */
package com.satori.sdk.io.event.core.openapi;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventIoHolder {
    private static final String TAG = "EventIo";
    private static EventIoHolder sHolder;

    private final EventIoConfig config;
    private final List<TrackedEvent> trackedEvents = new ArrayList<>();
    private boolean fired = false;
    private String customerUserId;

    /** One event as it was tracked. */
    public static class TrackedEvent {
        public final String name;
        public final Map<String, String> params;
        public final String customerUserId;

        TrackedEvent(String name, Map<String, String> params, String customerUserId) {
            this.name = name;
            this.params = params;
            this.customerUserId = customerUserId;
        }

        @Override
        public String toString() {
            return "event '" + name + "' params=" + params + " user=" + customerUserId;
        }
    }

    private EventIoHolder(EventIoConfig config) {
        this.config = config;
    }

    public static synchronized EventIoHolder createHolder(EventIoConfig config) {
        sHolder = new EventIoHolder(config);
        return sHolder;
    }

    /** The holder created last; a holder without config where none was created. */
    public static synchronized EventIoHolder getHolder() {
        if (sHolder == null) {
            sHolder = new EventIoHolder(null);
        }
        return sHolder;
    }

    public synchronized void fire() {
        fired = true;
        Log.i(TAG, "fired for " + (config == null ? null : config.getApplication().getPackageName()));
    }

    public synchronized boolean isFired() {
        return fired;
    }

    public synchronized void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public synchronized void trackEvent(String name, Map<String, String> params) {
        TrackedEvent event = new TrackedEvent(name, params == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(params)), customerUserId);
        trackedEvents.add(event);
        Log.i(TAG, event.toString());
    }

    public synchronized List<TrackedEvent> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
