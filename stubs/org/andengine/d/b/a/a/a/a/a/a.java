// Stand-in for the engine's texture pack parse exception.
package org.andengine.d.b.a.a.a.a.a;

public class a extends Exception {
    public a(String message) {
        super(message);
    }

    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
