/*
 * Declares no fields, constructors or methods, so instances carry no data.
 */
package shared.vpn.core.state;

public final class PendingItem {
}
