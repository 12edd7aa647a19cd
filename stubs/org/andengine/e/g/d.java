// Stand-in for the engine's modifier interface.
package org.andengine.e.g;

/**
 * Empty, unlike AndEngine's IModifier, which declares methods.
 */
public interface d {
}
