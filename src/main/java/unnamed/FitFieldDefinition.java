package unnamed;

/**
 * One field of a FIT definition message: field number, size in bytes and base type.
 */
public final class FitFieldDefinition {
    public final int number;
    public final int size;
    public final int baseType;

    public FitFieldDefinition(int number, int size, int baseType) {
        this.number = number;
        this.size = size;
        this.baseType = baseType;
    }
}
