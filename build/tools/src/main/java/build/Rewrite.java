/*
 * Build tool: rewrites compiled classes in place so that they name only the real library classes
 * and members: alias class names become the real names, each mapped member reference becomes the
 * real member (or its static helper, or a field's getter), declarations that override a mapped
 * member take the real name, and a result the code types more narrowly than the real member gets a
 * cast. It then checks that no class names an alias any more.
 *
 * Usage: Rewrite <resolved table> <class path for supertypes> <class folder>...
 */
package build;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.ClassNode;

public final class Rewrite {
    private final NameMap map;
    private final ClassIndex index;
    private final Map<String, Optional<NameMap.Member>> found = new HashMap<>();
    private final Remapper names;

    Rewrite(NameMap map, ClassIndex index) {
        this.map = map;
        this.index = index;
        this.names = new Remapper() {
            @Override
            public String map(String internalName) {
                NameMap.ClassEntry c = map.classes.get(internalName);
                return c != null && c.real != null ? c.real : internalName;
            }
        };
    }

    public static void main(String[] args) throws Exception {
        NameMap map = NameMap.read(Path.of(args[0]));
        List<String> cp = new ArrayList<>();
        for (int i = 2; i < args.length; i++) cp.add(args[i]);
        cp.addAll(List.of(args[1].split(java.io.File.pathSeparator)));
        Rewrite rw = new Rewrite(map, new ClassIndex(cp));
        List<Path> files = new ArrayList<>();
        for (int i = 2; i < args.length; i++) {
            Path dir = Path.of(args[i]);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) { s.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
        }
        // Read every class first: supertypes are looked up before any file changes.
        Map<Path, byte[]> original = new HashMap<>();
        for (Path f : files) {
            byte[] b = Files.readAllBytes(f);
            original.put(f, b);
            ClassNode cn = new ClassNode();
            new ClassReader(b).accept(cn, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG);
            rw.index.put(cn);
        }
        Set<String> problems = new TreeSet<>();
        for (Path f : files) {
            byte[] out = rw.rewrite(original.get(f));
            rw.check(out, problems);
            Files.write(f, out);
        }
        if (!problems.isEmpty()) {
            problems.forEach(p -> System.err.println("alias left: " + p));
            throw new IllegalStateException(problems.size() + " references to aliases are left");
        }
        System.out.println("rewrote " + files.size() + " classes");
    }

    /** The map entry a member reference stands for, looking through the owner's supertypes. */
    NameMap.Member lookup(String owner, String name, String desc) {
        String key = owner + '.' + name + desc;
        Optional<NameMap.Member> hit = found.get(key);
        if (hit == null) {
            NameMap.Member m = map.members.get(key);
            if (m == null) for (String s : index.supers(owner)) if ((m = lookup(s, name, desc)) != null) break;
            hit = Optional.ofNullable(m);
            found.put(key, hit);
        }
        return hit.orElse(null);
    }

    byte[] rewrite(byte[] in) {
        ClassReader cr = new ClassReader(in);
        ClassWriter cw = new ClassWriter(0);
        cr.accept(new Members(new ClassRemapper(cw, names)), 0);
        return cw.toByteArray();
    }

    private final class Members extends ClassVisitor {
        private List<String> supers = List.of();

