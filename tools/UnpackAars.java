import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Unpacks each AAR of a folder to aars/NAME/ and explodes its classes.jar and libs/*.jar into a class folder.
 *  Usage: java tools/UnpackAars.java AAR_DIR OUT_DIR CLASSES_DIR */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aarDir = Paths.get(args[0]), outDir = Paths.get(args[1]), classes = Paths.get(args[2]);
        if (!Files.isDirectory(aarDir)) return;
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(aarDir, "*.aar")) {
            for (Path aar : aars) {
                Path dest = outDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
                if (Files.exists(dest.resolve(".done"))) continue;
                unzip(new FileInputStream(aar.toFile()), dest, null);
                try (DirectoryStream<Path> jars = Files.newDirectoryStream(dest, "{classes.jar,libs/*.jar}")) {
                    for (Path jar : jars) unzip(new FileInputStream(jar.toFile()), classes, dest.getFileName() + "-");
                }
                Path libs = dest.resolve("libs");
                if (Files.isDirectory(libs)) try (DirectoryStream<Path> jars = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path jar : jars) unzip(new FileInputStream(jar.toFile()), classes, dest.getFileName() + "-");
                }
                Files.createFile(dest.resolve(".done"));
            }
        }
    }

    /** modulePrefix: null to unpack an AAR as it is; else a jar's classes, whose Kotlin module files get the prefix
     *  (several AARs name theirs alike, e.g. core_release.kotlin_module, and one would hide the others). */
    static void unzip(InputStream in, Path dest, String modulePrefix) throws IOException {
        boolean classesOnly = modulePrefix != null;
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (classesOnly && e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
                String name = classesOnly && e.getName().endsWith(".kotlin_module") ? "META-INF/" + modulePrefix + Paths.get(e.getName()).getFileName() : e.getName();
                Path target = dest.resolve(name).normalize();
                if (!target.startsWith(dest)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
