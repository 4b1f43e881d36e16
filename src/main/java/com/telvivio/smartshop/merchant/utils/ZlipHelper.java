/*
 * Inflates zlib-compressed bytes with java.util.zip.Inflater, collecting the output in 1024-byte
 * chunks, and returns the input unchanged when decompression fails.
 */
package com.telvivio.smartshop.merchant.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class ZlipHelper {
    /**
     * 解压(JAVA压缩的byte格式数据)
     * @param data 压缩数据
     * @return 解压后的数据，失败时返回原数据
     */
    public static byte[] decompress(byte[] data) {

        Inflater inflater = new Inflater();
        inflater.reset();
        inflater.setInput(data);

        ByteArrayOutputStream baos = new ByteArrayOutputStream(
                data.length);
        try {

            byte[] buf = new byte[1024];

            while (!inflater.finished()) {
                int i = inflater.inflate(buf);
                // Getting zero bytes while input or a preset dictionary is still needed means the
                // loop could never finish, so it throws to leave the loop.
                if (i == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("truncated or dictionary stream");
                }
                baos.write(buf, 0, i);
            }
            data = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {

                baos.close();
            } catch (IOException e) {
                e.printStackTrace();

            }
        }
        inflater.end();
        return data;
    }
}
