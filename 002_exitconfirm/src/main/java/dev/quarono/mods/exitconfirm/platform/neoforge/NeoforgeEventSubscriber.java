/*
 * Declares an empty class with no members or event handlers.
 */
package dev.quarono.mods.exitconfirm.platform.neoforge;

public class NeoforgeEventSubscriber {
}
