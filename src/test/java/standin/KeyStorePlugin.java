package standin;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Installs the keystore stand-in before Robolectric creates the Application from the manifest,
 * whose onCreate restores the saved session from SecureStorage (registered in META-INF/services).
 */
public final class KeyStorePlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStore.install();
    }
}
