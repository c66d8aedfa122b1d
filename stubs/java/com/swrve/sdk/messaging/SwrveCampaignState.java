// Stand-in for the Swrve SDK's campaign state (its Status values).
package com.swrve.sdk.messaging;

public class SwrveCampaignState {

    public enum Status {
        Unseen, Seen, Deleted
    }
}
