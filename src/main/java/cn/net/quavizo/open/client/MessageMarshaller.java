/*
 * Secures a MessageEnvelope in both directions. marshall stamps a creation time and, when a keyt
 * is given, adds a hex digest of the plain content and can also encrypt it. unmarshall reverses
 * this: it decrypts first and then checks the digest. validate checks the required fields and that
 * the creation time lies within one day of now.
 */
package cn.net.quavizo.open.client;

import cn.net.quavizo.open.client.soap.MessageEnvelope;
import cn.net.quavizo.util.EncryptUtils;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageMarshaller {

	/**
	 * One formatter per thread, as SimpleDateFormat is not thread-safe.
	 */
	public static final ThreadLocal<DateFormat> DateFormater = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

	/**
	 * Hashes otp + permit + keyt + operation + content + createTime in that order, with each
	 * string as UTF-8. A null content is left out, so null and empty content give the same digest.
	 */
	public static final String createDigest(String otp, String permit, String keyt, String operation, byte[] content, String createTimeStr) throws Exception {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		os.write(otp.getBytes("UTF-8"));
		os.write(permit.getBytes("UTF-8"));
		os.write(keyt.getBytes("UTF-8"));
		os.write(operation.getBytes("UTF-8"));
		if (content != null) {
			os.write(content);
		}
		os.write(createTimeStr.getBytes("UTF-8"));
		return EncryptUtils.createHexDigest(os.toByteArray());
	}

	/**
	 * Null stays null and empty stays empty without calling the cipher. Any failure, errors
	 * included, is rethrown as a plain Exception.
	 */
	public static final byte[] encryptMessage(String encryptAlgorithm, String keyt, String otp, byte[] message) throws Exception {
		try {
			if (message == null) {
				return null;
			}
			if (message.length == 0) {
				return new byte[0];
			}
			return EncryptUtils.encrypt(encryptAlgorithm, keyt
					.getBytes("UTF-8"), otp
							.getBytes("UTF-8"),
					message);
		} catch (Throwable e) {
			throw new Exception("encrypt error:" + e.getMessage());
		}

	}

	public static final byte[] decryptMessage(String encryptAlgorithm, String keyt, String otp, byte[] message) throws Exception {
		try {
			if (message == null) {
				return null;
			}
			if (message.length == 0) {
				return new byte[0];
			}
			return EncryptUtils.decrypt(encryptAlgorithm, keyt
					.getBytes("UTF-8"), otp
							.getBytes("UTF-8"),
					message);
		} catch (Throwable e) {
			throw new Exception("decrypt error");
		}

	}

	public static final void marshall(MessageEnvelope msg, String keyt) throws Exception {
		// The time is taken once, and the same string goes into both the digest and the envelope,
		// so the receiver can recompute the digest from createTime.
		Date createTime = new Date();
		String createTimeStr = DateFormater.get().format(createTime);
		// With no keyt the envelope gets only createTime: no digest and no encryption.
		if (keyt != null && !keyt.isEmpty()) {
			String encrypt = msg.getEncrypt();
			String otp = msg.getOtp();
			String permit = msg.getPermit();
			String operation = msg.getOperation();
			byte[] content = msg.getContent();
			// The digest covers the plain content, because it is computed before encryption
			// replaces the content.
			String digest = createDigest(otp, permit, keyt, operation, content, createTimeStr);

			if (encrypt != null && !encrypt.isEmpty()) {
				content = encryptMessage(encrypt, keyt, otp, content);
			}

			msg.setDigest(digest);
			msg.setContent(content);
		}// End if
		msg.setCreateTime(createTimeStr);
	}

	public static final Date unmarshall(MessageEnvelope msg, String keyt) throws Exception {
		String createTimeStr = msg.getCreateTime();
		// Parsed even when there is no keyt, so an unparseable createTime throws here before any
		// other check.
		Date createTime = DateFormater.get().parse(createTimeStr);
		if (keyt != null && !keyt.isEmpty()) {
			String encrypt = msg.getEncrypt();
			String otp = msg.getOtp();
			String permit = msg.getPermit();
			String operation = msg.getOperation();
			byte[] content = msg.getContent();
			String digestIn = msg.getDigest();

			// Decryption has to come before the digest check, because the sender hashed the plain
			// content.
			if (encrypt != null && !encrypt.isEmpty()) {
				content = decryptMessage(encrypt, keyt, otp, content);
			}

			String digestCheck = createDigest(otp, permit, keyt, operation, content, createTimeStr);

			// Compared without regard to case, so upper-case and lower-case hex both match.
			if (!(digestCheck.equalsIgnoreCase(digestIn))) {
				throw new Exception("digest not match");
			}

			msg.setContent(content);
		}// End if
		return createTime;
	}

	public static final void validate(MessageEnvelope msg) throws Exception {
		if (msg == null) {
			throw new Exception("null message");
		}

		if (msg.getOtp() == null || msg.getOtp()
				.isEmpty()) {
			throw new Exception("null argument [otp]");
		}

		if (msg.getPermit() == null || msg.getPermit()
				.isEmpty()) {
			throw new Exception("illegal argument [permit]");
		}

		if (msg.getOperation() == null || msg.getOperation()
				.isEmpty()) {
			throw new Exception("illegal argument [operation]");
		}

		String createTimeStr = msg.getCreateTime();
		if (createTimeStr == null || createTimeStr.isEmpty()) {
			throw new Exception("illegal argument [createTime]");
		}
		Date createTime = MessageMarshaller.DateFormater.get().parse(createTimeStr);
		Date receiveTime = new Date();
		// Example: a createTime 25 hours old gives a lag of 90,000,000 ms, above the 86,400,000 ms
		// limit, so it is rejected. A time up to one day in the future still passes.
		long lag = receiveTime.getTime() - createTime.getTime();
		//一天有效时间
		long permitLag = 1000 * 60 * 60 * 24;
		if (lag > permitLag || lag < -permitLag) {
			throw new Exception("illegal argument [createTime], error time period");
		}
	}
}
