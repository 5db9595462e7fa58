// Stand-in for the Google Mobile Ads client singletons: only the flag reader.
package mobileads;

public class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final FlagReader flagReader = new FlagReader();
}
