/*
 * Build tool: writes the compile-only alias classes from the library-name map. Each alias is a
 * subtype of its real class or interface and declares the members the code calls under other
 * names; a real class the code calls with extra members gets a copy with them added; a merged
 * helper gets a class of static members. None of these is packaged or loaded: after compiling,
 * Rewrite makes every class name only the real classes and members.
 *
 * Usage: Aliases <names.map> <class path of the real libraries> <output folder> <resolved table>
 */
package build;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.signature.SignatureReader;
import org.objectweb.asm.signature.SignatureVisitor;
import org.objectweb.asm.signature.SignatureWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public final class Aliases {
    public static void main(String[] args) throws Exception {
        Path out = Path.of(args[2]);
        // The output folder may be on the class path given (Maven's own classes folder): it is no library.
        List<String> cp = new ArrayList<>(List.of(args[1].split(File.pathSeparator)));
        cp.removeIf(e -> Path.of(e).toAbsolutePath().equals(out.toAbsolutePath()));
        ClassIndex index = new ClassIndex(cp);
        NameMap map = NameMap.parse(Path.of(args[0]), index);
        for (NameMap.ClassEntry c : map.classes.values()) {
                byte[] bytes = c.real == null ? holder(c) : c.augmented ? augmented(c, index) : alias(map, c, map.aliasSuper(c), index);
            Path f = out.resolve(c.name + ".class");
            Files.createDirectories(f.getParent());
            Files.write(f, bytes);
        }
        NameMap.write(map, Path.of(args[3]));
        System.out.println("aliases: " + map.classes.size() + " classes, " + map.members.size() + " members");
    }

    private static byte[] holder(NameMap.ClassEntry c) {
        ClassWriter cw = new ClassWriter(0);
        cw.visit(Opcodes.V17, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, c.name, null, "java/lang/Object", null);
        for (NameMap.Member m : c.members) member(cw, m, false, false);
        cw.visitEnd();
        return cw.toByteArray();
    }

    private static byte[] alias(NameMap map, NameMap.ClassEntry c, String sup, ClassIndex index) {
        ClassNode real = index.node(c.real);
        if (real == null) throw new IllegalStateException("names.map:" + c.line + ": no class " + c.real);
        boolean itf = (real.access & Opcodes.ACC_INTERFACE) != 0;
        boolean annotation = (real.access & Opcodes.ACC_ANNOTATION) != 0;
        ClassWriter cw = new ClassWriter(0);
        int access = Opcodes.ACC_PUBLIC | (real.access & (Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT | Opcodes.ACC_ANNOTATION));
        if (!itf) access |= Opcodes.ACC_SUPER;
        if (annotation) {
            // The code gives these annotations no values, so the alias declares only the elements it reads.
            cw.visit(Opcodes.V17, access, c.name, null, "java/lang/Object", new String[] {"java/lang/annotation/Annotation"});
            for (NameMap.Member m : c.members)
                if (!m.field && !m.isStatic) cw.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_ABSTRACT, m.name, m.desc, null, null).visitEnd();
            cw.visitEnd();
            return cw.toByteArray();
        }
        String sig = subtypeSignature(real, itf, sup);
        // An interface alias also extends the last alias of each real superinterface, so that a value
        // under this name passes where a name of the supertype is expected (a MutableState as a State).
        List<String> itfs = new ArrayList<>(List.of(sup));
        if (itf)
            for (String[] s : superInterfaces(real)) {
                List<String> chain = map.chains.get(s[0]);
                if (chain == null || itfs.contains(chain.get(chain.size() - 1))) continue;
                itfs.add(chain.get(chain.size() - 1));
                if (sig != null) sig += s[1].replaceFirst("^L" + java.util.regex.Pattern.quote(s[0]), java.util.regex.Matcher.quoteReplacement("L" + chain.get(chain.size() - 1)));
            }
        cw.visit(Opcodes.V17, access, c.name, sig, itf ? "java/lang/Object" : sup, itf ? itfs.toArray(new String[0]) : null);
        if (!itf) {
            for (MethodNode m : real.methods)
                if (m.name.equals("<init>") && (m.access & Opcodes.ACC_PRIVATE) == 0)
                    body(cw.visitMethod(m.access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED | Opcodes.ACC_VARARGS),
                            m.name, m.desc, m.signature, null));
        }
        Set<String> overridden = new HashSet<>();
        // An earlier name of the same class may declare the real abstract method abstract under its own
        // name; this name gives that one a body, so that its own is the one abstract method left.
        List<String> chain = map.chains.get(c.real);
        Set<String> own = new HashSet<>();
        for (NameMap.Member m : c.members) own.add(m.name + m.desc);
        for (NameMap.Member m : c.members) {
            if (m.kind != NameMap.Kind.SAME || m.field || m.isStatic || !m.realAbstract) continue;
            for (String earlier : chain.subList(0, chain.indexOf(c.name)))
                for (NameMap.Member e : map.classes.get(earlier).members)
                    if (e.kind == NameMap.Kind.SAME && !e.field && !e.isStatic && e.realAbstract && e.realName.equals(m.realName)
                            && e.realDesc.equals(m.realDesc) && own.add(e.name + e.desc))
                        body(cw.visitMethod(Opcodes.ACC_PUBLIC, e.name, e.desc, null, null));
        }
        for (NameMap.Member m : c.members) {
            boolean abstractAlias = m.kind == NameMap.Kind.SAME && !m.field && !m.isStatic && m.realAbstract;
            member(cw, m, itf, abstractAlias);
            // The real abstract method is given a body here, so that the code's class that declares the
            // member under the alias name compiles; the rewriter renames that declaration. (A member
            // under the real name and types is that method already: it only gives earlier names bodies.)
            if (abstractAlias && overridden.add(m.realName + m.realDesc) && !(m.name + m.desc).equals(m.realName + m.realDesc))
                body(cw.visitMethod(Opcodes.ACC_PUBLIC, m.realName, m.realDesc, signature(index, m), null));
        }
        cw.visitEnd();
        return cw.toByteArray();
    }

    private static byte[] augmented(NameMap.ClassEntry c, ClassIndex index) throws Exception {
        byte[] b = index.bytes(c.real);
        ClassReader cr = new ClassReader(b);
        ClassWriter cw = new ClassWriter(0);
        boolean itf = (cr.getAccess() & Opcodes.ACC_INTERFACE) != 0;
        cr.accept(new ClassVisitor(Opcodes.ASM9, cw) {
            @Override
            public void visitEnd() {
                for (NameMap.Member m : c.members) member(cv, m, itf, false);
                super.visitEnd();
            }
        }, ClassReader.SKIP_CODE);
        return cw.toByteArray();
    }

    private static void member(ClassVisitor cv, NameMap.Member m, boolean itf, boolean isAbstract) {
        int access = Opcodes.ACC_PUBLIC | (m.isStatic ? Opcodes.ACC_STATIC : 0);
        if (m.field) {
            // An interface's instance field (one R8 exposed, read through its getter or written through
            // its setter) stays an instance field: javac reads it from the class file and keeps the
            // receiver, and Rewrite turns the access into the call. No alias class is loaded.
            if (itf && m.isStatic) access |= Opcodes.ACC_FINAL;
            cv.visitField(access, m.name, m.desc, null, null).visitEnd();
        } else if (isAbstract) {
            cv.visitMethod(access | Opcodes.ACC_ABSTRACT, m.name, m.desc, null, m.realExceptions).visitEnd();
        } else {
            // A member marked override declares the real method's checked exceptions, so that the code's override
            // that throws them (RequestBody.contentLength's and writeTo's IOException) compiles.
            body(cv.visitMethod(access, m.name, m.desc, null, m.isStatic ? null : m.realExceptions));
        }
    }

    /** The real method's generic signature (a generic result such as T must stay T to override it). */
    private static String signature(ClassIndex index, NameMap.Member m) {
        ClassNode owner = index.node(m.realOwner);
        if (owner != null)
            for (MethodNode r : owner.methods)
                if (r.name.equals(m.realName) && r.desc.equals(m.realDesc)) return r.signature;
        return null;
    }

    /** A body that is never run: these classes exist only for the compilers. */
    private static void body(MethodVisitor mv) {
        mv.visitCode();
        mv.visitInsn(Opcodes.ACONST_NULL);
        mv.visitInsn(Opcodes.ATHROW);
        mv.visitMaxs(1, 64);
        mv.visitEnd();
    }

    /** The real interface's direct superinterfaces: each its name and its type as the signature gives it. */
    private static List<String[]> superInterfaces(ClassNode real) {
        List<String[]> out = new ArrayList<>();
        if (real.signature == null) {
            for (String i : real.interfaces) out.add(new String[] {i, "L" + i + ";"});
            return out;
        }
        new SignatureReader(real.signature).accept(new SignatureVisitor(Opcodes.ASM9) {
            @Override public SignatureVisitor visitInterface() {
                return new SignatureWriter() {
                    String name;
                    int depth;
                    @Override public void visitClassType(String n) { if (depth++ == 0) name = n; super.visitClassType(n); }
                    @Override public void visitEnd() { super.visitEnd(); if (--depth == 0) out.add(new String[] {name, toString()}); }
                };
            }
        });
        return out;
    }

    /** The real class's type parameters, passed on unchanged to the real supertype. */
    private static String subtypeSignature(ClassNode real, boolean itf, String sup) {
        if (real.signature == null || !real.signature.startsWith("<")) return null;
        StringBuilder params = new StringBuilder();
        StringBuilder names = new StringBuilder();
        new SignatureReader(real.signature).accept(new SignatureVisitor(Opcodes.ASM9) {
            SignatureWriter bound;
            boolean classBound;
            @Override public void visitFormalTypeParameter(String name) {
                flush();
                classBound = false;
                params.append(name);
                names.append('T').append(name).append(';');
            }
            @Override public SignatureVisitor visitClassBound() { classBound = true; return bound(':'); }
            @Override public SignatureVisitor visitInterfaceBound() {
                boolean first = !classBound;
                classBound = true;
                return first ? bound(':', ':') : bound(':');
            }
            @Override public SignatureVisitor visitSuperclass() { flush(); return new SignatureVisitor(Opcodes.ASM9) {}; }
            @Override public SignatureVisitor visitInterface() { return new SignatureVisitor(Opcodes.ASM9) {}; }
            private SignatureVisitor bound(char... prefix) {
                flush();
                params.append(prefix);
                bound = new SignatureWriter();
                return bound;
            }
            private void flush() {
                if (bound != null) params.append(bound);
                bound = null;
            }
        });
        String supType = "L" + sup + "<" + names + ">;";
        return "<" + params + ">" + (itf ? "Ljava/lang/Object;" + supType : supType);
    }
}
