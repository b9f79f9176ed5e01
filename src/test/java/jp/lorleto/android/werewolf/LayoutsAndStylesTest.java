/*
 * Checks under Robolectric that the app's compiled layouts and styles work at run time. Every
 * layout found by reflection over R.layout must inflate, and a theme with one style applied over
 * it must yield the styled attributes and text colour that style sets, all read through the
 * application context.
 */
package jp.lorleto.android.werewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsAndStylesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyLayoutInflates() throws IllegalAccessException {
        LayoutInflater inflater = LayoutInflater.from(context);
        // getFields lists the public static layout ids, and each field's name is used as the
        // assertion message, so a failing layout is named in the report.
        for (Field field : R.layout.class.getFields()) {
            assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null));
        }
    }

    @Test
    public void themeGivesTheStyledAttributesThatItsStyleSets() {
        context.setTheme(R.style.AppTheme);
        // Passing true lets the style override attributes the theme already defines, so the reads
        // below see the style's values rather than the theme's.
        context.getTheme().applyStyle(R.style.com_facebook_loginview_silver_style, true);
        TypedArray values = context.obtainStyledAttributes(R.styleable.com_facebook_login_view);
        try {
            assertTrue(values.getBoolean(R.styleable.com_facebook_login_view_com_facebook_confirm_logout, false));
            assertEquals("Log in", values.getString(R.styleable.com_facebook_login_view_com_facebook_login_text));
            assertEquals("Log out", values.getString(R.styleable.com_facebook_login_view_com_facebook_logout_text));
            // The default of -1 lets a missing attribute be told apart from a real value of 0.
            assertEquals(0, values.getInt(R.styleable.com_facebook_login_view_com_facebook_tooltip_mode, -1));
        } finally {
            // Recycling in finally returns the TypedArray even when an assertion above fails.
            values.recycle();
        }
        TypedArray text = context.obtainStyledAttributes(new int[] {android.R.attr.textColor});
        assertEquals(context.getColor(R.color.com_facebook_blue), text.getColor(0, 0));
        text.recycle();
    }
}
