/*
 * Galois field arithmetic over 2^n elements, built from exp and log tables. The constructor fills
 * the tables once. multiply then turns a product into a sum of logs, and GenericGFPoly uses the
 * field both for coefficient products and for printing.
 */
package reedsolomon;

public final class GenericGF {
    public static final GenericGF FIELD_4096 = new GenericGF(4201, 4096, 1);
    public static final GenericGF FIELD_1024 = new GenericGF(1033, 1024, 1);
    public static final GenericGF FIELD_64 = new GenericGF(67, 64, 1);
    public static final GenericGF FIELD_16 = new GenericGF(19, 16, 1);
    public static final GenericGF FIELD_256_PRIMITIVE_0 = new GenericGF(285, 256, 0);
    public static final GenericGF FIELD_256_PRIMITIVE_1 = new GenericGF(301, 256, 1);
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GenericGFPoly zero;

    public GenericGF(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Build the exponent table by repeated doubling modulo the primitive polynomial
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            // On overflow, XOR with the primitive and mask back into range. For FIELD_16, x goes 8
            // to 16, and (16^19)&15 = 3, so expTable[4] = 3.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops at size-2 because expTable[size-1] wraps back to 1, and including it would
        // overwrite logTable[1] = 0. logTable[0] stays 0 and has no meaning.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GenericGFPoly(this, new int[]{0});
        new GenericGFPoly(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents repeat with period size-1, hence the modulus. For example, in FIELD_16,
        // multiply(8, 8) uses logs 3 + 3 = 6, and expTable[6] = 12.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(',').append(this.size).append(')').toString();
    }
}
