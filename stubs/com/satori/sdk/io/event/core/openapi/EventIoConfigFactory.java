/*
 * Replacement for the Satori EventIO analytics backend, which no registry serves: it records each
 * tracked event (its name, its parameters and the customer user id in force) in memory, where a run
 * reads it with EventIoHolder.getHolder().getTrackedEvents(), and logs each one.
 */
package com.satori.sdk.io.event.core.openapi;

import android.app.Application;

public class EventIoConfigFactory {

    public static Builder toBuilder(Application application) {
        return new Builder(application);
    }

    public static class Builder {
        private final Application application;

        Builder(Application application) {
            this.application = application;
        }

        public EventIoConfig build() {
            return new EventIoConfig(application);
        }
    }
}
