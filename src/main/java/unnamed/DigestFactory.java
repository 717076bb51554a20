/*
 * Returns a new SHA-1 MessageDigest on each call. If SHA-1 is unavailable, it throws
 * IllegalStateException wrapping the original exception.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestFactory {
    public static MessageDigest createDigest() {
        try {
            return MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
