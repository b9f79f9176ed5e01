package jp.lorleto.android.werewolf;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id of all nine tables names, through the app's resources, a resource of its own type and name. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    private static final String[] PACKAGES = {
        "jp.lorleto.android.werewolf",
        "com.renvazo",
        "com.zenbevio.purchasing",
        "com.zenbevio.purchasing.googleplay",
        "com.unity3d.ads",
        "com.unity3d.plugin.downloader",
        "com.android.vending.billing",
        "com.android.installreferrer",
        "com.tencent.gcloudvoice",
    };

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfEveryTableNamesItsResource() throws ReflectiveOperationException {
        for (String pkg : PACKAGES) {
            // getClasses returns the public nested classes, such as string or color, whose simple
            // names are the resource type names checked below.
            for (Class<?> type : Class.forName(pkg + ".R").getClasses()) {
                // Styleable fields hold arrays and array positions rather than resource ids, so
                // they cannot go through the type and entry-name lookups.
                if (type.getSimpleName().equals("styleable")) {
                    checkStyleables(pkg, type);
                    continue;
                }
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    String where = pkg + ".R." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    // Resource names containing dots become underscores in R field names, so an
                    // entry named a.b is compared as a_b.
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    /** Each array lists, at each of its index fields, the id of the attr that the field names. */
    private void checkStyleables(String pkg, Class<?> styleable) throws ReflectiveOperationException {
        Class<?> attr = Class.forName(pkg + ".R$attr");
        for (Field array : styleable.getFields()) {
            if (array.getType() != int[].class) {
                continue;
            }
            int[] ids = (int[]) array.get(null);
            // For example, the array com_facebook_login_view and the field
            // com_facebook_login_view_com_facebook_confirm_logout give the attrName
            // com_facebook_confirm_logout. The slot at that field's value must then hold
            // R.attr.com_facebook_confirm_logout.
            String prefix = array.getName() + "_";
            int indexFields = 0;
            for (Field index : styleable.getFields()) {
                if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
                    continue;
                }
                String attrName = index.getName().substring(prefix.length());
                String where = pkg + ".R.styleable." + index.getName();
                int attrId = ids[index.getInt(null)];
                assertEquals(where, attr.getField(attrName).getInt(null), attrId);
                assertEquals(where, attrName, resources.getResourceEntryName(attrId));
                indexFields++;
            }
            // Matching the count to the array length catches slots that no index field points at.
            assertEquals(pkg + ".R.styleable." + array.getName(), ids.length, indexFields);
        }
    }
}
