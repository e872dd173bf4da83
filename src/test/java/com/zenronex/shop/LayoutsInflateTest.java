/*
 * Binding classes are found by walking target/classes and are called through their inflate method
 * by reflection. The layout files in src/main/res/layout are then walked, and a file whose
 * generated binding name was already taken is skipped. The remaining files are inflated by their
 * R.layout id. Every failure goes through record, which uses missingClass, heldOut and the lines
 * of build/excluded.txt to move failures caused by held-out classes into a printed list instead of
 * failing the test.
 */
package com.zenronex.shop;

import static org.junit.Assert.assertTrue;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every layout of src/main/res inflates: through the app's own binding class where one names it
 * (its inflate, which also binds every view it names), else by its R.layout id. One loop, one list
 * of failures, so a single run names every broken layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LayoutsInflateTest {

    /**
     * A relative path, so the test must run with the module directory as its working directory.
     * The same holds for build/excluded.txt, target/classes and src/main/java.
     */
    private static final Path LAYOUTS = Paths.get("src/main/res/layout");

    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // This is read before anything is inflated, so a missing build/excluded.txt stops the test
        // at once with an IOException.
        Set<String> excluded = excludedClasses();

        List<String> failures = new ArrayList<>();
        // A TreeMap keeps the printed list in name order from run to run.
        TreeMap<String, String> skipped = new TreeMap<>();
        Set<String> bound = new HashSet<>();
        int inflated = 0;

        for (Class<?> binding : bindingClasses()) {
            Method inflate = inflateMethod(binding);
            if (inflate == null) continue;
            // The name is added before the call, so a binding whose inflate fails is not tried
            // again by id in the second loop and is not reported twice.
            bound.add(binding.getSimpleName());
            FrameLayout parent = new FrameLayout(activity);
            // The three-parameter inflate gets attachToParent false, leaving the parent empty. The
            // two-parameter form takes only the parent.
            Object[] args = inflate.getParameterCount() == 3
                    ? new Object[] {inflater, parent, false} : new Object[] {inflater, parent};
            try {
                inflate.invoke(null, args);
                inflated++;
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate throws, so the cause is recorded. Other
                // exceptions from invoke propagate out of the test method.
                record(binding.getName(), e.getCause(), excluded, failures, skipped);
            }
        }

        List<String> files = new ArrayList<>();
        try (Stream<Path> s = Files.list(LAYOUTS)) {
            s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".xml")).sorted().forEach(files::add);
        }
        for (String file : files) {
            // Drops the four characters of .xml, so activity_main.xml becomes activity_main, the
            // field name looked up in R.layout.
            String name = file.substring(0, file.length() - 4);
            if (bound.contains(bindingName(name))) continue;
            // A file with no matching R.layout field makes getField throw, which ends the whole
            // test.
            int id = R.layout.class.getField(name).getInt(null);
            // A merge root can only be inflated into a parent with attachToRoot true, so the flag
            // follows the root tag. Other layouts get a fresh FrameLayout for their layout params
            // and stay unattached.
            boolean merge = rootTag(LAYOUTS.resolve(file)).equals("merge");
            try {
                inflater.inflate(id, new FrameLayout(activity), merge);
                inflated++;
            } catch (RuntimeException e) {
                // InflateException is a RuntimeException, so a broken layout lands here and the
                // loop goes on to the next file.
                record("layout/" + file, e, excluded, failures, skipped);
            }
        }

        if (!skipped.isEmpty()) System.out.println("Skipped, their view class is held out of the build: " + skipped);
        assertTrue(inflated + " inflated; " + failures.size() + " failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * A layout may name a view class that is held out of the build: its source file is listed in
     * build/excluded.txt, or the tree has no source of it and every source file that names it is
     * listed there (then only held-out code uses it). Such a layout cannot inflate until that code
     * compiles. Such a failure is skipped (and listed); every other failure fails the test.
     */
    private static void record(String what, Throwable e, Set<String> excluded,
                               List<String> failures, TreeMap<String, String> skipped) {
        String missing = missingClass(e);
        // A failure is skipped only when its chain names a missing class and heldOut accepts that
        // class.
        if (missing != null && heldOut(missing, excluded)) {
            skipped.put(what, missing);
            return;
        }
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        failures.add(what + ": " + e + (root != e ? " <- " + root : ""));
    }

    private static boolean heldOut(String cls, Set<String> excluded) {
        if (excluded.contains(cls)) return true;
        Path sources = Paths.get("src/main/java");
        String path = cls.replace('.', '/');
        // If a source file for the class exists in the tree, the class is built, so its failure is
        // a real one.
        if (Files.exists(sources.resolve(path + ".java")) || Files.exists(sources.resolve(path + ".kt"))) return false;
        List<String> users = new ArrayList<>();
        try (Stream<Path> s = Files.walk(sources)) {
            // Every file under src/main/java whose text contains the full class name counts as a
            // user. Its relative path becomes a class name by the same rule excludedClasses uses.
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                if (new String(Files.readAllBytes(p), StandardCharsets.UTF_8).contains(cls)) {
                    String rel = sources.relativize(p).toString().replace(File.separatorChar, '/');
                    users.add(rel.replaceFirst("\\.(java|kt)$", "").replace('/', '.'));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // With no user at all the result is false, so a class that has neither a source nor any
        // mention counts as a real failure.
        return !users.isEmpty() && excluded.containsAll(users);
    }

    /** The class a ClassNotFoundException in the chain names, without its nested-class part. */
    private static String missingClass(Throwable e) {
        // Walks the cause chain. A Throwable that is its own cause ends the walk instead of
        // looping.
        for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                // Slashes become dots and only the text after the last space is kept. Then the
                // nested part is cut, so a message ending in a/b/Outer$Inner gives a.b.Outer.
                String name = String.valueOf(t.getMessage()).trim().replace('/', '.');
                int space = name.lastIndexOf(' ');
                if (space >= 0) name = name.substring(space + 1);
                int nested = name.indexOf('$');
                return nested >= 0 ? name.substring(0, nested) : name;
            }
            // An InflateException with no cause ends the search, and null is returned.
            if (t instanceof InflateException && t.getCause() == null) break;
        }
        return null;
    }

    /** Class names of the source files build/excluded.txt lists. */
    private static Set<String> excludedClasses() throws IOException {
        Set<String> names = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get("build/excluded.txt"), StandardCharsets.UTF_8)) {
            line = line.trim();
            // Blank lines and lines starting with # are not entries.
            if (line.isEmpty() || line.startsWith("#")) continue;
            names.add(line.replaceFirst("\\.(java|kt)$", "").replace('/', '.'));
        }
        return names;
    }

    /** The *Binding classes under packages ending in .databinding in the app's compiled classes. */
    private static List<Class<?>> bindingClasses() throws Exception {
        Path classes = Paths.get("target/classes");
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> s = Files.walk(classes)) {
            // The paths are sorted, so bindings load and inflate in the same order on every run.
            for (Path p : (Iterable<Path>) s.sorted()::iterator) {
                String rel = classes.relativize(p).toString().replace(File.separatorChar, '/');
                // Skips nested classes, which have $ in the path, and every class file whose name
                // does not end in Binding.
                if (!rel.endsWith("Binding.class") || rel.contains("$")) continue;
                // Drops .class, which is six characters, so com/x/databinding/FooBinding.class
                // becomes com.x.databinding.FooBinding.
                String name = rel.substring(0, rel.length() - 6).replace('/', '.');
                int dot = name.lastIndexOf('.');
                if (!name.substring(0, dot).endsWith(".databinding")) continue;
                // Class.forName loads and initializes the class. If a class fails to load, the
                // whole test stops.
                found.add(Class.forName(name));
            }
        }
        return found;
    }

    private static Method inflateMethod(Class<?> binding) {
        // The three-parameter form is tried first. If neither form exists, null is returned, and
        // the caller leaves that layout to the by-id pass.
        for (Class<?>[] params : new Class<?>[][] {
                {LayoutInflater.class, ViewGroup.class, boolean.class}, {LayoutInflater.class, ViewGroup.class}}) {
            try {
                return binding.getMethod("inflate", params);
            } catch (NoSuchMethodException e) {
                // try the other form
            }
        }
        return null;
    }

    /** The binding class name the view-binding generator gives a layout: item_goods_2 -> ItemGoods2Binding. */
    private static String bindingName(String layout) {
        // Only the first character of each part is uppercased. Empty parts from doubled
        // underscores are dropped, so a__b gives ABBinding.
        StringBuilder b = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return b.append("Binding").toString();
    }

    /**
     * The pattern needs a letter right after <, so <?xml and <!DOCTYPE never match as the root.
     */
    private static final Pattern ROOT = Pattern.compile("<([A-Za-z][\\w.$]*)");

    private static String rootTag(Path file) throws IOException {
        // Comments are removed first, so a tag written inside one is never taken as the root.
        String xml = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replaceAll("(?s)<!--.*?-->", "");
        Matcher m = ROOT.matcher(xml.replaceFirst("^\\s*<\\?xml[^>]*\\?>", ""));
        // Returns an empty string when no tag is found, and that never equals merge.
        return m.find() ? m.group(1) : "";
    }
}
