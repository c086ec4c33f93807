/*
 * Build tool: reads the library-name map (stubs/names.map) and resolves each entry against the
 * real libraries, and reads and writes the resolved table that the rewriter uses.
 *
 * Map format (one entry a line, '#' starts a comment):
 *   use a.b.Type                    a short name for a type in member signatures below
 *   Alias -> a.b.Real               an obfuscated or invented class name for a real class
 *   a.b.Real                        a real class the code calls with members it lacks (augmented)
 *   Holder                          a merged helper with no real class: static members only
 *       [static] [Type] name(Type, ...) -> target      a method (name <init> for a constructor)
 *       override [Type] name(Type, ...) -> target    a default method that the code overrides
 *       [static] [Type] name -> target                 a field
 *       Type name -> setter(Type)                        an instance field the code only writes: its setter
 * A target is: `name` (the same member of the real class; signature parts left out are taken from
 * it), `a.b.Owner.name` (a static member of another class), `static a.b.Owner.name` (a static
 * helper that takes the receiver first) or, for a field, `getter()` / `a.b.Owner.getter()` (for an
 * instance field, a static helper there that takes the receiver).
 * Nested classes are written Outer$Inner.
 */
package build;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

final class NameMap {
    enum Kind { SAME, OTHER, HELPER, GETTER, SETTER }

    static final class Member {
        boolean field, isStatic;
        String owner, name, desc;               // as the code writes it
        Kind kind;
        String realOwner, realName, realDesc;   // what it is
        boolean realStatic, realItf, realAbstract;
        String[] realExceptions;                // the real method's checked exceptions (members marked override)
        int line;

        String key() { return owner + '.' + name + desc; }

        String format() {
            return String.join(" ", kind.name(), field ? "F" : "M", isStatic ? "1" : "0", owner, name, desc,
                    realOwner, realName, realDesc, realStatic ? "1" : "0", realItf ? "1" : "0");
        }
    }

    static final class ClassEntry {
        String name, real;          // real: null for a holder
        boolean augmented;
        int line;
        final List<Member> members = new ArrayList<>();
    }

    final Map<String, ClassEntry> classes = new LinkedHashMap<>();
    final Map<String, Member> members = new HashMap<>();

    // ---- parsing -------------------------------------------------------------------------------

    private static final Set<String> JAVA_LANG = Set.of("Object", "String", "Boolean", "Integer", "Long",
            "Double", "Float", "Short", "Byte", "Character", "CharSequence", "Number", "Throwable", "Class",
            "Iterable", "Runnable", "Void", "Comparable", "Exception", "Enum");

    private final Map<String, String> uses = new HashMap<>();

    /** Aliases of one real class, in map order: each later one is a subtype of the one before. */
    final Map<String, List<String>> chains = new HashMap<>();

    /**
     * A type as the code writes it. An alias names its real class as a parameter, and the last alias
     * of that class as a result, so that a value can be passed to or taken by code that uses any of
     * the class's names.
     */
    String typeDesc(String t, boolean result) {
        String d = typeDesc(t);
        if (!d.startsWith("L")) return d;
        ClassEntry c = classes.get(d.substring(1, d.length() - 1));
        if (c == null || c.real == null || c.augmented) return d;
        if (!result) return "L" + c.real + ";";
        List<String> chain = chains.get(c.real);
        return "L" + chain.get(chain.size() - 1) + ";";
    }

    /** A result type taken from the real member: a real class with aliases becomes its last alias. */
    String result(String realDesc) {
        if (!realDesc.startsWith("L") || realDesc.equals("Ljava/lang/Object;")) return realDesc;
        List<String> chain = chains.get(realDesc.substring(1, realDesc.length() - 1));
        return chain == null ? realDesc : "L" + chain.get(chain.size() - 1) + ";";
    }

    /** The supertype an alias is written with: the alias before it of the same real class, or the real class. */
    String aliasSuper(ClassEntry c) {
        List<String> chain = chains.get(c.real);
        int i = chain.indexOf(c.name);
        return i == 0 ? c.real : chain.get(i - 1);
    }