        Members(ClassVisitor next) { super(Opcodes.ASM9, next); }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            supers = new ArrayList<>();
            if (superName != null) supers.add(superName);
            if (interfaces != null) supers.addAll(List.of(interfaces));
            super.visit(version, access, name, signature, superName, interfaces);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
            if ((access & (Opcodes.ACC_STATIC | Opcodes.ACC_PRIVATE)) == 0 && !name.startsWith("<")) {
                for (String s : supers) {
                    NameMap.Member m = lookup(s, name, desc);
                    if (m != null && m.kind == NameMap.Kind.SAME && !m.field) { name = m.realName; break; }
                }
            }
            return new Code(super.visitMethod(access, name, desc, signature, exceptions));
        }
    }

    private final class Code extends MethodVisitor {
        Code(MethodVisitor next) { super(Opcodes.ASM9, next); }

        @Override
        public void visitMethodInsn(int op, String owner, String name, String desc, boolean itf) {
            NameMap.Member m = owner.startsWith("[") ? null : lookup(owner, name, desc);
            if (m == null || m.field) { super.visitMethodInsn(op, owner, name, desc, itf); return; }
            switch (m.kind) {
                case SAME -> {
                    int o = op;
                    if (op == Opcodes.INVOKEINTERFACE && !m.realItf) o = Opcodes.INVOKEVIRTUAL;
                    if (op == Opcodes.INVOKEVIRTUAL && m.realItf) o = Opcodes.INVOKEINTERFACE;
                    super.visitMethodInsn(o, m.realOwner, m.realName, m.realDesc, m.realItf);
                }
                case OTHER, HELPER -> super.visitMethodInsn(Opcodes.INVOKESTATIC, m.realOwner, m.realName, m.realDesc, m.realItf);
                default -> throw new IllegalStateException(m.key());
            }
            narrow(Type.getReturnType(m.desc), Type.getReturnType(m.realDesc));
        }

        @Override
        public void visitFieldInsn(int op, String owner, String name, String desc) {
            NameMap.Member m = lookup(owner, name, desc);
            if (m == null || !m.field) { super.visitFieldInsn(op, owner, name, desc); return; }
            if (m.kind == NameMap.Kind.SETTER) {
                // The receiver and the value are on the stack as the setter takes them.
                if (op != Opcodes.PUTFIELD) throw new IllegalStateException("read of setter " + m.key());
                super.visitMethodInsn(m.realStatic ? Opcodes.INVOKESTATIC : m.realItf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL, m.realOwner, m.realName, m.realDesc, m.realItf);
                // A field write leaves nothing on the stack: a setter's result (a builder's this) is dropped.
                int size = Type.getReturnType(m.realDesc).getSize();
                if (size > 0) super.visitInsn(size == 2 ? Opcodes.POP2 : Opcodes.POP);
                return;
            }
            if (m.kind == NameMap.Kind.GETTER) {
                if (op == Opcodes.PUTFIELD || op == Opcodes.PUTSTATIC) throw new IllegalStateException("write to getter " + m.key());
                int o = m.realStatic ? Opcodes.INVOKESTATIC : m.realItf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                super.visitMethodInsn(o, m.realOwner, m.realName, m.realDesc, m.realItf);
                narrow(Type.getType(m.desc), Type.getReturnType(m.realDesc));
                return;
            }
            super.visitFieldInsn(op, m.realOwner, m.realName, m.realDesc);
            if (op == Opcodes.GETFIELD || op == Opcodes.GETSTATIC) narrow(Type.getType(m.desc), Type.getType(m.realDesc));
        }

        /** A cast where the code expects a narrower type than the real member gives. */
        private void narrow(Type code, Type real) {
            String c = names.mapDesc(code.getDescriptor());
            if (!c.equals(real.getDescriptor()) && code.getSort() >= Type.ARRAY && real.getSort() >= Type.ARRAY)
                super.visitTypeInsn(Opcodes.CHECKCAST, Type.getType(c).getInternalName());
        }

        @Override
        public void visitInvokeDynamicInsn(String name, String desc, Handle bsm, Object... args) {
            Object[] a = args.clone();
            for (int i = 0; i < a.length; i++) if (a[i] instanceof Handle h) a[i] = handle(h);
            if (bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && a.length > 0 && a[0] instanceof Type sam) {
                NameMap.Member m = lookup(Type.getReturnType(desc).getInternalName(), name, sam.getDescriptor());
                if (m != null && m.kind == NameMap.Kind.SAME) name = m.realName;
            }
            super.visitInvokeDynamicInsn(name, desc, bsm, a);
        }

        @Override
        public void visitLdcInsn(Object value) {
            super.visitLdcInsn(value instanceof Handle h ? handle(h) : value);
        }

        private Handle handle(Handle h) {
            if (h.getTag() > Opcodes.H_PUTSTATIC) {
                NameMap.Member m = lookup(h.getOwner(), h.getName(), h.getDesc());
                if (m != null && !m.field) {
                    if (m.kind == NameMap.Kind.SAME) {
                        int tag = h.getTag() == Opcodes.H_INVOKEINTERFACE || h.getTag() == Opcodes.H_INVOKEVIRTUAL
                                ? (m.realItf ? Opcodes.H_INVOKEINTERFACE : Opcodes.H_INVOKEVIRTUAL) : h.getTag();
                        return new Handle(tag, m.realOwner, m.realName, m.realDesc, m.realItf);
                    }
                    return new Handle(Opcodes.H_INVOKESTATIC, m.realOwner, m.realName, m.realDesc, m.realItf);
                }
            }
            return h;
        }
    }

    /** Records every alias class name or mapped member a rewritten class still names. */
    void check(byte[] out, Set<String> problems) {
        String[] self = new String[1];
        Remapper spy = new Remapper() {
            @Override
            public String map(String internalName) {
                NameMap.ClassEntry c = map.classes.get(internalName);
                if (c != null && !c.augmented) problems.add(self[0] + " -> " + internalName);
                return internalName;
            }
        };
        new ClassReader(out).accept(new ClassVisitor(Opcodes.ASM9, new ClassRemapper(new ClassVisitor(Opcodes.ASM9) {}, spy)) {
            @Override
            public void visit(int v, int a, String name, String sig, String sup, String[] itfs) {
                self[0] = name;
                super.visit(v, a, name, sig, sup, itfs);
            }

            @Override
            public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(a, n, d, s, e)) {
                    @Override
                    public void visitMethodInsn(int op, String owner, String name, String desc, boolean itf) {
                        if (map.members.containsKey(owner + '.' + name + desc)) problems.add(self[0] + " -> " + owner + '.' + name + desc);
                        super.visitMethodInsn(op, owner, name, desc, itf);
                    }

                    @Override
                    public void visitFieldInsn(int op, String owner, String name, String desc) {
                        if (map.members.containsKey(owner + '.' + name + desc)) problems.add(self[0] + " -> " + owner + '.' + name + desc);
                        super.visitFieldInsn(op, owner, name, desc);
                    }
                };
            }
        }, 0);
    }
}
