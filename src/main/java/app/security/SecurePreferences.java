/*
 * Stores and reads string and int settings in the app's private "iwdms" preferences file,
 * encrypting each non-empty value with AES in CBC mode and saving the result as Base64 text.
 * PrefsAccessor holds all the logic, and the outer class's static methods only forward to it, so
 * both entry points reach the same file, key resource and IV. Ints go through the string path as
 * decimal text. saveUserProfile writes many profile fields plus a JSON list, each under its own
 * key, one write per call.
 */
package app.security;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.b_2;
import android.util.Log;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.userprofile.ModelUserProfile;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

public final class SecurePreferences {

    // all-zero IV shared by every stored value
    public static final IvParameterSpec IV = new IvParameterSpec(new byte[16]);

    // The accessor as a Kotlin companion object: Kotlin callers use the static forms below,
    // Java callers also write SecurePreferences.Companion.
    public static final PrefsAccessor Companion = new PrefsAccessor();

    /**
     * Forwards to PrefsAccessor; deffault_value is returned only when the stored text under key is
     * empty.
     */
    public static String getSecureString(Context context, String key, String deffault_value) {
        return PrefsAccessor.getSecureString(context, key, deffault_value);
    }

    public static int getSecureInt(Context context, String key) {
        return PrefsAccessor.getSecureInt(context, key);
    }

    public static void putSecureString(Context context, String key, String value) {
        PrefsAccessor.putSecureString(context, key, value);
    }

    /**
     * Argument order is the int first, then context and key, matching PrefsAccessor.putSecureInt.
     */
    public static void putSecureInt(int abint, Context context, String saveWhat) {
        PrefsAccessor.putSecureInt(abint, context, saveWhat);
    }

    public static void saveUserProfile(ModelUserProfile.ExecuteAPIOutput.ResultSet resultset, Application application) {
        PrefsAccessor.saveUserProfile(resultset, application);
    }

    /**
     * Ends the stored session: the server's session token is removed, so the next request needs a
     * new sign-in.
     */
    public static void deleteCookie(Context context) {
        // An empty string is stored without encryption, so a later getSecureString for "authToken"
        // returns its default instead of the old token.
        PrefsAccessor.putSecureString(context, "authToken", "");
    }

    /**
     * Every method here is static, so the Companion instance carries no state of its own.
     */
    public static final class PrefsAccessor {
        /**
         * Returns the decrypted value stored under <code>key</code> in the "iwdms" preferences,
         * <code>deffault_value</code> when the stored text is empty, or an empty string when it cannot be decrypted.
         */
        public static String getSecureString(final Context context, final String key, final String deffault_value) {
            try {
                String output = "";
                // Every method opens this same file, so all keys, including the profile keys,
                // share one namespace.
                SharedPreferences prefs = context.getSharedPreferences("iwdms", Context.MODE_PRIVATE);
                final String input1 = b_2.j("").append(prefs.getString(key, "")).toString();
                // Only a non-empty stored text is decrypted; otherwise the default is returned
                // without building a cipher.
                if (input1.length() > 0) {
                    final String keyText = androidx.activity.b_2.d(context, R.string.sec_key,
                            "context.resources.getStr\u2026        R.string.sec_key)");
                    final Charset charset = Charsets.UTF_8;
                    // The UTF-8 bytes of keyText become the AES key; AES accepts only 16, 24 or 32
                    // bytes, so another length makes cipher.init throw outside the inner try, and
                    // the outer catch rethrows it.
                    final SecretKeySpec secretKey = new SecretKeySpec(keyText.getBytes(charset), "AES");
                    final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, IV);
                    try {
                        // Invalid Base64, a wrong key or bad padding all throw here and are
                        // swallowed, leaving output empty.
                        final byte[] plainText = cipher.doFinal(Base64.getDecoder().decode(input1));
                        output = new String(plainText, charset);
                    } catch (Exception e) {
                        // a value that cannot be decrypted reads as empty
                    }
                    return output;
                }
                else{
                    return deffault_value;
                }
            } catch (Throwable thrown) {
                // sneakyThrow rethrows the original exception unchanged, checked ones from Cipher
                // included, without wrapping; the throw keyword only satisfies the compiler, since
                // sneakyThrow never returns.
                throw sneakyThrow(thrown);
            }
        }


