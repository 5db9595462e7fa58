// Stand-in for the UMP consent debug settings.
package debug;

public final class DebugSettings {
    public boolean testDevice;
    public int geography;

    public DebugSettings(int geography, int unused) {
        this.geography = geography;
    }
}
