package com.telvivio.smartshop.merchant.utils;

public class XXTEA {


    /**
     * XXTEA block encryption
     *
     * @param v   data as int array
     * @param key key as int array
     * @return the encrypted int array
     */
    private static int[] encodeBlocks(int[] v, int[] key) {
        int n = v.length - 1;
        if (n >= 1) {
            //pad key to four words
            if (key.length < 4) {
                int[] newkey = new int[4];
                System.arraycopy(key, 0, newkey, 0, key.length);
                key = newkey;
            }

            int y, z, sum;
            int p, rounds, e;
            rounds = 6 + 52 / (n + 1);
            sum = 0;
            z = v[n];
            do {
                sum -= 0x61C88647;
                e = (sum >>> 2) & 3;
                for (p = 0; p < n; p++) {
                    y = v[p + 1];
                    v[p] += ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (key[p & 3 ^ e] ^ z);
                    z = v[p];
                }
                y = v[0];
                z = v[n] += ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (key[p & 3 ^ e] ^ z);
            } while (--rounds > 0);
        }
        return v;
    }

    /**
     * XXTEA block decryption
     *
     * @param v   data as int array
     * @param key key as int array
     * @return the decrypted int array
     */
    private static int[] decodeBlocks(int[] v, int[] key) {
        int n = v.length - 1;
        if (n >= 1) {
            //pad key to four words
            if (key.length < 4) {
                int[] newkey = new int[4];
                System.arraycopy(key, 0, newkey, 0, key.length);
                key = newkey;
            }

            int y, z, sum;
            int p, rounds, e;
            rounds = 6 + 52 / (n + 1);
            sum = rounds * -0x61C88647;
            y = v[0];
            do {
                e = (sum >>> 2) & 3;
                for (p = n; p > 0; p--) {
                    z = v[p - 1];
                    y = v[p] -= ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (key[p & 3 ^ e] ^ z);
                }
                z = v[n];
                y = v[0] -= ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (key[p & 3 ^ e] ^ z);
                sum += 0x61C88647;
            } while (--rounds != 0);
        }
        return v;
    }

    /**
     * Packs a byte array into little-endian ints.
     *
     * @param data      data to convert
     * @param appendlen whether to append the byte length as an extra int
     * @return converted int array
     */
    private static int[] toIntArray(byte[] data, boolean appendlen) {
        int n;

        if ((data.length & 3) == 0) {
            n = data.length >>> 2;
        } else {
            n = (data.length >>> 2) + 1;
        }
        int[] result;
        if (appendlen) {
            result = new int[n + 1];
            result[n] = data.length;
        } else {
            result = new int[n];
        }

        n = data.length;
        for (int i = 0; i < n; i++) {
            result[i >>> 2] |= (0x000000ff & data[i]) << ((i & 3) << 3);
        }
        return result;
    }

    /**
     * Packs a byte array into little-endian ints, with a leading byte holding the padding length.
     *
     * @param data data to convert
     * @return converted int array
     */
    private static int[] toPaddedIntArray(byte[] data) {

        byte[] newchar = new byte[data.length + 1];
        int n;
        if ((newchar.length & 3) == 0) {
            n = newchar.length >>> 2;
        } else {
            n = (newchar.length >>> 2) + 1;
        }
        // the block routine needs at least two words, so one to three bytes pad to eight
        n = Math.max(n, 2);
        newchar[0] = (byte) (4 * n - newchar.length);
        for (int i = 0; i < data.length; i++) {
            newchar[i + 1] = data[i];
        }
        int[] result = new int[n];
        n = newchar.length;
        for (int i = 0; i < n; i++) {
            result[i >>> 2] |= (0x000000ff & newchar[i]) << ((i & 3) << 3);
        }
        return result;
    }


    /**
     * Unpacks little-endian ints into a byte array.
     *
     * @param data        data to convert
     * @param includelen  unused
     * @return converted byte array
     */
    private static byte[] toByteArray(int[] data, boolean includelen) {

        int n = data.length << 2;
        byte[] result = new byte[n];
        for (int i = 0; i < n; i++) {
            result[i] = (byte) (0x000000ff & (data[i >>> 2] >>> ((i & 3) << 3)));
        }
        return result;
    }

    /**
     * Encrypts a byte array with {@link XXTEA#encodeBlocks(int[], int[]) XXTEA}.
     *
     * @param data data to encrypt
     * @param key  key bytes
     * @return the encrypted bytes
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        return toByteArray(encodeBlocks(toPaddedIntArray(data), toIntArray(key, false)),false);
    }
    /**
     * Decrypts a byte array with {@link XXTEA#decodeBlocks(int[], int[]) XXTEA} and strips the padding.
     *
     * @param data data to decrypt
     * @param key  key bytes
     * @return the decrypted bytes
     */
    public static byte[] decrypt(byte[] data, byte[] key) {
        byte[] newchar;
        if (data.length == 0) {
            return data;
        }
        if (key == null) {
            return data;
        }
        newchar = toByteArray(decodeBlocks(toIntArray(data, false), toIntArray(key, false)),true);
        data = new byte[newchar.length - newchar[0] - 1];
        for (int i=0; i<data.length; i++){
            data[i] = newchar[i + 1];
        }
        return data;
    }


}
