import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes R classes for the other packages from the R.java that aapt wrote for the manifest package,
 * with the same (final) ids: a full copy for each of the app's own R packages, and for each AAR just
 * the symbols of its R.txt, as Android's own build does (its styleables with its own indices).
 * Usage: RGen APP_R_JAVA OUT_DIR APP_PACKAGES(colon-separated) [AAR_PACKAGE=R_TXT ...]
 */
public class RGen {
    public static void main(String[] args) throws Exception {
        String text = Files.readString(new File(args[0]).toPath()).replaceAll("(?s)/\\*.*?\\*/", "");
        Map<String, LinkedHashMap<String, String>> types = new LinkedHashMap<>();
        Pattern p = Pattern.compile("public static final class (\\w+)\\s*\\{|public static final int(\\[\\])? (\\w+)\\s*=\\s*([^;]+);");
        Matcher m = p.matcher(text);
        LinkedHashMap<String, String> current = null;
        while (m.find()) {
            if (m.group(1) != null) current = types.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>());
            else current.put(m.group(3), (m.group(2) != null ? "int[] " : "int ") + m.group(3) + "=" + m.group(4).replaceAll("\\s+", " ").trim());
        }
        File out = new File(args[1]);
        for (String pkg : args[2].split(":")) if (!pkg.isEmpty()) write(out, pkg, types, null, null);
        for (int i = 3; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            Set<String> wanted = new HashSet<>();
            LinkedHashMap<String, String> styleable = new LinkedHashMap<>();
            Map<String, String[]> arrays = new HashMap<>();
            for (String line : Files.readAllLines(new File(kv[1]).toPath())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                if (!f[1].equals("styleable")) wanted.add(f[1] + "/" + f[2]);
                else if (f[0].equals("int[]")) arrays.put(f[2], f[3].replaceAll("[{} ]", "").split(","));
                else styleable.put(f[2], f[3].trim());
            }
            write(out, kv[0], types, wanted, styleables(styleable, arrays, types.get("attr")));
        }
    }

    /**
     * A library's styleables keep its own indices (its R.txt), with the app's attr ids and the
     * framework's own ids, so that attrs that framework-res lacks (android:lStar) keep their place.
     */
    static LinkedHashMap<String, String> styleables(Map<String, String> indices, Map<String, String[]> arrays, Map<String, String> attrs) {
        LinkedHashMap<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> a : arrays.entrySet()) {
            String[] ids = a.getValue().clone();
            boolean whole = true;
            for (Map.Entry<String, String> i : indices.entrySet()) {
                if (!i.getKey().startsWith(a.getKey() + "_") || inner(arrays, a.getKey(), i.getKey())) continue;
                String attr = i.getKey().substring(a.getKey().length() + 1);
                int index = Integer.parseInt(i.getValue());
                if (attr.startsWith("android_") || index >= ids.length) continue;
                String value = attrs == null ? null : attrs.get(attr);
                if (value == null) { whole = false; break; }
                ids[index] = value.substring(value.indexOf('=') + 1);
            }
            if (!whole || a.getValue().length == 0) continue;
            out.put(a.getKey(), "int[] " + a.getKey() + "={ " + String.join(", ", ids) + " }");
            for (Map.Entry<String, String> i : indices.entrySet()) {
                String n = i.getKey();
                if (n.startsWith(a.getKey() + "_") && !arrays.containsKey(n)) out.put(n, "int " + n + "=" + i.getValue());
            }
        }
        return out;
    }

    /** An index of a styleable nested in this one (FlexboxLayout_Layout_... inside FlexboxLayout). */
    static boolean inner(Map<String, String[]> arrays, String array, String index) {
        for (String other : arrays.keySet()) {
            if (other.length() > array.length() && other.startsWith(array + "_") && index.startsWith(other + "_")) return true;
        }
        return false;
    }

    static void write(File out, String pkg, Map<String, LinkedHashMap<String, String>> types, Set<String> wanted,
                      Map<String, String> styleable) throws Exception {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, LinkedHashMap<String, String>> t : types.entrySet()) {
            StringBuilder fields = new StringBuilder();
            boolean own = styleable != null && t.getKey().equals("styleable");
            for (Map.Entry<String, String> f : (own ? styleable : t.getValue()).entrySet()) {
                if (own || wanted == null || wanted.contains(t.getKey() + "/" + f.getKey())) {
                    fields.append("    public static final ").append(f.getValue()).append(";\n");
                }
            }
            if (fields.length() > 0 || wanted == null) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(fields).append("  }\n");
            }
        }
        sb.append("}\n");
        File dir = new File(out, pkg.replace('.', '/'));
        dir.mkdirs();
        Files.writeString(new File(dir, "R.java").toPath(), sb);
    }
}
