/*
 * Robolectric tests of the app's packaged resources: that the manifest's application entry uses
 * the expected label, icon and theme, that each generated resource constant resolves back to a
 * name matching its own class and field, and that the loading dialog layout inflates with its
 * image.
 */
package com.mivevio.x7sy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.app.Dialog;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestNamesLabelIconAndTheme() {
        var info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyConstantNamesItsOwnResource() throws Exception {
        for (var type : R.class.getDeclaredClasses()) {
            for (var field : type.getFields()) {
                var name = app.getResources().getResourceName(field.getInt(null));
                // Dots become underscores across the whole name, so the package and dotted style
                // names both match field names, e.g. "com.mivevio.x7sy:style/A.B" becomes
                // "com_mivevio_x7sy:style/A_B".
                assertEquals("com_mivevio_x7sy:" + type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
            }
        }
    }

    @Test
    public void loadingViewShowsItsImage() {
        var dialog = new Dialog(app, R.style.qk_game_style_loading);
        dialog.setContentView(R.layout.qk_game_view_loading);
        ImageView image = dialog.findViewById(R.id.qk_img_loading);
        // The drawable's shadow reports the resource id it was loaded from, so this checks that
        // the layout references the loading drawable.
        assertEquals(R.drawable.qk_game_loading, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
