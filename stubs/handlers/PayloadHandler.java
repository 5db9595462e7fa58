// Stand-in for the ad SDK handler that AdHandler forwards to.
package handlers;

import payloads.Payload;

public interface PayloadHandler {
    void handle(Payload payload);
}
