import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes R classes for the other packages from the R.java that aapt wrote for the manifest package,
 * with the same (final) ids: a full copy for each of the app's own R packages, and for each AAR just
 * the symbols of its R.txt, as Android's own build does.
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
        for (String pkg : args[2].split(":")) if (!pkg.isEmpty()) write(out, pkg, types, null);
        for (int i = 3; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            Set<String> wanted = new HashSet<>();
            for (String line : Files.readAllLines(new File(kv[1]).toPath())) {
                String[] f = line.split(" ");
                if (f.length >= 3) wanted.add(f[1] + "/" + f[2]);
            }
            write(out, kv[0], types, wanted);
        }
    }

    static void write(File out, String pkg, Map<String, LinkedHashMap<String, String>> types, Set<String> wanted) throws Exception {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, LinkedHashMap<String, String>> t : types.entrySet()) {
            StringBuilder fields = new StringBuilder();
            for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                if (wanted == null || wanted.contains(t.getKey() + "/" + f.getKey())) {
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
