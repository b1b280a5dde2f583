package unnamed;

/**
 * Stand-in for the UI toolkit's internal magnifier style: a value with no members.
 */
public final class ConfigValue {
}
