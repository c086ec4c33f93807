/*
 * Build tool: links the app's resources with those of every AAR through Debian's aapt, against
 * Debian's framework-res.apk: it writes R.java for the app and for each library package (one set
 * of ids), the resource package Robolectric loads, and Robolectric's test_config.properties.
 * framework-res.apk is older than the libraries, so the attributes of the android package that it
 * lacks are left out of the libraries' resources first.
 *
 * Usage: Res <manifest> <app res> <app assets> <unpacked AAR folder> <framework-res.apk> <output folder> <test config>
 */
package build;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class Res {
    public static void main(String[] args) throws Exception {
        Path manifest = Path.of(args[0]), appRes = Path.of(args[1]), assets = Path.of(args[2]), aars = Path.of(args[3]);
        String framework = args[4];
        Path out = Path.of(args[5]), testConfig = Path.of(args[6]);
        Set<String> known = frameworkAttrs(framework);
        Path libRes = out.resolve("lib-res");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", out.resolve("r").toString(),
                "-F", out.resolve("resources.ap_").toString(), "--min-sdk-version", "26", "--target-sdk-version", "34"));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Set<String> packages = new LinkedHashSet<>();
        for (String line : Files.readAllLines(aars.resolve("packages.txt"))) {
            String[] p = line.split(" ");
            packages.add(p[0]);
            Path res = aars.resolve(p[1]).resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path clean = libRes.resolve(p[1]);
            sanitize(res, clean, known);
            cmd.addAll(List.of("-S", clean.toString()));
        }
        packages.remove("com.galrovel");
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Files.createDirectories(out.resolve("r"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Files.createDirectories(testConfig.getParent());
        Files.writeString(testConfig, String.join("\n",
                "android_merged_manifest=" + manifest.toAbsolutePath(),
                "android_merged_resources=" + appRes.toAbsolutePath(),
                "android_merged_assets=" + assets.toAbsolutePath(),
                "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath(),
                "android_custom_package=com.galrovel", ""));
    }

    /** The attribute names of the android package that framework-res.apk defines. */
    private static Set<String> frameworkAttrs(String apk) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Set<String> out = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) out.add(m.group(1));
        p.waitFor();
        return out;
    }

    private static final Pattern ATTR_USE = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    private static final Pattern ATTR_DECL = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>");
    private static final Pattern ITEM = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>");

    private static void sanitize(Path from, Path to, Set<String> known) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                Path t = to.resolve(from.relativize(f).toString());
                Files.createDirectories(t.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, t, java.nio.file.StandardCopyOption.REPLACE_EXISTING); continue; }
                String text = Files.readString(f);
                text = drop(ATTR_USE, text, known);
                text = drop(ATTR_DECL, text, known);
                text = drop(ITEM, text, known);
                // aapt reads ids only in the long form.
                text = text.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                Files.writeString(t, text);
            }
        }
    }

    private static String drop(Pattern p, String text, Set<String> known) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    static String path(List<String> parts) { return String.join(File.pathSeparator, parts); }
}
