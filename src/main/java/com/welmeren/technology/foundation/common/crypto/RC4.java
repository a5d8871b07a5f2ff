/*
 * Symmetric RC4 stream cipher over byte arrays and hex strings. The constructor runs key
 * scheduling once into the permutation S. Every encrypt or decrypt call works on a clone of S, so
 * calls are independent of each other, and decrypting applies the same keystream XOR as
 * encrypting.
 */
package com.welmeren.technology.foundation.common.crypto;

public class RC4 {

    /**
     * Key-derived permutation of 0..255; prga reads only a clone, so it stays fixed after
     * construction.
     */
    private byte[] S = new byte[S_SIZE];
    private static final int S_SIZE = 256;
    private static final int S_MAX = S_SIZE - 1;

    public RC4(byte[] key) {
        this.ksa(key);
    }

    public RC4(final String key) {
        this.ksa(key.getBytes());
    }

    public byte[] encrypt(final byte[] plainText) {
        return this.prga(plainText);
    }

    public String encryptHex(final String plainText) {
        byte[] result = this.prga(plainText.getBytes());

        StringBuilder sb = new StringBuilder();

        for (byte b : result) {
            // Pads, then keeps the last two hex digits: byte 10 gives "0a", and byte -1 gives
            // "0ffffffff", which is cut to "ff".
            String hexStr = "0" + Integer.toHexString(b);
            sb.append(hexStr.substring(hexStr.length() - 2, hexStr.length()));
        }

        return sb.toString().toUpperCase();
    }

    public byte[] decrypt(byte[] cipherText) {
        return this.prga(cipherText);
    }

    public String decryptHex(final String cipherText) {
        // Splits into two-character groups: "0AFF" becomes "0A" and "FF", which parse to 10 and
        // -1.
        String[] hexValues = cipherText.toUpperCase().split("(?<=\\G.{2})");

        byte[] input = new byte[hexValues.length];

        for (int i = 0; i < hexValues.length; i++) {
            input[i] = (byte) Integer.parseInt(hexValues[i], 16);
        }

        return new String(this.prga(input));
    }

    // Key-scheduling algorithm 
    private void ksa(byte[] key) {
        int i;

        // initialize array
        for (i = 0; i < S_SIZE; i++) {
            S[i] = (byte) i;
        }

        int j = 0;

        for (i = 0; i < S_SIZE; i++) {
            // The % applies before the &, so a negative sum such as -3 becomes 253; the key must
            // be non-empty, or the modulo divides by zero.
            j =
                    // just to stay in range
                    (j + key[i % key.length] + S[i]) % S_SIZE & 0xFF;

            this.swap(i, j, S);
        }
    }

    // Pseudo-random generation algorithim
    private byte[] prga(byte[] input) {
        int i = 0;
        int j = 0;

        byte[] result = new byte[input.length]; // holds the result
        byte[] S = this.S.clone();          // clone key state before using

        for (int x = 0; x < input.length; x++) {

            i = (i + 1) % S_SIZE & 0xFF;

            j = (j + S[i]) % S_SIZE & 0xFF;

            this.swap(i, j, S);

            result[x] = (byte) (S[(S[i] + S[j]) % S_SIZE & 0xFF] ^ input[x]);
        }

        return result;
    }

    private void swap(int i, int j, byte[] S) {
        byte t = S[i];
        S[i] = S[j];
        S[j] = t;
    }

}
