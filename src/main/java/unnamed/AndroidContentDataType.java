/*
 * Wraps one autofill content type code as a byte-sized value with value equality, so two instances
 * holding the same byte compare equal and hash alike.
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        // The int is narrowed to its low 8 bits, so 300 is stored as 44 and then equals an
        // instance built from 44.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndroidContentDataType) {
            return this.androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ")";
    }
}
