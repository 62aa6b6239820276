/*
 * Declares a single method that returns a text description of the implementing object.
 */
package app.channel4;

public interface Described {
    String describe();
}
