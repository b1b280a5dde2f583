package unnamed;

import java.util.List;

/**
 * A FIT definition message: the global message number, its fields and developer fields, and the
 * length of the definition record itself.
 */
public final class FitRecordDefinition {
    public final int globalNumber;
    public final List<FitFieldDefinition> fields;
    public final List<FitFieldDefinition> devFields;
    public final int length;

    public FitRecordDefinition(int globalNumber, List<FitFieldDefinition> fields, List<FitFieldDefinition> devFields, int length) {
        this.globalNumber = globalNumber;
        this.fields = fields;
        this.devFields = devFields;
        this.length = length;
    }

    /**
     * Bytes of a data record of this type, without its header byte.
     */
    public int dataSize() {
        int size = 0;
        for (FitFieldDefinition field : fields) {
            size += field.size;
        }
        for (FitFieldDefinition field : devFields) {
            size += field.size;
        }
        return size;
    }
}
