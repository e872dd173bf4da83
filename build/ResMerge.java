/*
 * Merges several Android res directories into one output tree, folder by folder, with earlier
 * arguments taking precedence. main first scans every input: values XML is parsed into per-folder
 * maps keyed by type and name, macros are collected into the shared static map, and other files
 * are indexed by folder and base name. A second pass over the merged values rewrites attr formats,
 * prunes unknown android: names and expands macros. Then each values folder is written as one
 * values.xml and each other file is copied, XML ones after stripUnknown and replaceMacros. fwAttrs
 * and macros are static and must be filled before those helpers run.
 */
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Merges resource folders into one, for Debian's aapt (v1), which cannot take the app's and the AARs'
 * res folders side by side. Usage: ResMerge OUT FRAMEWORK_ATTRS RES_DIR... (the first folder wins).
 * - a resource (type, name, folder) is taken from the first folder that has it; same-named
 *   declare-styleables are united;
 * - an attr keeps its format where it is first defined; later definitions become references;
 *   android: attrs carry no format, and those that framework-res lacks are dropped;
 * - macros (aapt2 only) are put in place; &lt;id&gt; becomes &lt;item type="id"&gt;; layouts may name an
 *   id before they declare it; a fraction given as a dimen becomes 16dp;
 * - folders for API levels above the framework's (29) and BCP-47 folders are left out.
 */
