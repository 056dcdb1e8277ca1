/*
 * Three connection phases; their names also serve as the status text that home displays.
 */
package shared.vpn.core.state;

public enum ConnectionState {
    NotConnect,
    Connecting,
    Connected
}
