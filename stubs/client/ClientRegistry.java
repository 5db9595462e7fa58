// Stand-in for the Google Mobile Ads client registry: only the flag reader.
package client;

import mobileads.FlagReader;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final FlagReader flagReader = new FlagReader();
}
