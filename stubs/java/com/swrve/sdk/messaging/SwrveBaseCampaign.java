// Stand-in for the Swrve SDK's message-centre campaign: id, subject and state, held in memory.
package com.swrve.sdk.messaging;

public class SwrveBaseCampaign {

    private final int id;
    private final String subject;
    private volatile SwrveCampaignState.Status status = SwrveCampaignState.Status.Unseen;

    public SwrveBaseCampaign(int id, String subject) {
        this.id = id;
        this.subject = subject;
    }

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public SwrveCampaignState.Status getStatus() {
        return status;
    }

    public void setStatus(SwrveCampaignState.Status status) {
        this.status = status;
    }
}
