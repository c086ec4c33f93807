/*
 * Build tool: Maven puts no AAR's classes on a class path, so this takes the classes of each jar,
 * and of classes.jar (and any libs/*.jar) of each AAR, into one class folder, and each AAR's res/,
 * assets/, R.txt and manifest package into a folder of its own for aapt. Service files of the same
 * name are joined.
 *
 * Usage: Aars <folder of .jar and .aar files> <class output folder> <resource output folder>
 */
package build;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a folder of jars and AARs, taken in sorted name order, into a shared class folder and
 * one resource folder per AAR. Plain jars and each AAR's nested jars all go through unjar, so a
 * class with the same path in two archives ends up as the copy from the later file. Service files
 * are the exception: each later copy is appended to the earlier one. AAR resources go through
 * copy. After the loop, each AAR's manifest package is written with its folder name to
 * packages.txt.
 */
public final class Aars {
    public static void main(String[] args) throws IOException {
        Path aars = Path.of(args[0]), classes = Path.of(args[1]), res = Path.of(args[2]);
        List<String> packages = new ArrayList<>();
        List<Path> files;
        // Sorting fixes which duplicate class wins and the order of lines in a joined service
        // file.
        try (Stream<Path> s = Files.list(aars)) { files = s.sorted().toList(); }
        for (Path aar : files) {
            if (aar.toString().endsWith(".jar")) { unjar(Files.readAllBytes(aar), classes); continue; }
            if (!aar.toString().endsWith(".aar")) continue;
            // For example, lib.aar gets the resource folder res/lib.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = res.resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                String pkg = null;
                for (ZipEntry e : z.stream().toList()) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Since && binds tighter than ||, this matches classes.jar, or any .jar under
                    // libs/.
                    if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                        try (InputStream in = z.getInputStream(e)) { unjar(in.readAllBytes(), classes); }
                    } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt")) {
                        copy(z, e, dir.resolve(n));
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The first package attribute found is used; with none, the AAR still has
                        // its resources copied but gets no packages.txt line.
                        String text = new String(z.getInputStream(e).readAllBytes());
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                        if (m.find()) pkg = m.group(1);
                    }
                }
                if (pkg != null) packages.add(pkg + " " + name);
            }
        }
        // This is needed when no AAR copied anything, or the folder list was empty.
        Files.createDirectories(res);
        Files.write(res.resolve("packages.txt"), packages);
        // The count includes skipped files that are neither .jar nor .aar.
        System.out.println("libraries: " + files.size() + " unpacked");
    }

    private static void copy(ZipFile z, ZipEntry e, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.write(to, in.readAllBytes()); }
    }

    /**
     * It takes bytes so that a jar nested in an AAR is read without a temporary file.
     */
    private static void unjar(byte[] jar, Path out) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // META-INF entries are dropped except .kotlin_module and services files;
                // module-info.class is dropped anywhere.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")
                        && !n.startsWith("META-INF/services/")) continue;
                Path to = out.resolve(n);
                Files.createDirectories(to.getParent());
                if (n.startsWith("META-INF/services/") && Files.exists(to)) {
                    byte[] old = Files.readAllBytes(to);
                    // Without this newline, an existing "a.Impl" followed by "b.Impl" would join
                    // into "a.Implb.Impl".
                    if (old.length > 0 && old[old.length - 1] != '\n')
                        Files.write(to, new byte[] {'\n'}, java.nio.file.StandardOpenOption.APPEND);
                    Files.write(to, zin.readAllBytes(), java.nio.file.StandardOpenOption.APPEND);
                } else
                    Files.write(to, zin.readAllBytes());
            }
        }
    }
}
