/*
 * Value pair of a library name and its version string, both required to be non-null. Equality,
 * hashing and the text form all use exactly these two fields, so instances behave as keys in
 * hash-based collections.
 */
package app.library;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // A null name or version throws NullPointerException at construction, so the later methods
        // never meet a null field.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            String name = this.libraryName;
            String ownVersion = this.version;
            String otherVersion = other.version;
            // Equal only when both name and version match by String.equals; objects of any other
            // type are unequal.
            if (!name.equals(other.libraryName)) {
                result = false;
            } else if (!ownVersion.equals(otherVersion)) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with the constant 1000003 before xoring in the version hash; int
        // overflow wraps silently.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return sb.append(this.version).append("}").toString();
    }
}
