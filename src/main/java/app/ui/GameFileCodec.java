package app.ui;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The saved statistics record as Base64 text, in preferences ("gameValues") and in the external
 * copy alike; decode reads it back.
 */
public final class GameFileCodec {

    public static String encode(byte[] data, int length) throws IOException {
        // NO_WRAP keeps the text on one line; only the first length bytes are encoded, so "ab"
        // with length 2 gives "YWI=".
        return Base64.encodeToString(data, 0, length, Base64.NO_WRAP);
    }

    public static String decode(String text) throws IOException {
        return new String(Base64.decode(text, Base64.NO_WRAP), "UTF-8");
    }

    public static void writeToFile(String record, File file) throws IOException {
        byte[] data = record.getBytes("UTF-8");
        // The file is overwritten, not appended to, and it is closed even when write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(encode(data, data.length).getBytes("UTF-8"));
        }
    }
}
