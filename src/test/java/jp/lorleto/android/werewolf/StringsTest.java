/*
 * Checks that string lookups through the application context return the app's text, including a
 * formatted string, the application label and a string reached through a library's R class.
 */
package jp.lorleto.android.werewolf;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringComesFromTheAppsTable() {
        assertEquals("OK", context.getString(R.string.tip_ok));
    }

    @Test
    public void formattedStringTakesItsArgument() {
        assertEquals("Logged in as Ann", context.getString(R.string.com_facebook_loginview_logged_in_as, "Ann"));
    }

    @Test
    public void applicationLabelIsAppName() {
        ApplicationInfo info = context.getApplicationInfo();
        // The label is checked twice: once as the resource id in the manifest data and once as the
        // text the package manager resolves from that id.
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(context.getString(R.string.app_name),
                context.getPackageManager().getApplicationLabel(info).toString());
    }

    @Test
    public void libraryTableReachesTheSameText() {
        // The library's id resolves through the app's own resources.
        assertEquals("Downloading", context.getString(com.unity3d.plugin.downloader.R.string.state_downloading));
    }
}
