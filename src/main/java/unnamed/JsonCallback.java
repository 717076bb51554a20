/*
 * Single-method receiver of a JSONObject, usable as a Kotlin lambda.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback {
    void callback(JSONObject jsonObject);
}
