/*
 * Adds no members, so implementers need only the full header contract.
 */
package app.refresh;

@SuppressWarnings("unused")
public interface SimpleRefreshHeader extends RefreshHeader {

}
