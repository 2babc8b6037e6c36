/*
 * Static wrappers, each a single framework call with no shared state: building a MediaCodec crypto
 * pattern, taking the first locale of a LocaleList, wrapping a collection in a spliterator, and
 * zeroing a Toolbar's start title margin.
 */
package app.async;

import android.media.MediaCodec;
import android.os.LocaleList;
import android.widget.Toolbar;

import java.util.Collection;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ApiCompat {
    /**
     * A 0,0 pattern encrypts no blocks and skips none.
     */
    public static MediaCodec.CryptoInfo.Pattern createDefaultCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static Locale getPrimaryLocale(LocaleList locales) {
        return locales.get(0);
    }

    public static Spliterator createSpliterator(Collection collection) {
        // Spliterators.spliterator also adds SIZED and SUBSIZED from the collection's size.
        return Spliterators.spliterator(collection, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static void resetTitleMarginStart(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }
}
