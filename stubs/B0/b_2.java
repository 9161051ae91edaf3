// A merged library lambda under its minified name; kind 22 is the path producer of
// androidx.datastore.preferences' PreferenceDataStoreFactory.create: the file that the given
// producer names, which must end in .preferences_pb, as an absolute file.
package B0;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<File> {
    private final int kind;
    private final Function0<?> produceFile;

    public b_2(int kind, Function0<?> produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }

    @Override
    public File invoke() {
        if (kind != 22) throw new IllegalArgumentException("kind " + kind);
        File file = (File) produceFile.invoke();
        if (!kotlin.io.FilesKt.getExtension(file).equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
