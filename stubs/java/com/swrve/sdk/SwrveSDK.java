// Stand-in for the Swrve SDK (SwrveSDK): works offline in-process; user properties and message-centre campaigns live in memory.
package com.swrve.sdk;

import android.app.Application;
import android.util.Log;

import com.swrve.sdk.config.SwrveConfig;
import com.swrve.sdk.messaging.SwrveBaseCampaign;
import com.swrve.sdk.messaging.SwrveCampaignState;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SwrveSDK extends SwrveSDKBase {

    private static Application application;
    private static SwrveConfig config;
    private static SwrveSilentPushListener silentPushListener;
    private static final Map<String, String> userProperties = new HashMap<>();
    private static final List<SwrveBaseCampaign> campaigns = new CopyOnWriteArrayList<>();

    /**
     * appId and apiKey are ignored here; the real SDK uses them to reach its servers.
     */
    public static void createInstance(Application application, int appId, String apiKey, SwrveConfig config) {
        SwrveSDK.application = application;
        SwrveSDK.config = config;
    }

    /**
     * Only stored: this stub never calls it, while the real SDK does on each silent push.
     */
    public static void setSilentPushListener(SwrveSilentPushListener listener) {
        silentPushListener = listener;
    }

    /** Identification needs Swrve's servers, which this stand-in never reaches: it fails as offline. */
    public static void identify(String userId, SwrveIdentityResponse response) {
        response.onError(-1, "No network connection");
    }

    /** Answers from the properties this process has set through userUpdate (the SDK's local copy). */
    public static void getRealTimeUserProperties(SwrveRealTimeUserPropertiesListener listener) {
        Map<String, String> properties;
        synchronized (userProperties) {
            properties = new HashMap<>(userProperties);
        }
        listener.onRealTimeUserPropertiesSuccess(properties, new JSONObject(properties).toString());
    }

    public static void userUpdate(Map<String, String> attributes) {
        synchronized (userProperties) {
            userProperties.putAll(attributes);
        }
    }

    /** Offline: queued events stay on the device. */
    public static void sendQueuedEvents() {
        Log.d(LOG_TAG, "sendQueuedEvents: offline, nothing sent");
    }

    /** Offline: the campaigns held in memory stay as they are. */
    public static void refreshCampaignsAndResources() {
        Log.d(LOG_TAG, "refreshCampaignsAndResources: offline, nothing refreshed");
    }

    public static List<SwrveBaseCampaign> getMessageCenterCampaigns() {
        return new ArrayList<>(campaigns);
    }

    /** Adds a campaign to the in-memory message centre (tests and runs use it; the list starts empty). */
    public static void addMessageCenterCampaign(SwrveBaseCampaign campaign) {
        campaigns.add(campaign);
    }

    /** There is no message renderer: the campaign is marked seen; false when it is not in the message centre. */
    public static boolean showMessageCenterCampaign(SwrveBaseCampaign campaign) {
        if (!campaigns.contains(campaign)) return false;
        campaign.setStatus(SwrveCampaignState.Status.Seen);
        return true;
    }

    public static void removeMessageCenterCampaign(SwrveBaseCampaign campaign) {
        campaign.setStatus(SwrveCampaignState.Status.Deleted);
    }
}
