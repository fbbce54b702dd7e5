/*
 * Provides the String and charset conveniences of Codec on top of the two byte-array methods a
 * subclass supplies, decode(byte[]) and encode(byte[]). Text input is first turned into bytes, as
 * UTF-8 unless a charset is given. Text results are built from the output bytes the same way. The
 * stream methods are left to the subclass.
 */
package cn.net.quavizo.util;

import java.io.UnsupportedEncodingException;

public abstract class AbstractCodec implements Codec {

	public byte[] decode(String ctext) throws UnsupportedEncodingException {
		byte cb[] = ctext.getBytes("UTF-8");
		return decode(cb);
	}

	public String decodeStr(byte[] cb) throws UnsupportedEncodingException {
		byte ob[] = decode(cb);
		return new String(ob, "UTF-8");
	}

	public String decodeStr(byte[] cb, String charset)
			throws UnsupportedEncodingException {
		byte ob[] = decode(cb);
		return new String(ob, charset);
	}

	public String decodeStr(String ctext) throws UnsupportedEncodingException {
		byte ob[] = decode(ctext);
		return new String(ob, "UTF-8");
	}

	/**
	 * The charset applies only to the decoded output; the encoded text itself is always read as
	 * UTF-8 through decode(String).
	 */
	public String decodeStr(String ctext, String charset)
			throws UnsupportedEncodingException {
		byte ob[] = decode(ctext);
		return new String(ob, charset);
	}

	public byte[] encode(String text) throws UnsupportedEncodingException {
		byte ob[] = text.getBytes("UTF-8");
		return encode(ob);
	}

	public byte[] encode(String text, String charset)
			throws UnsupportedEncodingException {
		byte ob[] = text.getBytes(charset);
		return encode(ob);
	}

	public String encodeStr(byte[] b) throws UnsupportedEncodingException {
		byte cb[] = encode(b);
		return new String(cb, "UTF-8");
	}

	public String encodeStr(String text) throws UnsupportedEncodingException {
		byte ob[] = text.getBytes("UTF-8");
		return encodeStr(ob);
	}

	/**
	 * Here the charset picks which bytes get encoded, while the encoded result is still turned
	 * into a String as UTF-8 by encodeStr(byte[]).
	 */
	public String encodeStr(String text, String charset)
			throws UnsupportedEncodingException {
		byte cb[] = text.getBytes(charset);
		return encodeStr(cb);
	}
}
