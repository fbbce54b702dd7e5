/*
 * Declares a two-way byte transform with overloads for byte arrays, Strings and streams.
 * AbstractCodec derives every String overload from decode(byte[]) and encode(byte[]), so an
 * implementation built on it supplies those two plus the stream pair.
 */
package cn.net.quavizo.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * 编码器抽象 接口
 */
public interface Codec {

	/**
	 * 将 给定的 源字符串 ctext 进行解码
	 */
	public byte[] decode(String ctext) throws UnsupportedEncodingException;

	public abstract byte[] decode(byte[] b) throws UnsupportedEncodingException;

	public abstract String decodeStr(byte[] cb)
			throws UnsupportedEncodingException;

	/**
	 * In CodecBase64AImpl, size is the number of decoded bytes to produce; the encoded input read
	 * for them is four bytes per started group of three.
	 */
	public abstract void decode(InputStream is, OutputStream os, int size)
			throws IOException;

	public abstract String decodeStr(String ctext, String charset)
			throws UnsupportedEncodingException;

	public abstract String decodeStr(String ctext)
			throws UnsupportedEncodingException;

	public abstract String decodeStr(byte[] cb, String charset)
			throws UnsupportedEncodingException;

	/**
	 * Declares no checked exception, unlike decode(byte[]), so an implementation can report
	 * failure here only with unchecked exceptions.
	 */
	public abstract byte[] encode(byte[] b);

	public abstract byte[] encode(String text)
			throws UnsupportedEncodingException;

	public abstract byte[] encode(String text, String charset)
			throws UnsupportedEncodingException;

	public abstract String encodeStr(byte[] b)
			throws UnsupportedEncodingException;

	public abstract String encodeStr(String text)
			throws UnsupportedEncodingException;

	public abstract String encodeStr(String text, String charset)
			throws UnsupportedEncodingException;

	/**
	 * In CodecBase64AImpl, size is the number of raw bytes read from is before encoding.
	 */
	public abstract void encode(InputStream is, OutputStream os, int size)
			throws IOException;
}
