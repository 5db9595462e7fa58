// Stand-in for the Firebase JSON encoder configuration.
package json;

import java.util.HashMap;

public final class EncoderConfig {
    public final HashMap encoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
