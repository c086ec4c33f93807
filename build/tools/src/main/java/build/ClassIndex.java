/*
 * Build tool: finds class files by internal name over a list of jars and folders, and answers the
 * few questions the alias generator and the rewriter ask of a class (kind, supertypes, members).
 */
package build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;

final class ClassIndex {
    private final List<File> folders = new ArrayList<>();
    private final List<ZipFile> jars = new ArrayList<>();
    private final Map<String, ClassNode> cache = new HashMap<>();

    ClassIndex(List<String> entries) throws IOException {
        for (String e : entries) {
            if (e.isEmpty()) continue;
            File f = new File(e);
            if (f.isDirectory()) folders.add(f);
            else if (f.isFile()) jars.add(new ZipFile(f));
        }
    }

    static ClassIndex of(String pathList) throws IOException {
        return new ClassIndex(List.of(pathList.split(File.pathSeparator)));
    }

    byte[] bytes(String internalName) throws IOException {
        String entry = internalName + ".class";
        for (File d : folders) {
            File f = new File(d, entry);
            if (f.isFile()) return Files.readAllBytes(f.toPath());
        }
        for (ZipFile z : jars) {
            var ze = z.getEntry(entry);
            if (ze != null) try (InputStream in = z.getInputStream(ze)) { return in.readAllBytes(); }
        }
        // Object, for the aliases of a class R8 merged from unrelated singletons (no library holds it).
        if (internalName.equals("java/lang/Object"))
            try (InputStream in = Object.class.getResourceAsStream("Object.class")) { return in.readAllBytes(); }
        return null;
    }

    /** The class without its code, or null when no entry holds it. */
    ClassNode node(String internalName) {
        return cache.computeIfAbsent(internalName, n -> {
            try {
                byte[] b = bytes(n);
                if (b == null) return null;
                ClassNode cn = new ClassNode();
                new ClassReader(b).accept(cn, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG);
                return cn;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    void put(ClassNode node) {
        cache.put(node.name, node);
    }

    boolean isInterface(String internalName) {
        ClassNode n = node(internalName);
        return n != null && (n.access & Opcodes.ACC_INTERFACE) != 0;
    }

    /** Supertypes (class first, then interfaces) of a known class; empty for an unknown one. */
    List<String> supers(String internalName) {
        ClassNode n = node(internalName);
        List<String> out = new ArrayList<>();
        if (n == null) return out;
        if (n.superName != null) out.add(n.superName);
        out.addAll(n.interfaces);
        return out;
    }
}
