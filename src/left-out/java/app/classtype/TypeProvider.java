/*
 * Single-method contract for anything that can supply a TypeDescriptor on request.
 */
package app.classtype;

import types.TypeDescriptor;

public interface TypeProvider {
    TypeDescriptor getType();
}