        /**
         * Encrypts <code>value</code> and stores it under <code>key</code>; an empty value is stored as is.
         */
        @SuppressLint("NewApi")
        public static void putSecureString(Context context, String key, String value) {
            try {
                String encrypted = "";
                SharedPreferences prefs = context.getSharedPreferences("iwdms", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=prefs.edit();
                Log.e("tttSet","checkValue-");
                // An empty value skips encryption and is stored as the empty string, which
                // getSecureString treats as unset; a null value throws here, and the outer catch
                // rethrows it.
                if (value.length() > 0) {
                    final String keyText = androidx.activity.b_2.d(context, R.string.sec_key,
                            "context.resources.getStr\u2026        R.string.sec_key)");
                    final Charset charset = Charsets.UTF_8;
                    SecretKeySpec secretKey = new SecretKeySpec(keyText.getBytes(charset), "AES");
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey, IV);
                    // PKCS5 padding rounds up to whole 16-byte blocks: a 5-byte value gives 16
                    // bytes of cipher text and 24 Base64 characters, while a 16-byte value gives
                    // 32 bytes and 44 characters.
                    byte[] cipherText = cipher.doFinal(value.getBytes(charset));
                    encrypted = Base64.getEncoder().encodeToString(cipherText);
                }

                editor.putString(key, encrypted);
                // apply updates the in-memory map at once and writes to disk in the background, so
                // a following read in this process already sees the new value.
                editor.apply();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Returns the stored value as an int, or 0 when it is missing or not a number.
         */
        /** Same as getSecureInt (the name some callers use). */
        /** Names the add-note request uses for getSecureInt / getSecureString. */
        public static int getInt(Context context, String key) {
            return getSecureInt(context, key);
        }

        /**
         * Forwards to getSecureString, with the same rule for when deffault_value is used.
         */
        public static String getString(Context context, String key, String deffault_value) {
            return getSecureString(context, key, deffault_value);
        }

        /**
         * A further alias of getSecureInt; it returns the parsed int, not the decrypted text.
         */
        public static int getSecureValue(Context context, String key) {
            return getSecureInt(context, key);
        }

        public static int getSecureInt(Context context, String key) {
            try{
                // The default "0" covers an empty key; text that does not parse, such as an
                // undecryptable value read as "" or a stored "abc", lands in the catch and also
                // gives 0.
                return Integer.parseInt(getSecureString(context, key, "0"));
            }catch (Exception e){
                return 0;
            }

        }

        @SuppressLint("NewApi")
        public static void putSecureInt(int abint,Context context ,String saveWhat){
            Log.e("ttt","proceed0"+abint);
            // The int is stored as decimal text, e.g. 42 becomes "42" before encryption, which
            // getSecureInt parses back.
            PrefsAccessor.putSecureString(context,saveWhat,""+abint);
        }



        /**
         * Each field gets its own encrypt-and-apply call under a fixed key; a null field makes
         * putSecureString throw, which stops the later writes while the earlier ones stay saved.
         */
        public static void saveUserProfile(ModelUserProfile.ExecuteAPIOutput.ResultSet resultset, Application application) {
            PrefsAccessor.putSecureString(application, "UserActive", resultset.getUserActive());
            PrefsAccessor.putSecureString(application, "RTIEnable", resultset.getRTIEnable());
            PrefsAccessor.putSecureString(application, "FileEnable", resultset.getFileEnable());
            PrefsAccessor.putSecureString(application, "SeldaRenEnable", resultset.getSeldaRenEnable());
            PrefsAccessor.putSecureString(application, "cosmeetingenable", resultset.getCosmeetingenable());
            // String.valueOf turns the index into text; when that text is a whole number,
            // getSecureInt reads it back as an int.
            PrefsAccessor.putSecureString(application, "UserIndex", String.valueOf(resultset.getUserIndex()));
            PrefsAccessor.putSecureString(application, "E-MailEnable", resultset.getEmailEnable());
            PrefsAccessor.putSecureString(application, "PQEnable", resultset.getPQEnable());
            PrefsAccessor.putSecureString(application, "SMSEnable", resultset.getSMSEnable());
            PrefsAccessor.putSecureString(application, "PreferredLanguage", resultset.getPreferredLanguage());
            PrefsAccessor.putSecureString(application, "GOIEnable", resultset.getGOIEnable());
            PrefsAccessor.putSecureString(application, "cmenable", resultset.getCmenable());
            PrefsAccessor.putSecureString(application, "UserName", resultset.getUserName());
            PrefsAccessor.putSecureString(application, "awardenable", resultset.getAwardenable());
            PrefsAccessor.putSecureString(application, "DakEnable", resultset.getDakEnable());
            PrefsAccessor.putSecureString(application, "CCEnable", resultset.getCCEnable());
            PrefsAccessor.putSecureString(application, "auditparaenable", resultset.getAuditparaenable());
            PrefsAccessor.putSecureString(application, "EmailAddress", resultset.getEmailAddress());
            PrefsAccessor.putSecureString(application, "Contact", resultset.getContact());
            PrefsAccessor.putSecureString(application, "CNMEEnable", resultset.getCNMEEnable());
            PrefsAccessor.putSecureString(application, "FullName", resultset.getFullName());
            PrefsAccessor.putSecureString(application, "KMEnable", resultset.getKMEnable());
            PrefsAccessor.putSecureString(application, "VELNEZAEnable", resultset.getVelneZaEnable());

            // Key names do not always match the getter names, e.g. "apsenable" comes from
            // getAmenable and "astenable" from getAsenable, so readers must use the key text
            // written here.
            PrefsAccessor.putSecureString(application, "laqenable", resultset.getLaqenable());
            PrefsAccessor.putSecureString(application, "astenable", resultset.getAsenable());
            PrefsAccessor.putSecureString(application, "vbmenable", resultset.getVbmenable());
            PrefsAccessor.putSecureString(application, "apsenable", resultset.getAmenable());
            PrefsAccessor.putSecureString(application, "pgenable", resultset.getPgenable());

            // the profile list is stored as JSON
            List<ModelUserProfile.ExecuteAPIOutput.ResultSet.UserProfile> arrayList = resultset.getUserProfiles();
            Gson gson = new Gson();
            // Gson gets only the list's runtime class, with no element type, so it writes each
            // element by that element's own runtime class; a null list throws at getClass.
            Class type = arrayList.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                // keeps the IOException catch legal
                if (false) {
                    throw (IOException) null;
                }
                // The JsonWriter writes straight into stringWriter, so the whole JSON array text
                // is there once toJson returns.
                gson.toJson(arrayList, type, gson.newJsonWriter(stringWriter));
            } catch (IOException e) {
                // Any IOException is wrapped in Gson's unchecked JsonIOException, so the method
                // declares no checked exception.
                throw new JsonIOException(e);
            }

            String saveProfiles = stringWriter.toString();
            // The JSON text is encrypted like every other field, so it must be read back with
            // getSecureString before it is parsed.
            SecurePreferences.PrefsAccessor.putSecureString(application, "UserProfiles", saveProfiles);
        }

        // rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original Throwable is thrown as it is;
            // the RuntimeException return type lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }

    }

}
