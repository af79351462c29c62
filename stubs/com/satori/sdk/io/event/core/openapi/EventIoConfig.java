/*
 * Replacement for the Satori EventIO analytics backend, which no registry serves: it records each
 * tracked event (its name, its parameters and the customer user id in force) in memory, where a run
 * reads it with EventIoHolder.getHolder().getTrackedEvents(), and logs each one.
 */
package com.satori.sdk.io.event.core.openapi;

import android.app.Application;

/** The settings a holder is created with. */
public class EventIoConfig {
    private final Application application;

    EventIoConfig(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
