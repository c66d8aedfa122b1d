// Stand-in for the Tealium analytics library: tracking calls are logged in-process; persistent data is a real SharedPreferences.
package com.tealium.library;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.tealium.internal.tagbridge.RemoteCommand;

import java.util.HashMap;
import java.util.Map;

public class Tealium {

    private static final String LOG_TAG = "Tealium";
    private static final Map<String, Tealium> instances = new HashMap<>();

    private final DataSources dataSources;
    private final Map<String, RemoteCommand> remoteCommands = new HashMap<>();

    private Tealium(Config config) {
        dataSources = new DataSources(config.application.getSharedPreferences(
                "tealium." + config.account + "." + config.profile + "." + config.environment,
                Context.MODE_PRIVATE));
    }

    public static Tealium createInstance(String instanceName, Config config) {
        Tealium instance = new Tealium(config);
        synchronized (instances) {
            instances.put(instanceName, instance);
        }
        return instance;
    }

    /**
     * This stub stores the command but never invokes it, unlike Tealium, which runs it when a tag
     * triggers it.
     */
    public void addRemoteCommand(RemoteCommand command) {
        remoteCommands.put(command.getCommandName(), command);
    }

    public DataSources getDataSources() {
        return dataSources;
    }

    /**
     * This stub only logs the event, unlike Tealium's library, which dispatches tracked events to
     * its servers.
     */
    public void trackEvent(String eventName, Map<String, String> data) {
        Log.d(LOG_TAG, "event " + eventName + " " + data);
    }

    public void trackView(String viewName, Map<String, String> data) {
        Log.d(LOG_TAG, "view " + viewName + " " + data);
    }

    public static class Config {
        private final Application application;
        private final String account;
        private final String profile;
        private final String environment;
        private String forceOverrideLogLevel;

        private Config(Application application, String account, String profile, String environment) {
            this.application = application;
            this.account = account;
            this.profile = profile;
            this.environment = environment;
        }

        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            return new Config(application, accountName, profileName, environmentName);
        }

        public String getForceOverrideLogLevel() {
            return forceOverrideLogLevel;
        }

        /**
         * This stub only stores the level; nothing reads it to change logging, as Tealium does.
         */
        public void setForceOverrideLogLevel(String forceOverrideLogLevel) {
            this.forceOverrideLogLevel = forceOverrideLogLevel;
        }
    }

    public static class DataSources {
        private final SharedPreferences persistentDataSources;

        DataSources(SharedPreferences persistentDataSources) {
            this.persistentDataSources = persistentDataSources;
        }

        public SharedPreferences getPersistentDataSources() {
            return persistentDataSources;
        }
    }
}
