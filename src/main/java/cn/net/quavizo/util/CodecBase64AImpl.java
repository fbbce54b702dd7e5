/*
 * Encodes bytes as Base64 text using the 64-character table plus '=' padding, and decodes such
 * text back, with an in-memory and a streaming form of each. Both directions share the two static
 * lookup tables built once in the static block. Full 3-byte groups are packed into a 24-bit int
 * and split into four 6-bit indexes, or the reverse. The last partial group gets special handling.
 * The stream methods work in 65535-byte chunks, a multiple of 3. Each chunk therefore encodes
 * without padding and decodes independently, and only the trailing remainder goes through the
 * array methods.
 */
package cn.net.quavizo.util;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Base64A编码算法
 */
public final class CodecBase64AImpl extends AbstractCodec {

	/**
	 * 64个字符的标准字符表
	 */
	public final static String Charset = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	/**
	 * Maps a 6-bit value (0 to 63) to its output character byte.
	 */
	private final static byte encodeTable[] = new byte[Charset.length()];
	/**
	 * Maps any unsigned byte value to its 6-bit value, or to -1 when the byte is not in the table;
	 * '=' therefore maps to -1 and is rejected wherever padding is not expected.
	 */
	private final static int decodeTable[] = new int[256];
	static {
		for (int i = 0; i < encodeTable.length; i++) {
			encodeTable[i] = (byte) Charset.charAt(i);
		}
		for (int i = 0; i < decodeTable.length; i++) {
			// String.indexOf(int) returns -1 for characters that are absent, which is what the
			// decode loops test with "< 0".
			decodeTable[i] = Charset.indexOf(i);
		}
	}
	public byte[] decode(byte[] b) throws UnsupportedEncodingException {
		// Input must be a multiple of 4 bytes; an empty array decodes to an empty array.
		if ((b.length & 3) != 0) {
			throw new UnsupportedEncodingException("unexcepted length("
					+ b.length + "):4x+y");
		}
		// y is the number of output bytes carried by the final padded group: "==" leaves 1 byte, a
		// single "=" leaves 2, and 0 means no padding. Length is a nonzero multiple of 4 here, so
		// b.length - 2 is in range.
		int y = 0;
		if (b.length > 0 && b[b.length - 1] == '=') {
			if (b[b.length - 2] == '=') {
				y = 1;
			} else {
				y = 2;
			}
		}
		byte bo[];
		if (y == 0) {
			int loop = b.length >> 2;
			bo = new byte[loop * 3];
			for (int i = 0; i < loop; i++) {
				// Each group accumulates four 6-bit values into a 24-bit int, shifting left by 6
				// before OR-ing in the next one. Any byte outside the table stops decoding with
				// its position in the message.
				int iv = (decodeTable[0xFF & b[i << 2]]);
				if (iv < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + (i << 2) + "):"
									+ (char) (0xFF & b[i << 2]));
				}
				int it = decodeTable[0xFF & b[i << 2 | 0x01]];
				if (it < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + (i << 2 | 0x01) + "):"
									+ (char) (0xFF & b[i << 2 | 0x01]));
				}
				iv <<= 6;
				iv |= it;

				it = decodeTable[0xFF & b[i << 2 | 0x02]];
				if (it < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + (i << 2 | 0x02) + "):"
									+ (char) (0xFF & b[i << 2 | 0x02]));
				}
				iv <<= 6;
				iv |= it;

