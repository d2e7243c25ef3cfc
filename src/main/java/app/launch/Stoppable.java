/*
 * Declares one shutdown call; ProfileInstallerImpl implements it as a no-op.
 */
package app.launch;

public interface Stoppable {

    public void shutdown();
}
