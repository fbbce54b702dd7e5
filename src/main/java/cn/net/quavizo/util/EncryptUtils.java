package cn.net.quavizo.util;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 摘要与加解密帮助类
 */
public final class EncryptUtils {

	/**
	 * createCipher also stretches key and vector with this digest, so changing it changes every
	 * derived key.
	 */
	private static final String DigestAlgorithm = "SHA-256";

	/**
	 * Lower-case hex text of the SHA-256 digest of the bytes.
	 */
	public static String createHexDigest(byte[] data) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance(DigestAlgorithm).digest(data)) {
			// The mask keeps each byte unsigned, so each byte gives exactly two digits, e.g. -1
			// gives ff.
			sb.append(String.format("%02x", 0xFF & b));
		}
		return sb.toString();
	}

	public static byte[] encrypt(String algorithm, byte[] keyt, byte[] otp, byte[] input) throws Exception {
		return createCipher(Cipher.ENCRYPT_MODE, algorithm, keyt, otp).doFinal(input);
	}

	public static byte[] decrypt(String algorithm, byte[] keyt, byte[] otp, byte[] input) throws Exception {
		return createCipher(Cipher.DECRYPT_MODE, algorithm, keyt, otp).doFinal(input);
	}

	/**
	 * algorithm is a transformation such as AES/CBC/PKCS5Padding. Key and vector have any length,
	 * so each is digested and cut to the cipher's block size.
	 */
	private static Cipher createCipher(int mode, String algorithm, byte[] keyt, byte[] otp) throws Exception {
		Cipher cipher = Cipher.getInstance(algorithm);
		int size = cipher.getBlockSize();
		MessageDigest md = MessageDigest.getInstance(DigestAlgorithm);
		// The key length equals the block size, so for AES the first 16 of 32 digest bytes make an
		// AES-128 key.
		byte key[] = Arrays.copyOf(md.digest(keyt), size);
		// digest() resets md, so it can be reused here.
		byte iv[] = Arrays.copyOf(md.digest(otp), size);
		cipher.init(mode, new SecretKeySpec(key, algorithm.split("/")[0]), new IvParameterSpec(iv));
		return cipher;
	}
}
