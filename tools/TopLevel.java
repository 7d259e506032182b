/*
 * Rewrites each class file named in args in place. main copies the file into a buffer field by
 * field, keeping only the UTF-8 constants so that attribute names can be looked up. copyAttributes
 * then copies each attribute table and strips entries only from the class-level table. The buffer
 * overwrites the file only after the whole file has been parsed.
 */
import java.io.*;
import java.nio.file.*;

/**
 * Build step: Kotlin compiles the listeners of inline functions (androidx.core.transition's
 * TransitionKt$doOnStart$$inlined$addListener$default$1 and its kin) as anonymous classes, which
 * javac will not name. This drops each given class file's own InnerClasses and EnclosingMethod
 * attributes, so javac sees the same class as a top-level one.
 */
public class TopLevel {
    public static void main(String[] args) throws IOException {
        for (String name : args) {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(Path.of(name))));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // These two ints hold the magic number, then the minor and major version.
            out.writeInt(in.readInt());
            out.writeInt(in.readInt());
            // The constant pool count is one more than the number of entries, and index 0 is
            // unused, so the loop starts at 1.
            int count = in.readUnsignedShort();
            out.writeShort(count);
            String[] utf8 = new String[count];
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                out.writeByte(tag);
                if (tag == 1) {
                    utf8[i] = in.readUTF();
                    out.writeUTF(utf8[i]);
                } else {
                    // Body sizes after the tag are 2 bytes for class, string, method type, module
                    // and package entries, 3 for method handles, 8 for longs and doubles, and 4
                    // for the rest.
                    int size = tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : tag == 15 ? 3 : tag == 5 || tag == 6 ? 8 : 4;
                    out.write(in.readNBytes(size));
                    // Longs and doubles take two pool slots, so the next index is skipped.
                    if (size == 8) i++;
                }
            }
            // Access flags, this class and super class take 2 bytes each.
            out.write(in.readNBytes(6));
            int interfaces = in.readUnsignedShort();
            out.writeShort(interfaces);
            out.write(in.readNBytes(interfaces * 2));
            // Pass 0 copies fields and pass 1 copies methods; each member starts with 6 bytes of
            // flags, name and descriptor.
            for (int members = 0; members < 2; members++) {
                int n = in.readUnsignedShort();
                out.writeShort(n);
                for (int i = 0; i < n; i++) {
                    out.write(in.readNBytes(6));
                    copyAttributes(in, out, utf8, false);
                }
            }
            copyAttributes(in, out, utf8, true);
            Files.write(Path.of(name), bytes.toByteArray());
        }
    }

    private static void copyAttributes(DataInputStream in, DataOutputStream out, String[] utf8, boolean drop) throws IOException {
        int n = in.readUnsignedShort();
        ByteArrayOutputStream kept = new ByteArrayOutputStream();
        DataOutputStream keptOut = new DataOutputStream(kept);
        int keptCount = 0;
        for (int i = 0; i < n; i++) {
            int nameIndex = in.readUnsignedShort();
            byte[] body = in.readNBytes(in.readInt());
            if (drop && (utf8[nameIndex].equals("InnerClasses") || utf8[nameIndex].equals("EnclosingMethod"))) continue;
            keptOut.writeShort(nameIndex);
            keptOut.writeInt(body.length);
            keptOut.write(body);
            keptCount++;
        }
        // The count is written last because it is only known after dropping; for example, 3
        // attributes including InnerClasses give 2.
        out.writeShort(keptCount);
        out.write(kept.toByteArray());
    }
}