    /** A descriptor with every alias replaced by its real class. */
    String realTypes(String desc) {
        StringBuilder sb = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("L([^;]+);").matcher(desc);
        while (m.find()) {
            ClassEntry c = classes.get(m.group(1));
            m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(
                    "L" + (c != null && c.real != null ? c.real : m.group(1)) + ";"));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    String typeDesc(String t) {
        t = t.trim();
        if (t.endsWith("[]")) return "[" + typeDesc(t.substring(0, t.length() - 2));
        switch (t) {
            case "void": return "V";
            case "boolean": return "Z";
            case "byte": return "B";
            case "char": return "C";
            case "short": return "S";
            case "int": return "I";
            case "long": return "J";
            case "float": return "F";
            case "double": return "D";
            default:
        }
        String fq = uses.getOrDefault(t, JAVA_LANG.contains(t) ? "java.lang." + t : t);
        return "L" + fq.replace('.', '/') + ";";
    }

    static String internal(String dotted) { return dotted.replace('.', '/'); }

    static NameMap parse(Path file, ClassIndex index) throws IOException {
        NameMap m = new NameMap();
        ClassEntry current = null;
        int n = 0;
        List<String[]> pending = new ArrayList<>();   // members, resolved once every class is known
        for (String raw : Files.readAllLines(file)) {
            n++;
            String line = raw.replaceAll("#.*", "").stripTrailing();
            if (line.isBlank()) continue;
            boolean indented = Character.isWhitespace(line.charAt(0));
            line = line.trim();
            if (!indented && line.startsWith("use ")) {
                String fq = line.substring(4).trim();
                m.uses.put(fq.substring(fq.lastIndexOf('.') + 1).replaceAll(".*\\$", ""), fq);
                continue;
            }
            if (!indented) {
                String[] p = line.split("->");
                ClassEntry c = new ClassEntry();
                c.name = internal(p[0].trim());
                c.line = n;
                if (p.length > 1) c.real = internal(p[1].trim());
                else if (index.node(c.name) != null) { c.real = c.name; c.augmented = true; }
                if (m.classes.put(c.name, c) != null) throw err(n, "class listed twice: " + c.name);
                if (c.real != null && !c.augmented) m.chains.computeIfAbsent(c.real, k -> new ArrayList<>()).add(c.name);
                current = c;
                continue;
            }
            if (current == null) throw err(n, "member before any class");
            pending.add(new String[] {current.name, line, String.valueOf(n)});
        }
        // An alias re-declares the real class's static fields of its own type (INSTANCE and the like),
        // typed as the last alias, so that `Alias x = Alias.INSTANCE` compiles.
        for (ClassEntry c : m.classes.values()) {
            if (c.real == null || c.augmented || index.node(c.real) == null) continue;
            for (FieldNode f : index.node(c.real).fields)
                if ((f.access & Opcodes.ACC_STATIC) != 0 && (f.access & Opcodes.ACC_PUBLIC) != 0 && f.desc.equals("L" + c.real + ";"))
                    pending.add(0, new String[] {c.name, f.name + " -> " + f.name, String.valueOf(c.line)});
        }
        for (String[] p : pending) {
            Member mem = m.parseMember(m.classes.get(p[0]), p[1], Integer.parseInt(p[2]), index);
            Member before = m.members.put(mem.key(), mem);
            if (before != null) {
                // Two builds' names for one member with the same signature: one entry serves both.
                if (!before.format().equals(mem.format())) throw err(mem.line, "member listed twice: " + mem.key());
                continue;
            }
            m.classes.get(p[0]).members.add(mem);
        }
        return m;
    }

    static IllegalStateException err(int line, String msg) {
        return new IllegalStateException("names.map:" + line + ": " + msg);
    }

    private Member parseMember(ClassEntry c, String line, int n, ClassIndex index) {
        String[] lr = line.split("->");
        if (lr.length != 2) throw err(n, "member needs '-> target'");
        String decl = lr[0].trim(), target = lr[1].trim();
        Member mem = new Member();
        mem.owner = c.name;
        mem.line = n;
        if (decl.startsWith("static ")) { mem.isStatic = true; decl = decl.substring(7).trim(); }
        boolean overrides = decl.startsWith("override ");
        if (overrides) decl = decl.substring(9).trim();
        String params = null;
        int paren = decl.indexOf('(');
        if (paren >= 0) { params = decl.substring(paren + 1, decl.lastIndexOf(')')); decl = decl.substring(0, paren).trim(); }
        mem.field = paren < 0;
        String[] words = decl.split("\\s+");
        mem.name = words[words.length - 1];
        // A member the code overrides keeps the result type the code declares (an earlier alias of it is no override).
        String ret = words.length > 1 ? (overrides ? typeDesc(words[0]) : typeDesc(words[0], true)) : null;
        List<String> ps = null, written = null;
        if (params != null) {
            ps = new ArrayList<>();
            written = new ArrayList<>();
            for (String t : params.split(",")) if (!t.isBlank()) { ps.add(typeDesc(t, false)); written.add(typeDesc(t)); }
        }
        boolean helper = target.startsWith("static ");
        if (helper) target = target.substring(7).trim();
        boolean call = target.endsWith("()");
        if (call) target = target.substring(0, target.length() - 2);
        String setterParam = null;
        if (paren < 0 && !call && target.endsWith(")")) {
            setterParam = typeDesc(target.substring(target.indexOf('(') + 1, target.length() - 1));
            target = target.substring(0, target.indexOf('('));
        }
        int dot = target.lastIndexOf('.');
        String tOwner = dot < 0 ? c.real : internal(target.substring(0, dot));
        mem.realName = dot < 0 ? target : target.substring(dot + 1);
        if (tOwner == null) throw err(n, "a holder's member needs an owner in its target");
        mem.realOwner = tOwner;
        if (mem.field && setterParam != null) {
            mem.kind = Kind.SETTER;
            MethodNode st = findMethod(index, tOwner, mem.realName, List.of(setterParam), n);
            // A private field with no setter: a static helper that takes the receiver and the value.
            if (st == null && dot >= 0 && !mem.isStatic) st = findMethod(index, tOwner, mem.realName, List.of("L" + c.real + ";", setterParam), n);
            if (st == null || ret == null || mem.isStatic) throw err(n, "a setter needs the field's type and an instance setter " + mem.realName);
            mem.realStatic = (st.access & Opcodes.ACC_STATIC) != 0;
            mem.desc = typeDesc(words[0]);
            mem.realDesc = st.desc;
        } else if (mem.field) {
            if (call) {
                mem.kind = Kind.GETTER;
                MethodNode g = findMethod(index, tOwner, mem.realName, List.of(), n);
                // An instance field of a class whose value has no getter: a static helper that takes the receiver.
                if (g == null && dot >= 0 && !mem.isStatic) g = findMethod(index, tOwner, mem.realName, List.of("L" + c.real + ";"), n);
                mem.realDesc = g == null ? "()" + ret : g.desc;
                mem.desc = ret != null ? ret : Type.getReturnType(mem.realDesc).getDescriptor();
                mem.realStatic = g == null ? mem.isStatic : (g.access & Opcodes.ACC_STATIC) != 0;
            } else {
                FieldNode f = findField(index, tOwner, mem.realName);
                if (f == null) throw err(n, "no field " + tOwner + "." + mem.realName);
                mem.kind = dot < 0 ? Kind.SAME : Kind.OTHER;
                mem.realDesc = f.desc;
                mem.desc = ret != null ? ret : result(f.desc);
                mem.realStatic = (f.access & Opcodes.ACC_STATIC) != 0;
                if (dot < 0) mem.isStatic = mem.realStatic;
            }
        } else if (helper) {
            mem.kind = mem.isStatic ? Kind.OTHER : Kind.HELPER;
            if (ps == null || ret == null) throw err(n, "a helper target needs the full signature");
            mem.desc = "(" + String.join("", ps) + ")" + ret;
            mem.realDesc = realTypes(mem.isStatic ? mem.desc : "(" + "L" + c.real + ";" + String.join("", ps) + ")" + ret);
            mem.realStatic = true;
        } else {
            mem.kind = dot < 0 ? Kind.SAME : Kind.OTHER;
            MethodNode rm = findMethod(index, tOwner, mem.realName, ps, n);
            if (rm == null) {
                if (index.node(tOwner) != null || ps == null || ret == null)
                    throw err(n, "no method " + tOwner + "." + mem.realName + " fits");
                mem.desc = "(" + String.join("", ps) + ")" + ret;
                mem.realDesc = realTypes(mem.desc);
                mem.realStatic = true;
            } else {
                mem.realDesc = rm.desc;
                mem.realStatic = (rm.access & Opcodes.ACC_STATIC) != 0;
                mem.realAbstract = (rm.access & Opcodes.ACC_ABSTRACT) != 0;
                // A member marked `override` declares the real method's checked exceptions (the code's override throws them).
                mem.realExceptions = !overrides || rm.exceptions == null ? null : rm.exceptions.toArray(new String[0]);
                Type rt = Type.getMethodType(rm.desc);
                // A real abstract member (or one marked `override`, a default method the code overrides)
                // is overridden by the code, not called: its parameters keep the types the code writes, so
                // that the code's declaration overrides the alias's.
                String pd = ps == null ? rm.desc.substring(1, rm.desc.indexOf(')'))
                        : String.join("", mem.realAbstract || overrides ? written : ps);
                mem.desc = "(" + pd + ")" + (ret != null ? ret : result(rt.getReturnType().getDescriptor()));
            }
            if (dot < 0) mem.isStatic = mem.realStatic;
            else if (!mem.isStatic) throw err(n, "a member of another class must be static (or use 'static Owner.name')");
        }
        mem.realItf = index.isInterface(mem.realOwner);
        return mem;
    }

    static FieldNode findField(ClassIndex index, String owner, String name) {
        ClassNode cn = index.node(owner);
        if (cn == null) return null;
        for (FieldNode f : cn.fields) if (f.name.equals(name)) return f;
        for (String s : index.supers(owner)) {
            FieldNode f = findField(index, s, name);
            if (f != null) return f;
        }
        return null;
    }

    /** The one method of that name (and parameter descriptors, when given) in the class or its supertypes. */
    static MethodNode findMethod(ClassIndex index, String owner, String name, List<String> params, int line) {
        List<MethodNode> found = new ArrayList<>();
        collect(index, owner, name, params, found, new java.util.HashSet<>());
        if (found.isEmpty()) return null;
        MethodNode first = found.get(0);
        if (params != null)
            for (MethodNode m : found)
                if (m.desc.startsWith("(" + String.join("", params) + ")")) return m;
        for (MethodNode m : found)
            if (!m.desc.equals(first.desc)
                    && !m.desc.substring(0, m.desc.indexOf(')')).equals(first.desc.substring(0, first.desc.indexOf(')'))))
                throw err(line, "several " + owner + "." + name + " fit; give the parameter types");
        return first;
    }

    private static void collect(ClassIndex index, String owner, String name, List<String> params,
            List<MethodNode> out, Set<String> seen) {
        if (!seen.add(owner)) return;
        ClassNode cn = index.node(owner);
        if (cn == null) return;
        for (MethodNode m : cn.methods) {
            if (!m.name.equals(name) || (m.access & Opcodes.ACC_SYNTHETIC) != 0 && (m.access & Opcodes.ACC_BRIDGE) != 0) continue;
            Type[] args = Type.getArgumentTypes(m.desc);
            if (params != null) {
                if (args.length != params.size()) continue;
                boolean ok = true;
                for (int i = 0; i < args.length; i++) ok &= fits(index, params.get(i), args[i].getDescriptor());
                if (!ok) continue;
            }
            out.add(m);
        }
        for (String s : index.supers(owner)) collect(index, s, name, params, out, seen);
    }

    /** Whether a value of the code's type may be passed where the real type is expected. */
    static boolean fits(ClassIndex index, String codeDesc, String realDesc) {
        if (codeDesc.equals(realDesc) || realDesc.equals("Ljava/lang/Object;") && codeDesc.length() > 1) return true;
        if (!codeDesc.startsWith("L") || !realDesc.startsWith("L")) return false;
        return subtype(index, codeDesc.substring(1, codeDesc.length() - 1), realDesc.substring(1, realDesc.length() - 1),
                new java.util.HashSet<>());
    }

    static boolean subtype(ClassIndex index, String a, String b, Set<String> seen) {
        if (a.equals(b)) return true;
        if (!seen.add(a)) return false;
        for (String s : index.supers(a)) if (subtype(index, s, b, seen)) return true;
        return false;
    }

    // ---- the resolved table --------------------------------------------------------------------

    static void write(NameMap m, Path out) throws IOException {
        List<String> lines = new ArrayList<>();
        for (ClassEntry c : m.classes.values())
            lines.add((c.real == null ? "HOLDER " + c.name : (c.augmented ? "AUGMENTED " : "CLASS ") + c.name + " " + c.real));
        for (ClassEntry c : m.classes.values()) for (Member mem : c.members) lines.add(mem.format());
        Files.createDirectories(out.getParent());
        Files.write(out, lines);
    }

    static NameMap read(Path in) throws IOException {
        NameMap m = new NameMap();
        for (String l : Files.readAllLines(in)) {
            String[] p = l.split(" ");
            switch (p[0]) {
                case "HOLDER", "CLASS", "AUGMENTED" -> {
                    ClassEntry c = new ClassEntry();
                    c.name = p[1];
                    c.real = p.length > 2 ? p[2] : null;
                    c.augmented = p[0].equals("AUGMENTED");
                    m.classes.put(c.name, c);
                }
                default -> {
                    Member mem = new Member();
                    mem.kind = Kind.valueOf(p[0]);
                    mem.field = p[1].equals("F");
                    mem.isStatic = p[2].equals("1");
                    mem.owner = p[3];
                    mem.name = p[4];
                    mem.desc = p[5];
                    mem.realOwner = p[6];
                    mem.realName = p[7];
                    mem.realDesc = p[8];
                    mem.realStatic = p[9].equals("1");
                    mem.realItf = p[10].equals("1");
                    m.members.put(mem.key(), mem);
                    m.classes.get(mem.owner).members.add(mem);
                }
            }
        }
        return m;
    }
}
