/*
 * Wraps a type descriptor through TypeHolder and prints it after a "{Transient} : " label.
 */
package app.classtype;

import types.TypeDescriptor;

public final class TransientType extends TypeHolder {
    @Override
    public final String toString() {
        return "{Transient} : " + getType();
    }

    public TransientType(TypeDescriptor tD) {
        super(tD);
    }
}
