package shared.vpn.core.state;

/**
 * An update held back by a screen. Home keeps a list of them and adds none yet.
 */
public final class PendingItem {
}