				it = decodeTable[0xFF & b[i << 2 | 0x03]];
				if (it < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + (i << 2 | 0x03) + "):"
									+ (char) (0xFF & b[i << 2 | 0x03]));
				}
				iv <<= 6;
				iv |= it;
				// Bytes come out from the low end: for "TWFu" the sextets 19, 22, 5 and 46 give
				// 0x4D616E, written as 0x4D, 0x61, 0x6E.
				bo[i * 3 + 2] = (byte) (0xFF & iv);
				iv >>= 8;
				bo[i * 3 + 1] = (byte) (0xFF & iv);
				iv >>= 8;
				bo[i * 3] = (byte) iv;
			}
		} else {
			// The padded last group is excluded from the loop and handled below, so the output
			// holds three bytes per full group plus y.
			int loop = (b.length >> 2) - 1;
			bo = new byte[loop * 3 + y];
			for (int i = 0; i < loop; i++) {
				int ix = i << 2;
				int iv = (decodeTable[0xFF & b[ix]]);
				if (iv < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + ix + "):"
									+ (char) (0xFF & b[ix]));
				}
				int it = decodeTable[0xFF & b[ix | 0x01]];
				if (it < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + (ix | 0x01) + "):"
									+ (char) (0xFF & b[ix | 0x01]));
				}
				iv <<= 6;
				iv |= it;

				it = decodeTable[0xFF & b[ix | 0x02]];
				if (it < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + (ix | 0x02) + "):"
									+ (char) (0xFF & b[ix | 0x02]));
				}
				iv <<= 6;
				iv |= it;

				it = decodeTable[0xFF & b[ix | 0x03]];
				if (it < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + (ix | 0x03) + "):"
									+ (char) (0xFF & b[ix | 0x03]));
				}
				iv <<= 6;
				iv |= it;
				bo[i * 3 + 2] = (byte) (0xFF & iv);
				iv >>= 8;
				bo[i * 3 + 1] = (byte) (0xFF & iv);
				iv >>= 8;
				bo[i * 3] = (byte) iv;
			}
			if (y == 1) {
				int iv = (decodeTable[0xFF & b[loop << 2]]);
				if (iv < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + (loop * 4) + "):"
									+ (char) (0xFF & b[loop << 2]));
				}
				int it = decodeTable[0xFF & b[loop << 2 | 0x01]];
				// With "==" the second sextet may only carry 2 real bits in its top, so its low 4
				// bits must be zero. Example "TQ==": 19 << 2 | 16 >> 4 gives 77.
				if (it < 0 || (it & 0xF) != 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + ((loop << 2) | 0x01)
									+ "):"
									+ (char) (0xFF & b[(loop << 2) | 0x01]));
				}
				iv <<= 2;
				iv |= (it >> 4);
				bo[bo.length - 1] = (byte) iv;
			} else {
				int iv = (decodeTable[0xFF & b[loop << 2]]);
				if (iv < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + (loop << 2) + "):"
									+ (char) (0xFF & b[loop << 2]));
				}
				int it = decodeTable[0xFF & b[loop << 2 | 0x01]];
				if (it < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + ((loop << 2) | 0x01)
									+ "):"
									+ (char) (0xFF & b[(loop << 2) | 0x01]));
				}
				iv <<= 6;
				iv |= it;

				it = decodeTable[0xFF & b[loop << 2 | 0x02]];
				if (it < 0) {
					throw new UnsupportedEncodingException(
							"unexcepted input byte(" + ((loop << 2) | 0x02)
									+ "):"
									+ (char) (0xFF & b[(loop << 2) | 0x02]));
				}
				iv <<= 6;
				iv |= it;
				// Three sextets hold 18 bits, of which the top 16 are data; dropping the 2 low
				// bits leaves two bytes. Example "TWE=": 19, 22 and 4 give 79236, then >> 2 gives
				// 19809 = 0x4D61.
				iv >>= 2;
				bo[bo.length - 1] = (byte) iv;
				bo[bo.length - 2] = (byte) (iv >> 8);
			}
		}
		return bo;
	}

	public void decode(InputStream is, OutputStream os, int len)
			throws IOException {
		// available() is compared with the encoded size of len decoded bytes, four per started
		// group of three.
		if (is.available() < (CommonUtils.ceil(len, 3) << 2)) {
			throw new IOException("unexcepted end of input");
		}
		// Each 65535-byte output chunk needs 87380 input characters (21845 groups of four), the
		// size of bufin.
		if (len > 65535) {
			int loop = len / 65535;
			int modulus = len % 65535;

			byte bufin[] = new byte[65535 + 65535 / 3];
			byte bufout[] = new byte[65535];

			for (int i = 0; i < loop; i++) {
				decode3(is, bufin, bufout);
				os.write(bufout);
			}
			// The remainder is read as its padded encoded length; a remainder of zero reads
			// nothing and decode returns an empty array.
			byte bm[] = new byte[CommonUtils.ceil(modulus, 3) << 2];
			// readFully blocks until the array is filled or throws EOFException; the wrapper adds
			// no buffering, so no bytes are taken from is beyond the array.
			new DataInputStream(is).readFully(bm);
			byte bme[] = decode(bm);
			os.write(bme);

		} else {
			byte bm[] = new byte[CommonUtils.ceil(len, 3) << 2];
			new DataInputStream(is).readFully(bm);
			byte bme[] = decode(bm);
			os.write(bme);
		}
	}

	/**
	 * Decodes one full, unpadded chunk; bufin is read in full.
	 */
	private final void decode3(InputStream is, byte[] bufin, byte[] bufout)
			throws IOException {
		// bufin is assumed to hold only full unpadded groups, so every byte must be in the table,
		// including any '='.
		new DataInputStream(is).readFully(bufin);
		int loop = bufin.length >> 2;
		for (int i = 0; i < loop; i++) {
			int iv = (decodeTable[0xFF & bufin[i << 2]]);
			if (iv < 0) {
				// Unlike the array decode, bad input here is reported as IllegalArgumentException.
				throw new IllegalArgumentException("unexcepted input byte("
						+ (i << 2) + "):" + (char) (0xFF & bufin[i << 2]));
			}
			int it = decodeTable[0xFF & bufin[i << 2 | 0x01]];
			if (it < 0) {
				throw new IllegalArgumentException("unexcepted input byte("
						+ (i << 2 | 0x01) + "):"
						+ (char) (0xFF & bufin[i << 2 | 0x01]));
			}
			iv <<= 6;
			iv |= it;

			it = decodeTable[0xFF & bufin[i << 2 | 0x02]];
			if (it < 0) {
				throw new IllegalArgumentException("unexcepted input byte("
						+ (i << 2 | 0x02) + "):"
						+ (char) (0xFF & bufin[i << 2 | 0x02]));
			}
			iv <<= 6;
			iv |= it;

			it = decodeTable[0xFF & bufin[i << 2 | 0x03]];
			if (it < 0) {
				throw new IllegalArgumentException("unexcepted input byte("
						+ (i << 2 | 0x03) + "):"
						+ (char) (0xFF & bufin[i << 2 | 0x03]));
			}
			iv <<= 6;
			iv |= it;
			bufout[i * 3 + 2] = (byte) (0xFF & iv);
			iv >>= 8;
			bufout[i * 3 + 1] = (byte) (0xFF & iv);
			iv >>= 8;
			bufout[i * 3] = (byte) iv;
		}
	}

	@Override
	public final byte[] encode(byte[] data) {
		// Four output bytes per started group of three input bytes; an empty array gives loop 0
		// and an empty result.
		int loop = CommonUtils.ceil(data.length, 3);
		byte out[] = new byte[loop << 2];
		int modulus = data.length % 3;
		if (modulus == 0) {
			for (int i = 0; i < loop; i++) {
				// Three bytes form a 24-bit value whose 6-bit slices are written from last to
				// first. Example "Man": 0x4D616E gives indexes 19, 22, 5, 46, i.e. "TWFu".
				int iv = (0xFF & data[(i * 3)]);
				iv <<= 8;
				iv |= (0xFF & data[(i * 3 + 1)]);
				iv <<= 8;
				iv |= (0xFF & data[(i * 3 + 2)]);
				int ix = (i << 2);
				out[ix | (0x03)] = encodeTable[iv & 0x3F]; // d
				iv >>= 6;
				out[ix | (0x02)] = encodeTable[iv & 0x3F]; // c
				iv >>= 6;
				out[ix | (0x01)] = encodeTable[iv & 0x3F]; // b
				iv >>= 6;
				out[ix] = encodeTable[iv]; // a
			}
		} else {
			// The last group is partial here, so only loop - 1 full groups go through the packing
			// loop.
			for (int i = 0; i < loop - 1; i++) {
				int iv = (0xFF & data[(i * 3)]);
				iv <<= 8;
				iv |= (0xFF & data[(i * 3 + 1)]);
				iv <<= 8;
				iv |= (0xFF & data[(i * 3 + 2)]);
				int ix = (i << 2);
				out[ix | (0x03)] = encodeTable[iv & 0x3F]; // d
				iv >>= 6;
				out[ix | (0x02)] = encodeTable[iv & 0x3F]; // c
				iv >>= 6;
				out[ix | (0x01)] = encodeTable[iv & 0x3F]; // b
				iv >>= 6;
				out[ix] = encodeTable[iv]; // a
			}
			if (modulus == 1) {
				// One leftover byte gives two characters and "==". Example 77: 77 >> 2 = 19 and
				// (77 & 3) << 4 = 16, giving "TQ==".
				out[out.length - 4] = encodeTable[(0xFF & data[data.length - 1]) >> 2];
				out[out.length - 3] = encodeTable[(data[data.length - 1] & 0x03) << 4];
				out[out.length - 2] = '=';
				out[out.length - 1] = '=';
			} else if (modulus == 2) {
				// Two leftover bytes give three characters and "=". Example 77, 97: indexes 19, 16
				// | 6 = 22, and (97 & 15) << 2 = 4, giving "TWE=".
				out[out.length - 4] = encodeTable[(0xFF & data[data.length - 2]) >> 2];
				out[out.length - 3] = encodeTable[((data[data.length - 2] & 0x03) << 4)
						| ((data[data.length - 1] & 0xF0) >>> 4)];
				out[out.length - 2] = encodeTable[(data[data.length - 1] & 0x0F) << 2];
				out[out.length - 1] = '=';
			}
		}
		return out;
	}

	public final void encode(InputStream is, OutputStream os, int len)
			throws IOException {
		// Here len counts raw input bytes, so available() is compared with len directly.
		if (is.available() < len) {
			throw new IOException("unexcepted end of input");
		}
		// Chunks of 65535 bytes divide by 3, so each encodes to exactly 87380 characters without
		// padding. The concatenated output is then the same as encoding the whole input at once.
		if (len > 65535) {
			int loop = len / 65535;
			int modulus = len % 65535;

			byte bufin[] = new byte[65535];
			byte bufout[] = new byte[87380];

			for (int i = 0; i < loop; i++) {
				encode3(is, bufin, bufout);
				os.write(bufout);
			}
			// Only the final remainder can need '=' padding, so it goes through encode(byte[]); a
			// zero remainder writes an empty array.
			byte bm[] = new byte[modulus];
			new DataInputStream(is).readFully(bm);
			byte bme[] = encode(bm);
			os.write(bme);
		} else {
			byte bm[] = new byte[len];
			new DataInputStream(is).readFully(bm);
			byte bme[] = encode(bm);
			os.write(bme);
		}
	}

	private final void encode3(InputStream is, byte[] bufin, byte[] bufout)
			throws IOException {
		int iv;
		int ix;
		new DataInputStream(is).readFully(bufin);
		// bufin.length / 3 groups are packed; the stream callers pass 65535 bytes, so no input
		// byte is left over.
		for (int i = 0; i < (bufin.length / 3); i++) {
			iv = (0xFF & bufin[(i * 3)]);
			iv <<= 8;
			iv |= (0xFF & bufin[(i * 3 + 1)]);
			iv <<= 8;
			iv |= (0xFF & bufin[(i * 3 + 2)]);
			ix = (i << 2);
			bufout[ix | (0x03)] = encodeTable[iv & 0x3F]; // d
			iv >>= 6;
			bufout[ix | (0x02)] = encodeTable[iv & 0x3F]; // c
			iv >>= 6;
			bufout[ix | (0x01)] = encodeTable[iv & 0x3F]; // b
			iv >>= 6;
			bufout[ix] = encodeTable[iv]; // a
		}
	}

}
