/*
 * Lists every Binding class under the app's and the chat library's databinding packages on the
 * test classpath. It calls each one's static inflate by reflection into a throwaway FrameLayout,
 * so a missing or mistyped view shows up as an exception. Failures are collected rather than
 * thrown, so one assertion reports them all.
 */
package belvaria.topwellsoft.com.belvaria_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Every compiled view binding finds all its views, of the right types, in the layout it inflates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyCompiledBindingInflatesItsLayout() throws Exception {
        // Uses AppTheme, so layouts that resolve theme attributes can inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : bindingClasses()) {
            Class<?> type = Class.forName(name);
            count++;
            try {
                ViewBinding binding = inflate(type, inflater, new FrameLayout(context));
                if (binding.getRoot() == null) {
                    failures.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // Guards against a pass with nothing checked, for example when the packages are not plain
        // folders and no class is found.
        assertTrue("no binding was compiled", count > 100);
        assertEquals(new ArrayList<String>(), failures);
    }

    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            // Ordinary layouts have the three-argument inflate; passing false leaves the parent
            // empty for the next binding.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
            // A merge-rooted layout has only the two-argument inflate, which attaches its views to
            // the parent it is given.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent);
        }
    }

    private static List<String> bindingClasses() throws Exception {
        List<String> names = new ArrayList<>();
        for (String pkg : new String[] {
                "belvaria.topwellsoft.com.belvaria_android.databinding",
                "com.tencent.qcloud.tuikit.tuichat.databinding"}) {
            // Only a package present as a directory is listed; a missing package is skipped.
            URL folder = LayoutBindingTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
            if (folder == null) {
                continue;
            }
            File[] files = new File(folder.toURI()).listFiles();
            for (File file : files) {
                String fileName = file.getName();
                // Only top-level names ending in Binding.class match; stripping ".class" gives the
                // class name for Class.forName.
                if (fileName.endsWith("Binding.class")) {
                    names.add(pkg + "." + fileName.substring(0, fileName.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
