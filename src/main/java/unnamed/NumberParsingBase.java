package unnamed;

/**
 * Base of NumberParsing; it holds no members.
 */
public abstract class NumberParsingBase {
}
