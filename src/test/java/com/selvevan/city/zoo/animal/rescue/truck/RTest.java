/*
 * Checks under Robolectric that each resource ID in the generated class resolves to a same-named
 * resource that loads: layouts inflate, drawables load, strings are non-empty and any style must
 * equal the app theme. Inflated layouts are kept so the second loop can require each view ID to
 * appear in at least one.
 */
package com.selvevan.city.zoo.animal.rescue.truck;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdOpensItsResource() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var layouts = new ArrayList<View>();
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // The fields are static, so no instance is needed.
                int id = field.getInt(null);
                var name = type.getSimpleName() + "/" + field.getName();
                // Resource names come back as "package:type/entry", so "layout/main" is matched as
                // a suffix.
                assertTrue(name, app.getResources().getResourceName(id).endsWith(name));
                switch (type.getSimpleName()) {
                    case "layout" -> layouts.add(LayoutInflater.from(app).inflate(id, null));
                    case "drawable" -> assertNotNull(name, app.getDrawable(id));
                    case "string" -> assertFalse(name, app.getString(id).isEmpty());
                    case "style" -> assertEquals(id, app.getApplicationInfo().theme);
                }
            }
        }
        for (var field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // An ID passes if findViewById finds it under any inflated layout root.
            assertTrue(field.getName(), layouts.stream().anyMatch(view -> view.findViewById(id) != null));
        }
    }
}