public class ResMerge {
    /**
     * Namespace URI of android: attributes; matching it in stripUnknown relies on the
     * namespace-aware factory set up in main.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Matches an API qualifier only at the end of a folder name, so "drawable-v24" yields 24.
     */
    static final Pattern API = Pattern.compile("-v(\\d+)$");
    /**
     * Bare framework attr names, one per line of the FRAMEWORK_ATTRS file, compared with the
     * "android:" prefix cut off; null until main loads it.
     */
    static Set<String> fwAttrs;
    /**
     * Macro name to body, with the first definition kept by putIfAbsent; it is complete only after
     * the scan, which is why expansion waits for the later passes.
     */
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        File out = new File(args[0]);
        fwAttrs = new HashSet<>(Files.readAllLines(new File(args[1]).toPath()));
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // folder -> key -> element; folder -> file resource name -> file
        Map<String, LinkedHashMap<String, Element>> values = new TreeMap<>();
        // Both maps are TreeMaps, so folders are handled in name order ("values" before
        // "values-night"), and that order decides which attr definition counts as first.
        Map<String, Map<String, File>> files = new TreeMap<>();
        // Scratch document that owns every merged values element, so elements outlive their parsed
        // files and unite can append to them.
        Document target = f.newDocumentBuilder().newDocument();
        for (int i = 2; i < args.length; i++) {
            // A missing or unreadable res dir yields null and is skipped.
            File[] dirs = new File(args[i]).listFiles();
            if (dirs == null) continue;
            // listFiles order is unspecified; sorting makes the winning file and the output order
            // repeatable.
            Arrays.sort(dirs);
            for (File dir : dirs) {
                String folder = dir.getName();
                if (!dir.isDirectory() || skipFolder(folder)) continue;
                File[] list = dir.listFiles();
                Arrays.sort(list);
                for (File file : list) {
                    if (folder.startsWith("values")) {
                        if (!file.getName().endsWith(".xml")) continue;
                        Document doc = f.newDocumentBuilder().parse(file);
                        LinkedHashMap<String, Element> map = values.computeIfAbsent(folder, k -> new LinkedHashMap<>());
                        for (Element e : children(doc.getDocumentElement())) {
                            String tag = e.getTagName();
                            if (tag.equals("macro")) { macros.putIfAbsent(e.getAttribute("name"), e.getTextContent().trim()); continue; }
                            // Declarations that define no resource value are dropped.
                            if (Set.of("public", "java-symbol", "overlayable", "eat-comment", "skip", "add-resource", "staging-public-group", "staging-public-group-final", "public-group").contains(tag)) continue;
                            String type = tag.equals("item") ? e.getAttribute("type") : tag;
                            // Both array kinds share the type "array", so a string-array and an
                            // integer-array with one name collide and the first is kept.
                            if (type.equals("string-array") || type.equals("integer-array")) type = "array";
                            String key = type + "/" + e.getAttribute("name");
                            Element old = map.get(key);
                            // Within one folder name the first res dir wins; a later same key is
                            // ignored unless both are declare-styleables, which unite merges.
                            if (old == null) map.put(key, (Element) target.importNode(e, true));
                            else if (tag.equals("declare-styleable")) unite(old, e, target);
                        }
                    } else {
                        String name = file.getName();
                        int dot = name.indexOf('.');
                        // The key is the name before the first dot, so "bg.9.png" and "bg.xml" are
                        // both "bg" and only the first found is kept.
                        String key = dot < 0 ? name : name.substring(0, dot);
                        files.computeIfAbsent(folder, k -> new TreeMap<>()).putIfAbsent(key, file);
                    }
                }
            }
        }
        // attrs: the first definition keeps its format
        Set<String> defined = new HashSet<>();
        for (LinkedHashMap<String, Element> map : values.values()) {
            for (Iterator<Element> it = map.values().iterator(); it.hasNext(); ) {
                Element e = it.next();
                if (e.getTagName().equals("attr")) {
                    // fixAttr returns false only for android: attrs missing from framework-res;
                    // removing through the iterator drops them from the output.
                    if (!fixAttr(e, defined)) it.remove();
                } else if (e.getTagName().equals("declare-styleable")) {
                    // children returns a snapshot, so removing from e during the loop is allowed.
                    for (Element a : children(e)) if (a.getTagName().equals("attr") && !fixAttr(a, defined)) e.removeChild(a);
                } else if (e.getTagName().equals("style")) {
                    for (Element item : children(e)) {
                        String n = item.getAttribute("name");
                        // Style items setting an android: attr unknown to framework-res are
                        // dropped; 8 is the length of "android:".
                        if (n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) e.removeChild(item);
                    }
                }
                replaceMacros(e);
                // aapt v1 takes no fraction in a dimen (material's corner sizes)
                if (e.getTagName().equals("dimen") && e.getTextContent().trim().endsWith("%")) e.setTextContent("16dp");
            }
        }
        // a top-level attr without a format only repeats one that is defined elsewhere
        for (LinkedHashMap<String, Element> map : values.values())
            map.values().removeIf(e -> e.getTagName().equals("attr") && !e.hasAttribute("format")
                    && children(e).isEmpty() && defined.contains(e.getAttribute("name")));
        TransformerFactory tf = TransformerFactory.newInstance();
        for (Map.Entry<String, LinkedHashMap<String, Element>> en : values.entrySet()) {
            Document doc = f.newDocumentBuilder().newDocument();
            Element root = doc.createElement("resources");
            doc.appendChild(root);
            for (Element e : en.getValue().values()) {
                // Copies into the output document; an <id> becomes an empty <item type="id">,
                // keeping only its name.
                Element c = (Element) doc.importNode(e, true);
                if (c.getTagName().equals("id")) {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", c.getAttribute("name"));
                    c = item;
                }
                root.appendChild(c);
            }
            File dir = new File(out, en.getKey());
            dir.mkdirs();
            var t = tf.newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            // Each values folder collapses into a single values.xml holding all its merged
            // entries.
            t.transform(new DOMSource(doc), new StreamResult(new File(dir, "values.xml")));
        }
        for (Map.Entry<String, Map<String, File>> en : files.entrySet()) {
            File dir = new File(out, en.getKey());
            dir.mkdirs();
            for (File file : en.getValue().values()) {
                File to = new File(dir, file.getName());
                if (file.getName().endsWith(".xml")) {
                    Document doc = f.newDocumentBuilder().parse(file);
                    // The @id/ rewrite applies only to folders whose name starts with "layout".
                    stripUnknown(doc.getDocumentElement(), en.getKey().startsWith("layout"));
                    replaceMacros(doc.getDocumentElement());
                    var t = tf.newTransformer();
                    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                    t.transform(new DOMSource(doc), new StreamResult(to));
                } else {
                    // Non-XML files are copied byte for byte, overwriting any earlier output; the
                    // copy keeps the full source file name.
                    Files.copy(file.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * True for BCP-47 folders (containing "b+") and for a trailing -vN with N above 29:
     * "values-v29" is kept, "values-v30" skipped, and a folder without a version qualifier is
     * kept.
     */
    static boolean skipFolder(String folder) {
        if (folder.contains("b+")) return true;
        Matcher m = API.matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /** false: drop the attr */
    static boolean fixAttr(Element a, Set<String> defined) {
        String name = a.getAttribute("name");
        boolean android = name.startsWith("android:");
        if (android && !fwAttrs.contains(name.substring(8))) return false;
        // Enum or flag children count as a format.
        boolean hasFormat = a.hasAttribute("format") || !children(a).isEmpty();
        // The || short-circuits, so android: names never enter defined. For other names add
        // returns false on a repeat, so only the second and later definitions carrying a format
        // are stripped to a bare reference.
        if (android || (hasFormat && !defined.add(name))) {
            a.removeAttribute("format");
            for (Element c : children(a)) a.removeChild(c);
        }
        return true;
    }

    static void unite(Element old, Element more, Document target) {
        // Names already in old; an attr from more is imported into target and appended only when
        // add reports its name new, so a duplicate keeps old's version.
        Set<String> names = new HashSet<>();
        for (Element a : children(old)) names.add(a.getAttribute("name"));
        for (Element a : children(more)) if (names.add(a.getAttribute("name"))) old.appendChild(target.importNode(a, true));
    }

    /** drops android: attributes that framework-res lacks; in layouts an id may be named before it is declared */
    static void stripUnknown(Element e, boolean layout) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute shifts the later indexes of the live
        // NamedNodeMap.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // For example an android: attribute whose local name is not in fwAttrs is removed, and
            // in a layout "@id/title" becomes "@+id/title".
            if (ANDROID.equals(a.getNamespaceURI()) && !fwAttrs.contains(a.getLocalName())) e.removeAttributeNode(a);
            else if (layout && a.getValue().startsWith("@id/")) a.setValue("@+id/" + a.getValue().substring(4));
        }
        for (Element c : children(e)) stripUnknown(c, layout);
    }

    static void replaceMacros(Node n) {
        if (macros.isEmpty()) return;
        if (n.getNodeType() == Node.TEXT_NODE) {
            // The text is trimmed first, and a match replaces the whole node value with the macro
            // body.
            String v = n.getNodeValue().trim();
            if (v.startsWith("@macro/")) n.setNodeValue(macro(v));
        } else if (n.getNodeType() == Node.ELEMENT_NODE) {
            NamedNodeMap attrs = n.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr a = (Attr) attrs.item(i);
                if (a.getValue().startsWith("@macro/")) a.setValue(macro(a.getValue()));
            }
            NodeList list = n.getChildNodes();
            for (int i = 0; i < list.getLength(); i++) replaceMacros(list.item(i));
        }
    }

    static String macro(String ref) {
        // Cuts "@macro/" (7 characters); an unknown name becomes "@null", and a body that is
        // itself a macro reference is resolved again.
        String v = macros.getOrDefault(ref.substring(7), "@null");
        return v.startsWith("@macro/") ? macro(v) : v;
    }

    /**
     * Only element children in document order, copied into a new list so callers may remove them
     * from e while looping.
     */
    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }
}
