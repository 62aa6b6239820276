/*
 * Wraps a class descriptor as a TypeProvider whose type is the descriptor's default type, with
 * equality, hashing and printing all driven by that descriptor.
 */
package app.classtype;

import types.ClassType;
import types.TypeDescriptor;

import descriptors.ClassDescriptor;

import symbols.ClassSymbol;

import support.RuntimeUtils;

public final class ClassTypeHolder implements TypeProvider {
    public final ClassDescriptor classDescriptor;

    @Override
    public final boolean equals(Object obj) {
        // Any argument that is not a ClassTypeHolder is compared as a null descriptor, while the
        // constructor guarantees this side's descriptor is non-null.
        ClassTypeHolder other = obj instanceof ClassTypeHolder ? (ClassTypeHolder) obj : null;
        ClassDescriptor otherDescriptor = other != null ? other.classDescriptor : null;
        return RuntimeUtils.areEqual(this.classDescriptor, otherDescriptor);
    }

    @Override
    public final TypeDescriptor getType() {
        ClassType classType = this.classDescriptor.getDefaultType();
        // Throws if the descriptor reports no default type, so getType never hands back null.
        RuntimeUtils.checkNotNullExpressionValue(classType, "classDescriptor.defaultType");
        return classType;
    }

    @Override
    public final int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public final String toString() {
        ClassType classType = this.classDescriptor.getDefaultType();
        StringBuilder sb = new StringBuilder();
        sb.append("Class{");
        sb.append(classType);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Accepts a ClassSymbol and stores it as the ClassDescriptor field; a null argument is
     * rejected before the field is set.
     */
    public ClassTypeHolder(ClassSymbol classDescriptor) {
        RuntimeUtils.checkNotNullParameter(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
    }
}
