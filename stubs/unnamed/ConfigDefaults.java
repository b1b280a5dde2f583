package unnamed;

/**
 * Stand-in for the UI toolkit's internal magnifier style defaults.
 */
public final class ConfigDefaults {
    public static final ConfigValue DEFAULT = new ConfigValue();

    private ConfigDefaults() {
    }
}
