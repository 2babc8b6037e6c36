/*
 * Verifies purchase data against an RSA public key. generatePublicKey turns the Base64 X.509 key
 * constant into a PublicKey, and verifySignature checks a Base64 SHA1withRSA signature over the
 * data's UTF-8 bytes with that key. Malformed input becomes an IOException in the key step and
 * false in the check, while a missing algorithm is rethrown unchecked.
 */
package security;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature against the app's Play public key. The key is the placeholder
 * BillingService names, which does not decode as a key, so generatePublicKey throws IOException
 * and no purchase passes.
 */
public final class SignatureUtils {
    private static final String TAG = "IABUtil/Security";
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private SignatureUtils() {
    }

    public static PublicKey generatePublicKey() throws IOException {
        byte[] encoded;
        try {
            encoded = Base64.decode(BASE64_PUBLIC_KEY, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Bad Base64 is reported as an IOException, the same checked type as a bad key spec,
            // so callers handle one exception type.
            throw new IOException("Public key is not valid Base64: " + e.getMessage());
        }
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (NoSuchAlgorithmException e) {
            // The Java platform must provide an RSA KeyFactory, so its absence is treated as
            // unrecoverable.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            throw new IOException("Invalid public key: " + e.getMessage());
        }
    }

    /** True only when signature is a valid SHA1withRSA signature of data under key. */
    public static boolean verifySignature(PublicKey key, String data, String signature) {
        byte[] signatureBytes;
        try {
            // A malformed signature returns false instead of throwing, unlike the key path.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Signature is not valid Base64.");
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The signature covers these UTF-8 bytes, so the data must be exactly the string that
            // was signed.
            verifier.update(data.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            // A key of the wrong type or a malformed signature block gives false and a warning.
            Log.w(TAG, "Signature check failed: " + e.getMessage());
            return false;
        }
    }
}
