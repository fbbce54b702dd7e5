/*
 * Checks CodecBase64AImpl against the JDK's standard Base64. It also covers a GBK text round trip,
 * stream encoding and decoding fed through short reads, and the message for an illegal input byte.
 */
package cn.net.quavizo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;
import java.util.Random;

import org.junit.Test;

public class CodecBase64AImplTest {

	private final Codec codec = new CodecBase64AImpl();

	private static byte[] randomBytes(int len) {
		byte b[] = new byte[len];
		// Seeding with the length makes each test's data the same on every run.
		new Random(len).nextBytes(b);
		return b;
	}

	/**
	 * Like a network stream, hands out at most 1000 bytes per read.
	 */
	private static InputStream trickle(byte[] data) {
		return new FilterInputStream(new ByteArrayInputStream(data)) {
			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				// Capping each read at 1000 bytes makes the codec loop until it has the count it
				// was asked for.
				return super.read(b, off, Math.min(len, 1000));
			}
		};
	}

	@Test
	public void bytesEncodeAsStandardBase64AndDecodeBack() throws Exception {
		// Lengths 3, 4 and 5 end the output with no padding, with "==" and with "=".
		for (int len = 3; len <= 5; len++) {
			byte data[] = randomBytes(len);
			byte encoded[] = codec.encode(data);
			assertArrayEquals(Base64.getEncoder().encode(data), encoded);
			assertArrayEquals(data, codec.decode(encoded));
		}
	}

	@Test
	public void textRoundTripsInCharset() throws Exception {
		String text = "价格好商量";
		assertEquals(text, codec.decodeStr(codec.encodeStr(text, "GBK"), "GBK"));
	}

	@Test
	public void streamsRoundTripInChunksAndShortReads() throws Exception {
		// 131080 and 131070 bytes: one length is exactly twice 65535 and the other runs 10 bytes
		// past it; both calls are given the unencoded length.
		for (int len : new int[] { 65535 * 2 + 10, 65535 * 2 }) {
			byte data[] = randomBytes(len);
			ByteArrayOutputStream encoded = new ByteArrayOutputStream();
			codec.encode(trickle(data), encoded, data.length);
			ByteArrayOutputStream decoded = new ByteArrayOutputStream();
			codec.decode(trickle(encoded.toByteArray()), decoded, data.length);
			assertArrayEquals(data, decoded.toByteArray());
		}
	}

	@Test
	public void badByteIsReportedAtItsPosition() throws Exception {
		try {
			// In the 8 characters, '$' sits at index 6 counting from zero and is outside the
			// alphabet; the message names that index and byte.
			codec.decode("QUJD" + "ab$d");
			fail();
		} catch (UnsupportedEncodingException e) {
			assertEquals("unexcepted input byte(6):$", e.getMessage());
		}
	}
}
