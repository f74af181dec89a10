/*
 * Keeps a PrefsData of boolean and int maps and persists it as Gson JSON encrypted with Blowfish
 * under the key from getKey. Callers change the maps returned by the getters, call setDirty, then
 * call save, which serializes on the calling thread and passes the text to writeFile on a new
 * thread. A parse failure retries once through the "back" handle before falling back to empty
 * data.
 */
package me.minono.time.choose.game.save;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedStore {

    private final FileHandle file;
    private final Gson json;
    private boolean dirty;
    private boolean backRestored;
    private PrefsData data;

    public EncryptedStore(FileHandle file, boolean empty) {
        this.file = file;
        json = new GsonBuilder().enableComplexMapKeySerialization().create();
        // A true flag decrypts and parses the existing file, while false starts from a fresh
        // PrefsData without reading it.
        if (empty) {
            try {
                loadFromFile();
            } catch (InvalidKeyException | NoSuchPaddingException | NoSuchAlgorithmException ex) {
                ex.printStackTrace();
            }
        } else {
            resetData();
        }
    }

    private byte[] encrypt(String data) {
        byte[] key = getKey();
        SecretKeySpec skeySpec = new SecretKeySpec(key, "Blowfish");
        byte[] encrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            encrypted = cipher.doFinal(data.getBytes());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException |
                BadPaddingException | InvalidKeyException | IllegalBlockSizeException ex) {
            ex.printStackTrace();
            return null;
        }
        return encrypted;
    }

    private void parseData(String json) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            data = this.json.fromJson(json, PrefsData.class);
        } catch (JsonSyntaxException ex) {
            // Restore the file from the backup copy if there is one and it was not tried already
            if (g.e.c("back").e() && !backRestored) {
                // Set before the retry so that a backup which also fails to parse leads to
                // resetData instead of endless loadFromFile recursion.
                backRestored = true;
                file.a(g.e.c("back").p(), false);
                loadFromFile();
            } else {
                resetData();
            }
        }
    }

    /**
     * Synchronized so that two background saves cannot interleave their calls on the file.
     */
    private synchronized void writeFile(String text) {
        file.a(g.e.c("back"));
        // The three zero bytes passed first match the three leading bytes loadFromFile discards
        // before decrypting.
        file.a(new byte[3], false);
        file.a(encrypt(text), true);
    }

    private void resetData() {
        data = new PrefsData();
    }

    private void loadFromFile() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] key = getKey();

        SecretKeySpec skeySpec = new SecretKeySpec(key, "Blowfish");

        Cipher cipher = Cipher.getInstance("Blowfish");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);

        // The first 3 bytes of the file are skipped
        byte[] temp = file.p();
        byte[] test = new byte[temp.length-3];
        for (int i = 3; i < temp.length; i++) test[i-3] = temp[i];
        try {
            // On a padding or block-size failure the stack trace is printed and test still holds
            // the undecrypted bytes, which parseData then receives.
            test = cipher.doFinal(test);
        } catch (IllegalBlockSizeException | BadPaddingException ex) {
            ex.printStackTrace();
        } catch (IndexOutOfBoundsException ex) {
            g.a.b("Panic:","Please call method 'flush'");
        }

        parseData(new String(test));
    }

    private void saveInBackground() {
        // Serialized on the calling thread so the text reflects the maps as they are at save time,
        // not changes made while the thread runs.
        String text = json.toJson(data);
        new Thread(new Runnable() {
            @Override
            public void run() {
                writeFile(text);
            }
        }).start();
    }

    public HashMap<String, Boolean> getBooleanMap() {
        return data.booleanMap;
    }

    public HashMap<String, Integer> getIntMap() {
        return data.intMap;
    }

    public void save() {
        if (dirty) {
            // Cleared before the thread starts, so any put after this call marks the store dirty
            // again for the next save.
            dirty = false;
            saveInBackground();
        }
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public byte[] getKey() {
        int id = g.b.b();
        int id2 = g.b.c();
        // The key bytes are the decimal text of the int product of g.b.b() and g.b.c(); the
        // product wraps on overflow, a minus sign becomes part of the key, and both values must
        // match between save and load.
        String key = "" + (id * id2);
        return key.getBytes();
    }
}
