/*
 * Reads single values from the app's resources and checks them. These are a colour, a dimension
 * and an integer, a colour state list across button states, and a drawable that loads as a plain
 * colour.
 */
package jp.lorleto.android.werewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void colorDimensionAndIntegerHaveTheirValues() {
        assertEquals(0xFF4267B2, resources.getColor(R.color.com_facebook_blue, null));
        float density = resources.getDisplayMetrics().density;
        // getDimension scales by display density, so the expected value follows it: at density 2
        // the expected size is 360. The 0.01 tolerance absorbs float rounding.
        assertEquals(180 * density, resources.getDimension(R.dimen.com_facebook_profilepictureview_preset_size_large), 0.01f);
        assertEquals(1, resources.getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void signInTextColourFollowsTheButtonsState() {
        ColorStateList colours = resources.getColorStateList(R.color.common_google_signin_btn_text_dark, null);
        // An empty state set holds no state_enabled, so the lookup falls to the disabled colour.
        assertEquals(resources.getColor(R.color.common_google_signin_btn_text_dark_disabled, null),
                colours.getColorForState(new int[0], 0));
        assertEquals(resources.getColor(R.color.common_google_signin_btn_text_dark_pressed, null),
                colours.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed}, 0));
        assertEquals(resources.getColor(R.color.common_google_signin_btn_text_dark_default, null),
                colours.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }

    @Test
    public void drawableLoadsAsABlankPlaceholder() {
        // The cast throws if the drawable is any other type, and colour 0 is fully transparent.
        Drawable drawable = resources.getDrawable(com.zenbevio.purchasing.R.drawable.wxpay, null);
        assertNotNull(drawable);
        assertEquals(0, ((ColorDrawable) drawable).getColor());
    }
}
