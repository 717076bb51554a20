/*
 * Interface with no methods, passed, possibly as null, to IBridgeCallback.requestPermission.
 */
package unnamed;

public interface PermissionCallback {
}
