/*
 * Part of the stand-in for the C++ game's native library (see GameNatives): a Java agent that, as
 * each class of the project's sources is loaded, turns its `native` methods into Java methods that
 * hand their name and arguments to GameNatives.record and return the type's default value.
 * Its argument is the folder of the sources that the build compiles.
 */
package gamenative;

import java.io.File;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;

public class NativesAgent implements ClassFileTransformer {
    private final File sources;

    private NativesAgent(File sources) {
        this.sources = sources;
    }

    public static void premain(String sources, Instrumentation instrumentation) {
        instrumentation.addTransformer(new NativesAgent(new File(sources)));
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                            ProtectionDomain domain, byte[] bytes) {
        if (className == null) {
            return null;
        }
        String topLevel = className.split("\\$")[0];
        if (!new File(sources, topLevel + ".java").isFile() && !new File(sources, topLevel + ".kt").isFile()) {
            return null;
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        boolean[] changed = {false};
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                if ((access & Opcodes.ACC_NATIVE) == 0) {
                    return super.visitMethod(access, name, descriptor, signature, exceptions);
                }
                changed[0] = true;
                int plain = access & ~Opcodes.ACC_NATIVE;
                GeneratorAdapter body = new GeneratorAdapter(
                        super.visitMethod(plain, name, descriptor, signature, exceptions), plain, name, descriptor);
                body.visitCode();
                body.push(className.replace('/', '.') + "." + name);
                body.loadArgArray();
                body.invokeStatic(Type.getObjectType("gamenative/GameNatives"),
                        new org.objectweb.asm.commons.Method("record", "(Ljava/lang/String;[Ljava/lang/Object;)V"));
                Type result = Type.getReturnType(descriptor);
                switch (result.getSort()) {
                    case Type.VOID: break;
                    case Type.LONG: body.push(0L); break;
                    case Type.FLOAT: body.push(0f); break;
                    case Type.DOUBLE: body.push(0d); break;
                    case Type.OBJECT: case Type.ARRAY: body.visitInsn(Opcodes.ACONST_NULL); break;
                    default: body.push(0);
                }
                body.returnValue();
                body.endMethod();
                return null;
            }
        }, 0);
        return changed[0] ? writer.toByteArray() : null;
    }
}
