/*
 * Inflates zlib-compressed bytes with java.util.zip.Inflater, collecting output in 1024-byte steps
 * until the stream reports it is finished.
 */
package com.telvivio.smartshop.merchant.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class ZlipHelper {
	/*
	 * 解码
	 */
	public static byte[] decompress(byte[] data) {
		// on failure the input is returned unchanged
		byte[] output = data;
		Inflater decompresser = new Inflater();
		decompresser.reset();
		decompresser.setInput(data);
		ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
		try {
			byte[] buf = new byte[1024];
			while (!decompresser.finished()) {
				int i = decompresser.inflate(buf);
				// Without this check, a truncated stream or one that needs a dictionary would make
				// inflate return 0 forever, and the loop would never end.
				if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
					throw new DataFormatException("truncated or dictionary stream");
				}
				o.write(buf, 0, i);
			}
			output = o.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				o.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Frees the Inflater's native memory; it runs after both the success path and the failure
		// path.
		decompresser.end();
		return output;
	}
}
