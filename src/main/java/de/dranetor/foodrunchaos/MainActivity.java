/*
 * Declares an Android activity whose behavior comes entirely from Capacitor's BridgeActivity, with
 * nothing overridden.
 */
package de.dranetor.foodrunchaos;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
