package cn.net.quavizo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;
import java.util.Random;

import org.junit.Test;

public class CodecBase64AImplTest {

	private final Codec codec = new CodecBase64AImpl();

	private static byte[] randomBytes(int len) {
		byte b[] = new byte[len];
		new Random(len).nextBytes(b);
		return b;
	}

	@Test
	public void bytesEncodeAsStandardBase64AndDecodeBack() throws Exception {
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
	public void streamsRoundTripMoreThanOneChunk() throws Exception {
		byte data[] = randomBytes(65535 * 2 + 10);
		ByteArrayOutputStream encoded = new ByteArrayOutputStream();
		codec.encode(new ByteArrayInputStream(data), encoded, data.length);
		ByteArrayOutputStream decoded = new ByteArrayOutputStream();
		codec.decode(new ByteArrayInputStream(encoded.toByteArray()), decoded, data.length);
		assertArrayEquals(data, decoded.toByteArray());
	}

	@Test
	public void badByteIsReportedAtItsPosition() throws Exception {
		try {
			codec.decode("QUJD" + "ab$d");
			fail();
		} catch (UnsupportedEncodingException e) {
			assertEquals("unexcepted input byte(6):$", e.getMessage());
		}
	}
}
