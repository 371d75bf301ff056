/*
 * Single-method check that callers use to decide whether an Activity is valid.
 */
package unnamed;

import android.app.Activity;

public interface ActivityChecker {

    boolean isActivityValid(Activity activity);

}
