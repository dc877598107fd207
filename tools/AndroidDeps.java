// Dev tool: flattens the Android dependency graph into pom.xml (Gradle-like "highest version wins").
// Usage: java tools/AndroidDeps.java            (reads android-deps.txt, rewrites the marked block in pom.xml)
// Needs: JDK 17 and mvn on PATH (POMs are fetched with mvn into the local repository).
// Why: Maven cannot resolve Android graphs as published: many POMs name AARs without <type>aar</type>
// (Maven then asks for a .jar that does not exist), AndroidX pins siblings with [x,x] ranges that Maven's
// nearest-wins cannot reconcile, and some artifacts turn from AAR into Kotlin-multiplatform roots across versions.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Resolves the spec's roots into one version per group:artifact by repeated breadth-first walks
 * over locally cached POMs. It then writes one flat dependency per artifact, each excluding all of
 * its transitive dependencies, so Maven resolves nothing further itself.
 */
public class AndroidDeps {
  /**
   * Local repository root. The maven.repo.local system property overrides the default under the
   * user's home, and fetch passes it on to mvn only when that property was set.
   */
  static Path repo = Paths.get(System.getProperty("maven.repo.local",
      System.getProperty("user.home") + "/.m2/repository"));
  /**
   * One dependency entry after property interpolation. The version is the lower bound of a range,
   * or null when neither the entry nor a managed version gives one.
   */
  record Dep(String g, String a, String v, String type, String scope, boolean optional) {}
  /**
   * props and managed start as copies of the parent's. managedFromParent marks managed keys that
   * came from a parent or an imported BOM, so only a POM's own dependencyManagement pins count as
   * requests. packaging stays jar when the element is absent.
   */
  static class Pom { String g, a, v, packaging = "jar"; Map<String,String> props = new HashMap<>();
    Map<String,String> managed = new HashMap<>(); Set<String> managedFromParent = new HashSet<>(); List<Dep> deps = new ArrayList<>(); String parent; }
  /**
   * Keyed g:a:v. Only fully parsed POMs enter it, so a POM whose parent or imported BOM is not yet
   * local is parsed again once those are fetched.
   */
  static Map<String, Pom> poms = new HashMap<>();
  /**
   * missing holds POM keys to fetch before a round's result is used, and it is cleared each round.
   * notFound holds keys mvn reported as unresolvable; they are kept for the whole run, so load
   * returns null for them without retrying.
   */
  static Set<String> missing = new TreeSet<>(), notFound = new TreeSet<>();

