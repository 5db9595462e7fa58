// Stand-in for the ad SDK payload that AdHandler forwards.
package payloads;

public class Payload {
}
