// Stand-in for Tealium's remote command base class: a named command whose onInvoke receives a Response.
package com.tealium.internal.tagbridge;

import org.json.JSONObject;

public abstract class RemoteCommand {

    private final String commandName;
    private final String description;

    public RemoteCommand(String commandName, String description) {
        this.commandName = commandName;
        this.description = description;
    }

    public String getCommandName() {
        return commandName;
    }

    /**
     * No stub code calls this; in Tealium it runs when a tag fires the command.
     */
    protected abstract void onInvoke(Response response) throws Exception;

    public static class Response {
        private final JSONObject requestPayload;

        public Response(JSONObject requestPayload) {
            this.requestPayload = requestPayload;
        }

        public JSONObject getRequestPayload() {
            return requestPayload;
        }
    }
}
