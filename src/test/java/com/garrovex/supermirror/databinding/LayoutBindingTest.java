/*
 * Checks the generated data-binding classes by inflating every XML file in src/main/res/layout and
 * src/main/res/layout-ar, then binding each root. A layout counts as data-binding when its root
 * carries the tag that generated code sets, a string starting with the folder name and a slash;
 * other layouts are skipped. The binding class must be named after the file in camel case plus
 * BindingImpl, or BindingArImpl for the Arabic folder, so layout_main gives LayoutMainBindingImpl.
 * The paths are relative, so these tests need the module folder as their working directory.
 */
package com.garrovex.supermirror.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

import java.io.File;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        int mapped = inflateAll("layout", "BindingImpl");
        // Only a lower bound is checked, so the number of layouts may grow without this test
        // changing.
        assertTrue("data-binding layouts found: " + mapped, mapped > 50);
    }

    @Test
    public void arabicVariantsInflateToTheirArBinding() throws Exception {
        // With the "ar" qualifier, inflation picks the layout-ar resources, and the count must
        // equal the number of files there, so every file in that folder must be a data-binding
        // layout.
        RuntimeEnvironment.setQualifiers("ar");
        assertEquals(new File("src/main/res/layout-ar").list().length, inflateAll("layout-ar", "BindingArImpl"));
    }

    @Test
    public void viewBindingFindsItsViews() {
        View root = inflater().inflate(R.layout.layout_main, null, false);
        LayoutMainBinding binding = LayoutMainBinding.bind(root);
        assertNotNull(binding.getRoot());
    }

    /** Inflates each data-binding layout of the folder; returns how many bound to CamelNameSUFFIX. */
    private int inflateAll(String folder, String suffix) throws Exception {
        int count = 0;
        // listFiles returns null when the folder is missing, and requireNonNull turns that into an
        // immediate failure.
        for (File file : Objects.requireNonNull(new File("src/main/res/" + folder).listFiles())) {
            String name = file.getName().replace(".xml", "");
            // Finds the R.layout field with the file's name by reflection; a file with no such
            // field throws NoSuchFieldException.
            int id = R.layout.class.getField(name).getInt(null);
            View root = inflater().inflate(id, null, false);
            // A generated data-binding root has a tag such as "layout/name_0"; a layout without
            // such a tag is skipped and not counted.
            if (!(root.getTag() instanceof String) || !((String) root.getTag()).startsWith(folder + "/")) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.bind(root);
            assertNotNull(name, binding);
            assertEquals(name, camel(name) + suffix, binding.getClass().getSimpleName());
            count++;
        }
        return count;
    }

    private static LayoutInflater inflater() {
        // Inflates with AppTheme so that theme attributes used in the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(context);
    }

    /**
     * Upper-cases the first letter of each underscore-separated part, so layout_main gives
     * LayoutMain; an empty part, such as one left by a double underscore, makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
