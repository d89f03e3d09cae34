/*
 * Offers a static method that does nothing and returns immediately.
 */
package app.measurement;

public final class EmptyActions {

    public static void doNothing() {
    }
}
