package dev.quarono.mods.exitconfirm;

/**
 * ActionResult
 * <p>
 * This model is used to let the code know if an action was successful or not.
 *
 * @see ExitConfirmation
 */
public enum ActionResult {
    /**
     * Passes the exit confirmation. This allows the user to exit the game.
     */
    PASS,

    /**
     * This cancels the exit confirmation.
     */
    CANCEL
}
