package app.logging;

/**
 * A sink that Logger keeps in its handler list. Logger calls no members on it.
 */
public interface LogHandler {
}