  public static void main(String[] args) throws Exception {
    Path spec = Paths.get(args.length > 0 ? args[0] : "android-deps.txt");
    Path pomFile = Paths.get(args.length > 1 ? args[1] : "pom.xml");
    List<String[]> roots = new ArrayList<>(); // scope, g, a, v
    Map<String,String> force = new HashMap<>(); Set<String> skip = new HashSet<>(); List<String> boms = new ArrayList<>(), aligns = new ArrayList<>();
    for (String line : Files.readAllLines(spec)) {
      // Everything after # is dropped. A line is "skip g:a", "force g:a:v", "bom g:a:v", "align
      // group", or otherwise "<scope> g:a:v", which adds a root.
      line = line.replaceAll("#.*", "").trim(); if (line.isEmpty()) continue;
      String[] w = line.split("\\s+");
      switch (w[0]) {
        case "skip" -> skip.add(w[1]);
        case "force" -> { String[] c = w[1].split(":"); force.put(c[0] + ":" + c[1], c[2]); }
        case "bom" -> boms.add(w[1]);
        case "align" -> aligns.add(w[1]);
        default -> { String[] c = w[1].split(":"); roots.add(new String[]{w[0], c[0], c[1], c[2]}); }
      }
    }
    Map<String,String> selected = new HashMap<>();
    Map<String,String> scopeOf = new TreeMap<>(); Map<String,String> kind = new HashMap<>();
    // Each round walks the graph with the versions chosen in the previous round and stops once a
    // new selection equals the old one. A round that meets missing POMs only fetches them and
    // retries. There are at most 50 rounds.
    for (int round = 0; round < 50; round++) {
      Map<String,String> req = new HashMap<>(); scopeOf.clear(); kind.clear(); missing.clear();
      Deque<String[]> q = new ArrayDeque<>(); Set<String> seen = new HashSet<>(); List<Pom> visited = new ArrayList<>();
      for (String[] r : roots) q.add(new String[]{r[1], r[2], r[3], r[0]});
      while (!q.isEmpty()) {
        String[] n = q.poll(); String ga = n[0] + ":" + n[1];
        if (skip.contains(ga)) continue;
        // The version loaded is the forced one, else last round's selection, else the version this
        // edge asks for. In round 0 selected is empty, so each edge's own version is loaded.
        String v = force.getOrDefault(ga, selected.getOrDefault(ga, n[2]));
        // A request keeps the highest version any edge asks for; for example, 1.2.0 and 1.3.1 give
        // 1.3.1.
        req.merge(ga, n[2], (x, y) -> cmp(x, y) >= 0 ? x : y);
        String sc = n[3], old = scopeOf.get(ga);
        // The scope widens to the strongest seen (compile, then provided, then anything else), and
        // a node reached with a weaker scope walks on with the stronger one.
        if (old == null || rank(sc) > rank(old)) scopeOf.put(ga, sc); else sc = old;
        // A node is expanded once per version and scope, so a scope upgrade walks its subtree
        // again to pass the new scope down.
        if (!seen.add(ga + ":" + v + ":" + sc)) continue;
        Pom p = load(n[0], n[1], v);
        // A POM that is missing or not served is recorded as a jar for now.
        if (p == null) { kind.putIfAbsent(ga, "jar"); continue; }
        String variant = null;
        // A same-group dependency named artifact-android or artifact-jvm marks a multiplatform
        // root whose variant is followed; if several match, the last one wins.
        for (Dep d : p.deps) if (d.g.equals(p.g) && (d.a.equals(p.a + "-android") || d.a.equals(p.a + "-jvm"))) variant = d.a;
        boolean aar = p.packaging.equals("aar");
        // root covers multiplatform roots and pom-packaged artifacts; neither is written out.
        String k = variant != null || p.packaging.equals("pom") ? "root" : aar ? "aar" : "jar";
        visited.add(p);
        kind.put(ga, k);
        String childScope = sc.equals("provided") ? "provided" : sc;
        for (Dep d : p.deps) {
          // Optional, test, provided and system dependencies are not followed.
          if (d.optional || d.scope.equals("test") || d.scope.equals("provided") || d.scope.equals("system")) continue;
          if (variant != null && !d.a.equals(variant)) continue;            // KMP root: follow its variant only
          // (a POM-only artifact such as kotlin-stdlib-common 2.x contributes its dependencies, no file)
          if (d.v == null || d.v.isEmpty()) continue;
          q.add(new String[]{d.g, d.a, d.v, childScope});
        }
      }
      // Versions that POMs of the same group pin in their <dependencyManagement> (AndroidX writes its
      // "align all artifacts of this library group" constraints there), and BOMs named in the spec, count as requests.
      for (Pom p : visited) for (var m : p.managed.entrySet())
        if (m.getKey().startsWith(p.g + ":") && req.containsKey(m.getKey()) && !p.managedFromParent.contains(m.getKey()))
          req.merge(m.getKey(), clean(m.getValue()), (x, y) -> cmp(x, y) >= 0 ? x : y);
      // BOMs from the spec only raise versions already requested; they never add artifacts.
      for (String bom : boms) { String[] c = bom.split(":"); Pom p = load(c[0], c[1], c[2]);
        if (p != null) for (var m : p.managed.entrySet()) if (req.containsKey(m.getKey()))
          req.merge(m.getKey(), clean(m.getValue()), (x, y) -> cmp(x, y) >= 0 ? x : y); }
      for (String grp : aligns) {   // one version for every artifact of the group (as Gradle's platform constraints do)
        // Every requested artifact of the group takes the highest version requested in it. For
        // example, 1.5.0 and 1.6.1 both become 1.6.1. Because the prefix includes the colon,
        // subgroups are not matched.
        String max = req.entrySet().stream().filter(e -> e.getKey().startsWith(grp + ":")).map(Map.Entry::getValue).max(AndroidDeps::cmp).orElse(null);
        if (max != null) for (String ga : new ArrayList<>(req.keySet())) if (ga.startsWith(grp + ":")) req.put(ga, max);
      }
      // selected stays unchanged, so the next walk repeats with the fetched files on disk.
      if (!missing.isEmpty()) { fetch(missing); continue; }
      // Forced versions override requests, even for artifacts that were never requested.
      Map<String,String> next = new HashMap<>(req); next.putAll(force);
      // Nothing changed, so scopeOf and kind from this walk describe the selected versions.
      if (next.equals(selected)) break;
      selected = next;
    }
    StringBuilder out = new StringBuilder(); boolean bad = false;
    // scopeOf is a TreeMap, so the output is sorted by group:artifact.
    for (var e : scopeOf.entrySet()) {
      String ga = e.getKey(), k = kind.get(ga), v = selected.get(ga); String[] c = ga.split(":");
      if (k == null || k.equals("root")) continue;
      // A version mvn could not serve is reported. pom.xml is still written, and the run then
      // exits with code 2.
      if (notFound.contains(ga + ":" + v)) { System.err.println("NOT SERVED: " + ga + ":" + v); bad = true; continue; }
      out.append("    <dependency><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1])
         .append("</artifactId><version>").append(v).append("</version>");
      if (k.equals("aar")) out.append("<type>aar</type>");
      // compile is Maven's default scope, so it is left implicit.
      if (!e.getValue().equals("compile")) out.append("<scope>").append(e.getValue()).append("</scope>");
      // The wildcard exclusion keeps Maven from resolving again the graph this tool already
      // flattened.
      out.append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>");
      out.append("</dependency>\n");
    }
    String pom = Files.readString(pomFile);
    String b = "<!-- BEGIN android-deps (generated by tools/AndroidDeps.java from android-deps.txt) -->", en = "<!-- END android-deps -->";
    int i = pom.indexOf(b), j = pom.indexOf(en);
    if (i < 0 || j < 0) throw new IllegalStateException("markers not found in " + pomFile);
    // Replaces the text between the markers and keeps both markers.
    Files.writeString(pomFile, pom.substring(0, i + b.length()) + "\n" + out + "    " + pom.substring(j));
    System.err.println("wrote " + out.toString().split("\n").length + " dependencies into " + pomFile);
    if (bad) System.exit(2);
  }

  /**
   * compile ranks 3, provided 2, and any other scope 1.
   */
  static int rank(String s) { return switch (s) { case "compile" -> 3; case "provided" -> 2; default -> 1; }; }

  /**
   * Splits versions on dots and hyphens. Numeric parts compare as numbers, a number beats a
   * qualifier, and qualifiers compare as strings. A missing part is below a number but above a
   * qualifier. For example, 1.10 against 1.9 compares 10 with 9 and is positive.
   */
  static int cmp(String x, String y) {
    String[] a = x.split("[.\\-]"), b = y.split("[.\\-]");
    for (int i = 0; i < Math.max(a.length, b.length); i++) {
      String p = i < a.length ? a[i] : "", q = i < b.length ? b[i] : "";
      boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
      int c;
      if (pn && qn) c = Long.compare(Long.parseLong(p), Long.parseLong(q));
      else if (p.isEmpty()) c = qn ? -1 : 1;      // 1.0 < 1.0.1 ; 1.0 > 1.0-alpha
      else if (q.isEmpty()) c = pn ? 1 : -1;
      else if (pn) c = 1; else if (qn) c = -1; else c = p.compareTo(q);
      if (c != 0) return c;
    }
    return 0;
  }

  static String clean(String v) { // ranges: [1.2.0] [1.2,2.0) -> lower bound
    // null passes through. For a plain version only surrounding spaces are trimmed.
    if (v == null) return null; v = v.trim();
    if (v.startsWith("[") || v.startsWith("(")) v = v.substring(1).split("[,\\])]")[0];
    return v;
  }

  /**
   * For example, androidx.core:core:1.9.0 maps to androidx/core/core/1.9.0/core-1.9.0.pom under
   * repo.
   */
  static Path pomPath(String g, String a, String v) { return repo.resolve(g.replace('.', '/')).resolve(a).resolve(v).resolve(a + "-" + v + ".pom"); }

  /**
   * Returns the cached POM if present. It returns null for keys in notFound and for files not yet
   * on disk, queuing the latter in missing. The parent is loaded first so its properties and
   * managed versions exist before this POM's own entries override them.
   */
  static Pom load(String g, String a, String v) throws Exception {
    String key = g + ":" + a + ":" + v;
    if (poms.containsKey(key)) return poms.get(key);
    if (notFound.contains(key)) return null;
    Path f = pomPath(g, a, v);
    if (!Files.exists(f)) { missing.add(key); return null; }
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
    Element root = doc.getDocumentElement();
    Pom p = new Pom(); p.g = g; p.a = a; p.v = v;
    Element par = child(root, "parent");
    Pom parent = null;
    if (par != null) {
      parent = load(text(par, "groupId"), text(par, "artifactId"), text(par, "version"));
      // The parent's key is already in missing, and this POM stays uncached until a later round.
      if (parent == null) return null; // fetched next round
      p.props.putAll(parent.props); p.managed.putAll(parent.managed); p.managedFromParent.addAll(parent.managed.keySet());
    }
    String pk = text(root, "packaging"); if (pk != null) p.packaging = pk;
    // Set after the parent's copy, so these properties name this artifact and not the parent.
    p.props.put("project.version", v); p.props.put("pom.version", v); p.props.put("version", v);
    p.props.put("project.groupId", g); p.props.put("project.artifactId", a);
    Element pr = child(root, "properties");
    if (pr != null) for (Element e : children(pr)) p.props.put(e.getTagName(), e.getTextContent().trim());
    Element dm = child(root, "dependencyManagement");
    if (dm != null && child(dm, "dependencies") != null)
      for (Element d : children(child(dm, "dependencies"))) {
        String dv = interp(text(d, "version"), p.props), dg = interp(text(d, "groupId"), p.props), da = interp(text(d, "artifactId"), p.props);
        if (dv == null) continue;
        // An imported BOM adds only entries that are not already managed, and marks them as
        // inherited.
        if ("import".equals(text(d, "scope"))) {
          Pom bom = load(dg, da, dv); if (bom == null) return null;
          for (var m : bom.managed.entrySet()) { p.managed.putIfAbsent(m.getKey(), m.getValue()); p.managedFromParent.add(m.getKey()); }
        } else { p.managed.put(dg + ":" + da, dv); p.managedFromParent.remove(dg + ":" + da); }
      }
    Element ds = child(root, "dependencies");
    if (ds != null) for (Element d : children(ds)) {
      String dg = interp(text(d, "groupId"), p.props), da = interp(text(d, "artifactId"), p.props);
      // With no version on the entry, the managed version for the interpolated g:a is used.
      String dv = interp(text(d, "version"), p.props); if (dv == null) dv = p.managed.get(dg + ":" + da);
      String t = text(d, "type"), s = text(d, "scope"), o = text(d, "optional");
      p.deps.add(new Dep(dg, da, clean(dv), t == null ? "jar" : t, s == null ? "compile" : s, "true".equals(o)));
    }
    poms.put(key, p);
    return p;
  }

  /**
   * Replaces each ${name} with its property value; unknown names stay as written. quoteReplacement
   * keeps any $ or \ in a value literal.
   */
  static String interp(String s, Map<String,String> props) {
    if (s == null) return null;
    Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(s); StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(props.getOrDefault(m.group(1), m.group())));
    m.appendTail(sb); return sb.toString();
  }
  /**
   * Looks only at direct element children and returns the first whose tag matches.
   */
  static Element child(Element e, String tag) { for (Element c : children(e)) if (c.getTagName().equals(tag)) return c; return null; }
  static String text(Element e, String tag) { Element c = child(e, tag); return c == null ? null : c.getTextContent().trim(); }
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>(); NodeList nl = e.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++) if (nl.item(i) instanceof Element el) l.add(el);
    return l;
  }

  // Fetch POMs with Maven itself: one throw-away project naming them all as <type>pom</type>.
  static void fetch(Set<String> keys) throws Exception {
    // Repeats until every key is either on disk or listed in notFound.
    List<String> todo = new ArrayList<>(keys);
    while (!todo.isEmpty()) {
      Path dir = Files.createTempDirectory("android-deps");
      StringBuilder sb = new StringBuilder("<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>\n");
      for (String k : todo) { String[] c = k.split(":");
        sb.append("<dependency><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1]).append("</artifactId><version>").append(c[2])
          .append("</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"); }
      sb.append("</dependencies></project>\n");
      Files.writeString(dir.resolve("pom.xml"), sb);
      // dependency:resolve on pom-typed entries downloads the POMs themselves; the exclusions stop
      // mvn from walking their graphs.
      List<String> cmd = new ArrayList<>(List.of("mvn", "-B", "-f", dir.resolve("pom.xml").toString(), "dependency:resolve"));
      if (System.getProperty("maven.repo.local") != null) cmd.add("-Dmaven.repo.local=" + repo);
      Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      String log = new String(pr.getInputStream().readAllBytes());
      pr.waitFor();
      System.err.println("fetched " + todo.size() + " POMs");
      List<String> again = new ArrayList<>();
      for (String k : todo) {
        String[] c = k.split(":");
        if (Files.exists(pomPath(c[0], c[1], c[2]))) continue;
        // A key whose g:a:pom:v coordinate appears in the log is taken as not served, and any
        // other key is retried.
        if (log.contains(c[0] + ":" + c[1] + ":pom:" + c[2])) notFound.add(k); else again.add(k);
      }
      // If a pass makes no progress, the log is printed and the run stops rather than looping
      // forever.
      if (again.size() == todo.size()) { System.err.println(log); throw new IllegalStateException("could not fetch " + again); }
      todo = again;
    }
  }
}
